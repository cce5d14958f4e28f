/*
 * Shows a single screen by inflating its own layout resource, then calls buildLabel, which, like
 * every static method here, ignores its arguments and returns a fixed value.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Apltoapc4Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_apltoapc4); buildLabel(834608031, 0.8332534F);
	}
	public static void resetState(){
return;
	}
	/**
	 * Returns the same long for any value, including zero or negative input.
	 */
	public static long calculateOffset(long value){
return 755904482736052826L;
	}
	public static void applyFlags(boolean flag, float factor){
return;
	}
	public static String buildLabel(int count, float ratio){
return "iyr";
	}
}
