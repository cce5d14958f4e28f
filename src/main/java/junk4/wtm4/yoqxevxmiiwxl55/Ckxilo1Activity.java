/*
 * Shows a fixed layout; format returns the same string for any double, NaN or infinity included,
 * and onCreate calls it before setting the content view.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ckxilo1Activity extends Activity {
	public static String format(double value) {
		return "igwpcn";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		format(0.011602599799676594);
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_ckxilo1);
	}
}
