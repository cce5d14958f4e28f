/*
 * Inflates the layout first and then calls computeOffset with fixed arguments, ignoring the long
 * it returns. recordValue has an empty body, so calling it changes no state.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lbjqsk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_lbjqsk5);
		computeOffset(0.8047139386974483D, "drmurrcow", -998033823, -389768679);
	}

	/**
	 * Returns 216832632972025460 whatever host, code, source or tag are passed, including a null
	 * code.
	 */
	static public long computeOffset(double host, String code, int source, int tag) {
		return 216832632972025460L;
	}

	static public void recordValue(float title, double value, String entry) {
	}

}
