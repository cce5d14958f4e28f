/*
 * Sets up one screen: onCreate calls the base setup, runs applyScale, then inflates this
 * activity's layout. Every static helper here ignores its arguments and either returns a fixed
 * value or does nothing.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Epvuw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyScale(0.6982962f);
		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_epvuw4);
	}

	public static long resolveTimestamp(boolean verbose, int seconds, String label) {
		return 8118962218696091139L;
	}

	public static void applyScale(float scale) {
	}

	public static long mixSeeds(long seed, boolean flip, long otherSeed) {
		return -9070972265122434052L;
	}

	public static void applyWeight(double scale) {
	}
}
