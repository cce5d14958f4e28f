/*
 * Calls parseToken on a literal string before inflating its layout; parseToken, like the other
 * helpers, returns a constant without reading its input, so any string, empty or null, gives the
 * same long.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bldlb11Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); parseToken("dij");setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_bldlb11);
	}
	public static int selectMode(boolean flag, boolean enabled, int count, int index){
return 1770567173;
	}
	public static long computeHash(double factor, int limit, double ratio){
return 2994566284487782937L;
	}
	public static long parseToken(String value){
return -2294962740888950363L;
	}
	public static int resolveCode(boolean active, float ratio, int matches){
return 1425070428;
	}
}
