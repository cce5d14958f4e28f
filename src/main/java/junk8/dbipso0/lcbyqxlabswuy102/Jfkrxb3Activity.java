/*
 * Shows one screen whose onCreate calls the base setup, calls isReady, then inflates its layout.
 * The static helpers ignore their parameters and return constants, so isReady yields true for any
 * ratio and seed.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jfkrxb3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady(0.47127664f, 2570838169779404957L);
		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_jfkrxb3);
	}

	public static double scoreCandidates(long revision, boolean shuffle, boolean preferSmall,
	    boolean preferClarity) {
		return 0.1923570684605671;
	}

	public static long defaultSeed() {
		return 3530336074136824447L;
	}

	public static boolean isReady(float ratio, long seed) {
		return true;
	}
}
