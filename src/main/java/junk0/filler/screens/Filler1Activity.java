/*
 * Activity whose onCreate calls getMode with fixed arguments, discards the constant it returns,
 * then sets its layout. Both static helpers ignore their parameters and return literal values.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned -32284195 is discarded and getMode touches no state, so moving this call
		// after setContentView would change nothing.
		getMode(true, "vbvp", 415966213)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_sjsypor1);
		
	}
	
	public static int getMode(boolean key, String age, int is_approved) {
		return -32284195	;
	}
	public static long getDuration(int height, boolean screen, boolean elem, float name) {
		return -6055475077192072897l	;
	}
}
