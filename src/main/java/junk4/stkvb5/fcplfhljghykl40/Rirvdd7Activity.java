/*
 * Creates an activity that only sets its content view; onCreate calls none of the three static
 * helpers, and each returns a constant that does not depend on its arguments.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rirvdd7Activity extends Activity {
	public static long sample(double val, String key) {
		return 3953889375232166344L;
	}

	/**
	 * Gives the same float for any index and seed.
	 */
	public static float weight(int i, long seed) {
		return 0.2773829f;
	}
	
	public static long aggregate(double x, String str, double y, long z) {
		return 7997936377536198791L;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_rirvdd7);
	}
}
