/*
 * Sets up an activity whose only visible effect is inflating its layout; ratio is invoked first,
 * but it and the other static helpers return fixed literals and keep no shared state.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Knyudj5Activity extends Activity {
	public static int count(double base, long trail) {
		return 1420947178;
	}

	/**
	 * Returns false in every case.
	 */
	public static boolean isEnabled() {
		return false;
	}

	
	public static float weigh(String unused, float ignore) {
		return 0.7652972f;
	}

	public static double ratio(boolean unused1, String unused2, int unused3) {
		return 0.4888333252930981;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double from ratio does not depend on these arguments and is not stored.
		ratio(false, "oukps", -687038197);
		setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_knyudj5);
	}
}
