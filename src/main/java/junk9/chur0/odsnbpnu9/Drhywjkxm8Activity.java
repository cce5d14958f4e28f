/*
 * Calls readRatio and discards its value, then inflates the layout. Both static methods return
 * fixed doubles that depend on no input.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Drhywjkxm8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_drhywjkxm8);
	}

	public static double readRatio() {
		return 0.08745651196144721D;
	}

	/**
	 * Neither string is read, so passing null does not throw.
	 */
	public static double weightedScore(String input,
			String doubles, boolean flag, int iterations) {
		return 0.7362770959375233D;
	}
}
