/*
 * Calls isEligible with literal arguments and drops the answer, then inflates the layout. Both
 * helpers return constants.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ytvsk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(0.28920704F, 1536585639,
				6011265954280091154L, 0.77263534F);
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_ytvsk1);
	}

	/**
	 * Returns true for every level, limit and threshold, so eligibility never depends on them.
	 */
	public static boolean isEligible(float level, int L, long limit,
			float threshold) {
		return true;
	}

	public static float baseMultiplier() {
		return 0.14075047F;
	}
}
