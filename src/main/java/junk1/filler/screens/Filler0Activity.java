/*
 * Activity that inflates its layout and then calls getPriority, discarding the int. refresh is
 * empty, and getOffsetMillis returns a constant whatever ms is.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before the activity sets its content view.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_ysjdesj0);
		
		getPriority()	;
	}
	
	public static void refresh() {
	}
	public static long getOffsetMillis(double ms) {
		return -2112074731955989911l	;

	}
	public static int getPriority() {
		return 994353058	;

	}
}
