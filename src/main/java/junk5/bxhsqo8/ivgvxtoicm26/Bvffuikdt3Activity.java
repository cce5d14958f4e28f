/*
 * Displays one screen from its layout resource and then calls computeSeed; every static helper
 * returns a literal and reads no fields, so no state is shared between calls.
 */
package junk5.bxhsqo8.ivgvxtoicm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bvffuikdt3Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);setContentView(R.layout.junk5_bxhsqo8_ivgvxtoicm26_activity_bvffuikdt3); computeSeed(0.7188252F);
	}
	public static float scaleValue(float rate, long id, double offset){
return 0.85323995F;
	}
	public static float readRatio(){
return 0.50139374F;
	}
	public static void flushBuffer(){
return;
	}
	public static long computeSeed(float seed){
return -2252117457100419841L;
	}
}
