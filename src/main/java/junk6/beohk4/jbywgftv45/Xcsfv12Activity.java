/*
 * An Android screen whose onCreate only inflates its layout. Its four static helpers return
 * constants that do not depend on their arguments.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xcsfv12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_xcsfv12);

	}

	/**
	 * Gives false for any seed and flag.
	 */
	public static boolean isExpired(long seed, boolean allow){

		return false;

	}

	public static String makeSummary(String text, boolean allow, double total, double ratio){

		return "jruatc";

	}

	public static double computeRatio(boolean allow, float value, double weight, double threshold){

		return 0.15900593296119359;

	}

	/**
	 * The label is not read, so null input is accepted and the result is this fixed string rather
	 * than any transformation of the input.
	 */
	public static String normalizeText(String label){

		return "dktll";

	}

}
