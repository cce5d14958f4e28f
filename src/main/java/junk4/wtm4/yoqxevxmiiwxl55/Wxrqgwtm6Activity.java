/*
 * Shows one layout when created, after calling weightOf; weightOf, slot and mix each return a
 * constant and ignore their inputs, so every call gives the same result.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wxrqgwtm6Activity extends Activity {
	/**
	 * Returns the same negative int for any long.
	 */
	public static int slot(long value) {
		return -1903693788;
	}

	public static float weightOf(String alpha, String beta) {
		return 0.88959146f;
	}

	public static float mix(int type, float factor, String tag) {
		return 0.636834f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightOf("sott", "oakbf");
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_wxrqgwtm6);
	}
}
