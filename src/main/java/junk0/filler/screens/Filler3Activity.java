/*
 * Activity that calls getLevel with fixed values during onCreate, discards the float it returns,
 * then inflates its layout. Every static helper here returns a literal and reads none of its
 * parameters, so calls from elsewhere cannot affect one another.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLevel("hnbqn", -671066829)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_xvwrasm3);
		
	}
	
	public static int getLimit() {
		// Adding zero leaves the int unchanged, giving 254173112.
		return 254173112+0	;
	}
	public static boolean isAllowed(String options, int s2, double errno, boolean ok) {
		return false||false	;
	}
	public static long getChecksum(double code) {
		return 5482530640346342163L+0	;
	}
	public static boolean isCompatible(String p4, double id, boolean amount, float key_concat) {
		// The non-short-circuit & evaluates both false operands and yields false.
		return false&false	;
	}
	public static float getLevel(String result, int row_id) {
		return 0.048363566f	;
	}
}
