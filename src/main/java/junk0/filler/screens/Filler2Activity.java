/*
 * Activity that evaluates isEnabled during creation, ignores the result, and then inflates its
 * layout. Its three static helpers hold no state and do nothing with their inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled()	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_bbymksxmw2);
		
	}
	
	public static double getScale(String weather, double cash, String salt) {
		return 0.4403904957727387d	;
	}
	/**
	 * Empty body: neither argument is read, and the method returns at once.
	 */
	public static void applyDelay(double secs, int ms) {
	}
	public static boolean isEnabled() {
		// Both operands are false, so this always returns false.
		return false||false	;
	}
}
