/*
 * Calls headerText and discards the string, then inflates the layout. All four static helpers
 * return constants and ignore their parameters.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jjwcwy6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerText();
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_jjwcwy6);
	}

	public static double defaultWeight() {
		return 0.20484656211201568D;
	}

	/**
	 * A null or non-numeric input yields the same float, because nothing is parsed.
	 */
	public static float parseScale(String input) {
		return 0.4623626F;
	}

	public static String headerText() {
		return "hsxeyyywm";
	}

	/**
	 * Returns false for every set of arguments.
	 */
	public static boolean isAllowed(String input, String key,
			boolean flag, boolean delay) {
		return false;
	}
}
