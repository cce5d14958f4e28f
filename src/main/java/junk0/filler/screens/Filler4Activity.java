/*
 * Activity that calls getCount with constants before setting its layout and ignores the value.
 * getRatio and getCount return literals whatever their inputs, and logEvent does nothing.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result 1703500936 is dropped, and getCount never reads value or factor.
		getCount(1332690528, 0.9107938643628809)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_bjaimikrr4);
		
	}
	
	public static float getRatio(int times, int mod, int growth, int bool) {
		return 0.11870164f	;
	}
	public static void logEvent(String ms, String cash) {
	}
	public static int getCount(int value, double factor) {
		return 1703500936	;
	}
}
