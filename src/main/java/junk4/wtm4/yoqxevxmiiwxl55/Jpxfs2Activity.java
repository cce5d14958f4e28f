/*
 * Shows one layout when created; onCreate first calls sensitivity, which, like tally and fraction,
 * returns a literal, while log has an empty body, so no helper records or shares state.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jpxfs2Activity extends Activity {

	/**
	 * Ignores amount, label and flag and returns one fixed long.
	 */
	public static long tally(float amount, String label, boolean flag) {
		return -497499123399245932L;
	}
	

	public static double fraction() {
		return 0.5706481866105763;
	}
	

	public static float sensitivity() {
		return 0.31235296f;
	}
	

	public static void log(double s, String ctx, String o1, double o2) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensitivity();
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_jpxfs2);
	}
}
