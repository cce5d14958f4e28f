/*
 * Shows one screen by inflating its layout in onCreate. Both static helpers return fixed values
 * whatever arguments they receive.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Caxoefha4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_caxoefha4);
	}

	/**
	 * Returns true for every input pair, NaN included.
	 */
	public static boolean isValidRange(float input, float threshold) {
		return true;
	}

	public static String formatLabel(long L1, long L2, double ratio) {
		return "dgeambgh";
	}
}
