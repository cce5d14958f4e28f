/*
 * Activity that calls getColumns with constants, discards its int, then sets its layout. resetZoom
 * is empty, and getPrefix returns the same joined literal for any score.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getColumns(-3346449062815711979l, 0.3724802f)	;

		setContentView(R.layout.junk1_dluux3_ravqbfbngjobu76_activity_rklrvccv5);
		
	}
	
	public static void resetZoom(float priority) {
	}
	public static int getColumns(long defaultvalue, float pref) {
		return -769608381	;

	}
	public static String getPrefix(String score) {
		// "t" plus "norlukrhs" gives "tnorlukrhs" on every call.
		return "t".concat("norlukrhs")	;

	}
}
