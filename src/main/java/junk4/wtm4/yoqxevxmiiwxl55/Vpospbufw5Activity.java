/*
 * Sets up an activity that shows a fixed layout; onCreate first calls update, whose body is empty,
 * and the remaining helpers return literal values, so no later result depends on earlier calls.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vpospbufw5Activity extends Activity {

	public static long score(String opt1, long opt2, float opt3) {
		return -8690343346076676137L;
	}
	

	public static double gain(boolean conf) {
		return 0.717198426418565;
	}
	

	public static long window() {
		return 6365493628642280589L;
	}
	

	public static float bias() {
		return 0.99385923F;
	}
	

	public static void update(int x, float y) {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// update does nothing with x or y, so these arguments have no effect.
		update(889423929, 0.60036325f);
		setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_vpospbufw5);
	}
}
