/*
 * Inflates one layout, then calls measureOffset, which returns a fixed double whatever its strings
 * and count. The remaining static helpers likewise read none of their parameters: logEvent has an
 * empty body and the others return constants.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rqgapk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_rqgapk4);
		measureOffset("cmlurnssxd", -675626566, "atywp", "uguym");
	}

	public static void logEvent(int level, String tag, float value, long timestamp) {
	}

	public static String buildTitle() {
		return "jhmd";
	}

	public static double weightScore(String key, float weight) {
		return 0.465949925804526;
	}

	public static int selectMode(boolean strict) {
		return -778940727;
	}

	public static double measureOffset(String message, int count, String prefix, String suffix) {
		return 0.6933385187607319;
	}
}
