/*
 * Shows one screen: onCreate calls the base setup, then parseTimeout, then inflates the layout.
 * parseTimeout, computeRatio and formatSize ignore their arguments and return constants, so their
 * results never vary with input.
 */
package junk8.epn2.pgvtm67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Twklwc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		parseTimeout("ncn", false, 0.7871858728136819);
		setContentView(R.layout.junk8_epn2_pgvtm67_activity_twklwc4);
	}

	public static double computeRatio(int radius, double lift, double drag) {
		return 0.1313324072383062;
	}

	public static String formatSize(double weight) {
		return "gidfxj";
	}

	public static long parseTimeout(String value, boolean enabled, double weight) {
		return -6905283924124526186L;
	}
}
