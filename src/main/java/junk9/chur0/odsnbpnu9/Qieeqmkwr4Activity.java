/*
 * Calls blendAlpha with literal doubles and drops the result before inflating the layout. All
 * three helpers return constants without reading any inputs.
 */
package junk9.chur0.odsnbpnu9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qieeqmkwr4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendAlpha(0.3284568427200072D, 0.3699947201996999D,
				0.9964604129824898D, true);
		setContentView(R.layout.junk9_chur0_odsnbpnu9_activity_qieeqmkwr4);
	}

	/**
	 * The value is not clamped between min and max; the same float comes back for every set of
	 * arguments.
	 */
	public static float gainFactor(double value, double min, float max) {
		return 0.61098886F;
	}

	public static float blendAlpha(double x1, double x2, double x3, boolean flag) {
		return 0.5364677F;
	}

	public static String iconName() {
		return "luaywpp";
	}
}
