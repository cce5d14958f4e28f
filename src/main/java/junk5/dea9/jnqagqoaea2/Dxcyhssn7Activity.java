/*
 * Calls matchQuery, which returns false for any query, level and limit, then inflates its layout;
 * the helpers hold no fields, so each result is the method's fixed literal and nothing else.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dxcyhssn7Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); matchQuery("yncu", 0.4895565F, "jjrmi");setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_dxcyhssn7);
	}
	public static boolean matchQuery(String query, float level, String limit){
return false;
	}
	public static boolean validateInput(String text){
return true;
	}
	public static int rankResult(float score, int id, int flags, String source){
return 1434542477;
	}
	public static long timestampFor(double ratio){
return -8979190942624394929L;
	}
}
