/*
 * Inflates the layout and then calls computeDuration, ignoring the long it returns. The span,
 * density and score helpers also return constants whatever their inputs.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mqrtt9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_mqrtt9);

		// This runs after setContentView, but computeDuration reads no views, so swapping the two
		// lines gives the same screen.
		computeDuration();
	}

	public static long computeSpan(long status){
		return 8737624914356905046l;
	}

	public static float computeDensity(float weight){
		return 0.91415477f;
	}

	public static float computeScore(boolean status, long flag, int code, int level){
		return 0.4422465f;
	}

	public static long computeDuration(){
		return -1022838545679425512l;
	}
}
