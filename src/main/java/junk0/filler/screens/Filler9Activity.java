/*
 * Activity that calls getSeed with four constants during onCreate, ignores the long it returns,
 * then sets its layout. getLabel builds the same fixed string regardless of cash or lms.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Filler9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSeed(0.8482556f, -4733238995592082255l, "xbmxwvvg", 1025081512296374462l)	;

		setContentView(R.layout.junk0_ylw7_vaicrroxlbtv62_activity_ahwfqpi9);
		
	}
	
	public static long getSeed(float delta, long key, String salt, long fineness) {
		return -4740450567869117258L	;

	}
	public static String getLabel(double cash, String lms) {
		// Joining the two literals gives "vbnmfuikcq" on every call; neither parameter is read.
		return "vbnmfuik".concat("cq")	;

	}
}
