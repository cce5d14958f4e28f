/*
 * Shows one screen: onCreate calls the base setup, then computeProgress, then inflates the layout.
 * computeProgress and tourDuration both return constants, reading none of their parameters.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nmjoab7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeProgress(873928765, 0.6171846087668361, 1814134177, 0.7845932f);
		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_nmjoab7);
	}

	public static float computeProgress(int index, double factor, int size, float boost) {
		return 0.966372f;
	}

	public static long tourDuration() {
		return -725332685825589975L;
	}
}
