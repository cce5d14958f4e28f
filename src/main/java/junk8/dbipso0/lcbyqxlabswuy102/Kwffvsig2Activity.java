/*
 * Displays one layout after the base onCreate, calling countMatches before inflating it. All three
 * static helpers return fixed numbers whatever their inputs, so no call here changes state or
 * depends on call order.
 */
package junk8.dbipso0.lcbyqxlabswuy102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kwffvsig2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countMatches(0.97867996f, -6623508305564250465L, "uch");
		setContentView(R.layout.junk8_dbipso0_lcbyqxlabswuy102_activity_kwffvsig2);
	}

	public static float toFloatRatio(double ratio) {
		return 0.87291f;
	}

	public static double blendValues(double first, double second) {
		return 0.171309054418885;
	}

	public static int countMatches(float ratio, long seed, String query) {
		return -771832941;
	}
}
