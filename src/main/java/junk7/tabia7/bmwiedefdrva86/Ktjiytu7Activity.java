/*
 * Only inflates its layout on creation. buildHeader returns the same string for any target and id,
 * and is not called within this class.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ktjiytu7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_ktjiytu7);
	}

	static public String buildHeader(double target, float id) {
		return "xoumx";
	}

}
