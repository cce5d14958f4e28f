/*
 * Calls subtitleFor with literal arguments and drops the string before inflating the layout. The
 * title, subtitle and stamp helpers return constants, and onSelectionChanged takes no action.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Otbcbswx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		subtitleFor(true, -2131492013, true,
				115964241);
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_otbcbswx0);
	}

	public static String titleFor(long L1, long L2, float value) {
		return "git";
	}

	public static String subtitleFor(boolean flag, int second, boolean flag2,
			int third) {
		return "rglwigy";
	}

	public static void onSelectionChanged(String input, boolean flag, int index) {
	}

	/**
	 * Returns the same long whatever base, increment or limit are, so the stamp does not advance
	 * across calls.
	 */
	public static long nextStamp(long base, float increment, long limit,
			String input) {
		return -1241665704502730927L;
	}
}
