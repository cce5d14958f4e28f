/*
 * Inflates its layout first and then calls isSupported, which always returns true; the remaining
 * helpers also return literals and share no state, so calling them in any order gives the same
 * results.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ccljqe9Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_ccljqe9); isSupported();
	}
	public static void updateView(boolean state, int priority){
return;
	}
	public static boolean isSupported(){
return true;
	}
	public static int countItems(float ratio, int key, float offset, int limit){
return 1508092193;
	}
	public static String describeState(boolean active){
return "plppryrkn";
	}
	public static float compareScore(String label, String note){
return 0.23553234F;
	}
}
