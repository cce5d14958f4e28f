/*
 * Calls countItems and then sets the layout. The four static helpers each return a constant, so no
 * argument, including a null key, changes any result.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dodoy8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countItems();
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_dodoy8);
	}

	/**
	 * Returns the same string literal, and so the same reference, on every call.
	 */
	static public String buildLabel(double title, String key) {
		return "dxtfjfcr";
	}

	static public boolean checkRange(int count, double code, int index, long host) {
		return true;
	}

	static public String formatText(float status, int title, long data, int id) {
		return "nlrxvpdp";
	}

	static public int countItems() {
		return -1095248171;
	}

}
