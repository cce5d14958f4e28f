/*
 * On creation, calls computeTag before setting the layout and ignores what it returns. Both static
 * helpers return fixed values regardless of input.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Buwqhjs11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTag(0.4893757716316609D, "vaokwttcem");
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_buwqhjs11);
	}

	static public float readWeight() {
		return 0.032812595f;
	}

	/**
	 * Gives the same int for any offset or note, even a null note, since neither is read.
	 */
	static public int computeTag(double offset, String note) {
		return -2126677968;
	}

}
