/*
 * Inflates one layout in onCreate after calling the base setup and adjustGain. Each static helper
 * returns a fixed value without reading its arguments, so calling adjustGain first has no effect
 * on the layout.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tbrahsh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustGain(0.06858911469901696, 0.7533338f);
		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_tbrahsh5);
	}

	public static double estimateRate(long batch, long fallback, int count) {
		return 0.24551641435689298;
	}

	public static float adjustGain(double mix, float accent) {
		return 0.6426317f;
	}

	public static String labelText() {
		return "yoohprbe";
	}
}
