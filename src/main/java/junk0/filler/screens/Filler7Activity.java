/*
 * Activity that sets its layout first and then calls getCaption, discarding the string. All three
 * static helpers return literals and take no account of any input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_wbekmhyep7);
		
		getCaption()	;
	}
	
	public static String getCaption() {
		// Concatenating an empty string yields the receiver's text unchanged, here "xddnbk".
		return "xddnbk".concat("")	;

	}
	public static long getStamp() {
		return 2467140954421460168l	;

	}
	public static float getGain(float cv) {
		return 0.8038465f	;

	}
}
