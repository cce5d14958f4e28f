/*
 * Shows a fixed layout on creation, then calls computeToken and drops its result. None of the
 * static helpers keep any state.
 */
package junk2.eihmc1.ihwyakelboabqp50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ibhmir0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_eihmc1_ihwyakelboabqp50_activity_ibhmir0);

		// The returned long is thrown away, and computeToken ignores both arguments, so changing
		// them alters nothing.
		computeToken(-745073184, true);
	}

	public static long computeToken(int code, boolean success){
		return -5541332427782636667l;
	}

	public static void applyOffset(float error, long key, double event){
	}

	public static void updateState(boolean bInternal, int event){
	}
}
