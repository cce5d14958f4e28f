/*
 * Calls recordChange before inflating the layout. The void helpers do nothing and the rest return
 * fixed values, so no state carries over between calls.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vmrxu5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordChange(706728702, "gqjicb");
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_vmrxu5);
	}

	public static float opacityLevel(boolean flag, double value,
			double decay, double decay2) {
		return 0.44083554F;
	}

	public static void markDirty(String input) {
	}

	public static void recordChange(int I, String input) {
	}

	/**
	 * Returns false for all inputs, so nothing is ever treated as expired.
	 */
	public static boolean isExpired(long L1, float ratio, double limit,
			long L2) {
		return false;
	}

	/**
	 * The input is not read, so a null input returns the same string.
	 */
	public static String decorateName(String input) {
		return "tol";
	}
}
