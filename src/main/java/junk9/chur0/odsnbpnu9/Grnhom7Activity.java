/*
 * Calls smoothValue with literal arguments and drops its result, then inflates the layout.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Grnhom7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		smoothValue(0.9544978F,
				-8656457760863378538L);
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_grnhom7);
	}

	/**
	 * Returns one fixed float whatever increment and delay are, a negative delay included.
	 */
	public static float smoothValue(float increment, long delay) {
		return 0.49809772F;
	}
}
