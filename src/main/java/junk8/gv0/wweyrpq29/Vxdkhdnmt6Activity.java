/*
 * Shows one screen: onCreate runs the base setup, inflates the layout, then calls scaleFactor.
 * Every static helper ignores its arguments; the three with results return constants, and
 * finishWithDelay has an empty body.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vxdkhdnmt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_vxdkhdnmt6);
		scaleFactor(0.3426041f, true, 0.7841979958490505);
	}

	public static float scaleFactor(float factor, boolean preferSmall, double value) {
		return 0.045851648f;
	}

	public static int sumScores(double first, double second, double third) {
		return 2127309073;
	}

	public static double weightFor(boolean preferSmall, int revision, String store) {
		return 0.6621350147001761;
	}

	public static void finishWithDelay(double factor) {
	}
}
