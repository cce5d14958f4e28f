/*
 * Calls ageInMillis and then sets its layout; ageInMillis returns a fixed negative long for any
 * scale and threshold, and isActive always returns false, so no helper result varies with input or
 * state.
 */
package junk5.dea9.jnqagqoaea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yfrkb4Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); ageInMillis(0.39701748F, 0.38111478F);setContentView(R.layout.junk5_dea9_jnqagqoaea2_activity_yfrkb4);
	}
	public static int countSegments(double delta, String target, double factor, float threshold){
return 419747585;
	}
	public static float weightFor(double amount, float score, String label, long key){
return 0.28171265F;
	}
	/**
	 * Returns the same long for any code, empty or null.
	 */
	public static long stampFor(String code){
return 3591559438217126245L;
	}
	public static boolean isActive(){
return false;
	}
	public static long ageInMillis(float scale, float threshold){
return -4592227742721130071L;
	}
}
