/*
 * Activity that calls getWeight during creation, discards the double, then sets its layout. Its
 * five static helpers each return a fixed literal without reading their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getWeight reads neither argument, so the call always yields 0.9336963076172025, which is
		// thrown away.
		getWeight(-1268451869829349081l, 0.42397337545548663d)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_kpgxfqbrf5);
		
	}
	
	public static boolean isValid(String id) {
		// Both operands are true, so this returns true for any id, including null.
		return true&&true	;
	}
	public static long getTimeout(double battle_id) {
		return 7621051635374883994L	;
	}
	public static float getOffset(float current, float ucid) {
		return 0.25179392f	;
	}
	public static double getWeight(long elem, double item_info_key) {
		return 0.9336963076172025d	;
	}
	public static float getThreshold(int field_concat, long actual, boolean string, int m2) {
		return 0.22584468f	;
	}
}
