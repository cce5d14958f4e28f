/*
 * Calls checkToken with literal arguments and discards the answer before inflating the layout.
 * deriveKey and checkToken each return one fixed value for any input.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dtmffviph0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken(-8627169297217960852L,
				0.23310441285638694D, "qlgafu",
				false);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_dtmffviph0);
	}

	public static long deriveKey(boolean value, double ratio, float offset,
			double limit) {
		return -6229557268687015514L;
	}

	/**
	 * Returns false for every combination of arguments, so no token passes this check.
	 */
	public static boolean checkToken(long L, double threshold, String input,
			boolean flag) {
		return false;
	}
}
