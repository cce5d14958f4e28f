/*
 * Inflates its layout, then calls defaultCount and discards the number. applyCount returns without
 * reading iterations.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Covkk3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_covkk3);
		// Running this after setContentView makes no difference, because defaultCount only returns
		// a constant.
		defaultCount();
	}

	public static void applyCount(int iterations) {
	}

	public static int defaultCount() {
		return 1596362011;
	}
}
