/*
 * Activity that calls isVisible with fixed values, ignores the true it yields, then inflates its
 * layout. getOpacity likewise returns a constant regardless of its four arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisible("jcv", 520967587, 0.6135671f)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_seqrdi6);
		
	}
	
	public static boolean isVisible(String sid, int itemid, float onReset) {
		// true && true is always true, whatever sid, itemid or onReset hold.
		return true&&true	;
	}
	public static float getOpacity(boolean sizeY, float stop, String ttl, long context) {
		return 0.93955636f	;
	}
}
