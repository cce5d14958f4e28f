/*
 * Calls computeScore with fixed values ahead of setContentView and discards what it returns.
 * computeScore, isActive and computeTotal all return constants, so isActive is true whatever
 * profile is passed.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Srvuens9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(0.7233056708610085D, 0.6345416929105583D, 0.30259484f);
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_srvuens9);
	}

	static public int computeScore(double note, double profile, float source) {
		return -1352773336;
	}

	static public boolean isActive(boolean profile) {
		return true;
	}

	/**
	 * Returns the same long for any prefix, flag, status and target, including NaN doubles.
	 */
	static public long computeTotal(long prefix, long flag, double status, double target) {
		return -8589671436682386611L;
	}

}
