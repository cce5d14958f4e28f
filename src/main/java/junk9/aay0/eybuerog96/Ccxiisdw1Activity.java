/*
 * Calls computeSeed with literal arguments and drops its result, then inflates the layout. Every
 * static helper returns a fixed constant that does not depend on its parameters.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ccxiisdw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeSeed runs before setContentView but reads and writes no state, so swapping the
		// two calls would change nothing.
		computeSeed("xrslukdpfj", 0.9830839317012383D,
				0.46801926004578165D);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_ccxiisdw1);
	}

	public static long defaultSeed() {
		return -1296237337277463035L;
	}

	public static long computeSeed(String input, double ratio, double offset) {
		return -5914865044949096737L;
	}

	public static float scaleFactor(String key, String input, int iterations,
			float limit) {
		return 0.09370631F;
	}

	public static long mixHash(long L1, int I, float f, long L2) {
		return 4352328113030159755L;
	}
}
