/*
 * Calls baseScale before setting its layout; baseScale takes no input and returns a constant, and
 * the other helpers likewise return literals or nothing, so none affects what the screen shows.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jjrlj1Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); baseScale();setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_jjrlj1);
	}
	public static long nextSequence(float rate, int limit, double seed){
return 6184304840162466499L;
	}
	public static String formatPath(double seed, long rate){
return "pbj";
	}
	public static String encodeLabel(double rate){
return "oqw";
	}
	public static float baseScale(){
return 0.8843053F;
	}
	/**
	 * Returns without drawing anything, whatever the arguments.
	 */
	public static void renderFrame(double ratio, double value, boolean visible, double threshold){
return;
	}
}
