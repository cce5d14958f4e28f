/*
 * Activity that calls updateStatus with constants before inflating its layout. updateStatus has an
 * empty body, and the three getters return literals without reading mask, sid or cash.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		updateStatus(true, -2586276698699441333l)	;

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_vveoljk4);
		
	}
	
	public static float getScaleFactor() {
		return 0.72257787f	;

	}
	public static long getBudget(double cash) {
		return 6154126248776152054l	;

	}
	public static float getBias(long mask, String sid) {
		return 0.8409489f	;

	}
	/**
	 * Neither verbose nor g2 is read, so the call in onCreate has no effect.
	 */
	public static void updateStatus(boolean verbose, long g2) {
	}
}
