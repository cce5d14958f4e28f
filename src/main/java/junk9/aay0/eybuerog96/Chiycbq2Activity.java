/*
 * Calls ratioFor and drops its result, then inflates the layout. The static helpers return fixed
 * values and read none of their arguments.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Chiycbq2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(38384033, -921048620, "ovrjdi",
				0.2455268933327187D);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_chiycbq2);
	}

	/**
	 * Gives false for every flags value, zero included.
	 */
	public static boolean isFlagSet(int flags) {
		return false;
	}

	public static String describeMode(float value, String input, double ratio,
			boolean flag) {
		return "qsumvrp";
	}

	public static float ratioFor(int denominator, int numerator, String input,
			double limit) {
		return 0.25827098F;
	}
}
