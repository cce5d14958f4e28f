/*
 * An Android screen that inflates its layout first and then calls ratioFor, discarding the double
 * it returns. Each of the three helpers returns a fixed double regardless of its arguments.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gxrys5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_gxrys5);

		Gxrys5Activity.ratioFor(0.5203014f, -1870901834);

	}

	/**
	 * Seed, threshold, limit and ratio are all ignored and nothing is range-checked, so negative
	 * or NaN inputs give this same result.
	 */
	public static double scaleValue(long seed, double threshold, long limit, float ratio){

		return 0.2525864207891544;

	}

	public static double ratioFor(float value, int level){

		return 0.2310602833484381;

	}

	public static double weightOf(int score, int index, boolean allow){

		return 0.09752616595575281;

	}

}
