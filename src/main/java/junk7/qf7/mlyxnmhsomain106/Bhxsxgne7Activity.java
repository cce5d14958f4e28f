/*
 * Sets this activity's layout on creation and then calls computeCode, keeping none of its result.
 * Every static helper returns a fixed constant whatever its arguments, and logEvent has an empty
 * body.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bhxsxgne7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_bhxsxgne7);
		computeCode(0.21768813615691285D, -8568808812347425412L);
	}

	static public float readRatio(String title, boolean prefix, float target) {
		return 0.42171627f;
	}

	/**
	 * Returns 1599874192 for any title and index, including NaN or extreme longs, because neither
	 * parameter is read.
	 */
	static public int computeCode(double title, long index) {
		return 1599874192;
	}

	static public void logEvent(long entry, String id) {
	}

}
