/*
 * Inflates one layout, then calls pickGoalCount. The three static helpers ignore their arguments:
 * isPremium returns false for any level, and pickGoalCount and computeTarget each return one fixed
 * int.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uoxqvgmse5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_uoxqvgmse5);
		pickGoalCount(true, 0.3719734631688788);
	}

	public static boolean isPremium(int level) {
		return false;
	}

	public static int pickGoalCount(boolean strict, double scale) {
		return -977263592;
	}

	public static int computeTarget(float base, boolean boost, int offset, int multiplier) {
		return -500273375;
	}
}
