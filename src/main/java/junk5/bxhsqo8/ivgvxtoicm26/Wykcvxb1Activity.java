/*
 * Calls pickIndex before setting its layout, and pickIndex returns a fixed negative int for any
 * input; none of the helpers reads or writes shared state.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wykcvxb1Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); pickIndex(0.21230376F, -505155485, 0.7411484198474823, "wxrthk");setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_wykcvxb1);
	}
	/**
	 * Returns true for every index, negative ones included.
	 */
	public static boolean isValidStamp(long index){
return true;
	}
	public static int pickIndex(float rate, int score, double offset, String mode){
return -1022609430;
	}
	public static String formatName(double amount, long code, float flag, String value){
return "oyclaglarb";
	}
}
