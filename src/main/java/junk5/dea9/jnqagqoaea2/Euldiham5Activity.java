/*
 * Calls toggleFilter, which returns at once without changing any state, then sets its layout.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Euldiham5Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); toggleFilter(true);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_euldiham5);
	}
	public static void toggleFilter(boolean enabled){
return;
	}
	public static float ratioFor(double limit){
return 0.56670445F;
	}
	/**
	 * Returns false for every value, offset and threshold, so no input counts as within range.
	 */
	public static boolean isWithinRange(long value, float offset, double threshold){
return false;
	}
	public static String labelText(boolean flag, String target, boolean strict){
return "bemty";
	}
	public static int countMatches(String mode, double factor, boolean selected, int limit){
return -1585778631;
	}
}
