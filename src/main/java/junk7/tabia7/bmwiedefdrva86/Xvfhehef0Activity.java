/*
 * Calls buildTag before inflating the layout and ignores its string. buildTag and computeFraction
 * return constants, so computeFraction gives the same double for any host value or pair of flags.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xvfhehef0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildTag(0.02820617f, 987330390212049505L);
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_xvfhehef0);
	}

	static public String buildTag(float status, long host) {
		return "ewp";
	}

	static public double computeFraction(double host, long host2, boolean code, boolean note) {
		return 0.9672782079965959D;
	}

}
