/*
 * Tests isThresholdMet with a fixed level before setting the layout, ignoring the answer.
 * isThresholdMet reports false for any level, and reset does nothing. The other helpers return
 * constants unaffected by their arguments.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ryowiod1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isThresholdMet(0.22500241f);
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_ryowiod1);
	}

	static public void reset() {
	}

	static public String getLabel() {
		return "bkew";
	}

	static public double computeRatio(long id, long id2, long host) {
		return 0.4846700088751906D;
	}

	static public String buildKey(int data, int profile, int data2) {
		return "pwvv";
	}

	/**
	 * Gives false even for NaN or infinite levels, because level is not read.
	 */
	static public boolean isThresholdMet(float level) {
		return false;
	}

}
