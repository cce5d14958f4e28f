/*
 * Activity that calls getInterval with constants before inflating its layout, and drops the
 * result. Both static helpers return fixed values and read none of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getInterval(-5804418891439264092l, 0.3250593594314699d)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_yaredo8);
		
	}
	
	public static long getInterval(long item_info_result, double last_year) {
		return -8899971128954605852l	;
	}
	public static boolean isReady(double options, String message_id, double now) {
		// false & true evaluates both sides and is false, so isReady never returns true.
		return false&true	;
	}
}
