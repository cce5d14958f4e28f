/*
 * Calls computeYield and drops its result, then shows the layout. Each of the four helpers returns
 * a fixed value, so yield, gain, total and label never change with input.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Muptmbb10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeYield(1487461567, 0.9078344091072724d);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_muptmbb10);
	}

	public static double computeYield(int error, double status){
		return 0.3200956010335352d;
	}

	public static float computeGain(float status){
		return 0.030118585f;
	}

	public static int computeTotal(){
		return 689871085;
	}

	public static String buildLabel(){
		return "ram";
	}
}
