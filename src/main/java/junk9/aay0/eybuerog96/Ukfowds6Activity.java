/*
 * Inflates the layout, then calls adjustTimeout and drops the result. The other helpers return
 * constants, and notifyListener performs no work.
 */
package junk9.aay0.eybuerog96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ukfowds6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_aay0_eybuerog96_activity_ukfowds6);
		adjustTimeout(-5619785889745692779L);
	}

	/**
	 * Returns the same long for any base, so changing base by any amount leaves the result
	 * unchanged.
	 */
	public static long adjustTimeout(long base) {
		return -4845970809873733498L;
	}

	public static String pickSuffix(int value, boolean flag) {
		return "bmr";
	}

	public static void notifyListener(int I, String input) {
	}
}
