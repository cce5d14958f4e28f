/*
 * Activity that, when created, inflates its layout and then passes a fixed string to showMessage.
 * Its other static helpers return literal constants and never read their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first, as Android requires, before the activity sets its content
		// view.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_trpdn0);
		
		// showMessage has an empty body, so this call leaves the screen set just above unchanged.
		showMessage("htabc")	;
	}
	
	public static String getName() {
		// Concatenating an empty string leaves the text as "bnd".
		return "bnd".concat("")	;

	}
	public static void showMessage(String result) {
	}
	public static double getAngle(int index, boolean c, int message_id) {
		return 0.6049182834035548d	;

	}
	public static float getQuality() {
		return 0.9856496f	;

	}
}
