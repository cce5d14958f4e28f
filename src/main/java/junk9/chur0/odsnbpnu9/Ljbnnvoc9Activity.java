/*
 * Inflates the layout, then calls isReady without using the answer. Every helper returns a fixed
 * value regardless of its arguments.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ljbnnvoc9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_ljbnnvoc9);
		isReady();
	}

	/**
	 * The value is not bounded: any float, including NaN or infinity, maps to the same constant.
	 */
	public static float clampValue(String input, float value) {
		return 0.3844579F;
	}

	public static double thresholdRatio() {
		return 0.1566459727881273D;
	}

	public static String tagLabel(long L1, long L2, boolean flag, float ratio) {
		return "dju";
	}

	/**
	 * Returns false on every call, so nothing gated on it proceeds.
	 */
	public static boolean isReady() {
		return false;
	}
}
