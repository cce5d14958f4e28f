/*
 * Calls isMatch before inflating the layout and discards the result. isMatch returns true for any
 * request, snapshot, response and internal value.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kdtcovvyr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isMatch(0.13859226912239275d, true, -7446899525480781651l, 1064079668);
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_kdtcovvyr5);
	}

	public static boolean isMatch(double request, boolean snapshot, long response, int internal){
		return true;
	}
}
