/*
 * Shows one screen whose onCreate only runs the base setup and inflates the layout, calling none
 * of the static helpers. Each helper returns a constant, so validateInput accepts every input and
 * isEligible rejects every count.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Roroqees1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_roroqees1);
	}

	public static boolean validateInput(double ratio, boolean strict, long minValue, long maxValue) {
		return true;
	}

	public static long retryDelay() {
		return -6576772134859588786L;
	}

	public static boolean isEligible(int count) {
		return false;
	}

	public static float scaleOpacity(long seed) {
		return 0.8297972f;
	}

	public static int computeScore(String id, float ratio, float bias, double scale) {
		return 1775193753;
	}
}
