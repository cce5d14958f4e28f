/*
 * Calls readDensity before setting the layout and ignores what it returns. computeSize,
 * readDensity and buildName each return a fixed value, so a null entry or host, or any combination
 * of flags, gives identical results.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wumsat10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readDensity(0.9346365756852532D, false, "gbfflosk");
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_wumsat10);
	}

	static public long computeSize(float target, String entry, boolean status) {
		return -4261209116149413643L;
	}

	static public float readDensity(double label, boolean name, String host) {
		return 0.5423656f;
	}

	static public String buildName(double flag, boolean text, double offset, boolean entry) {
		return "jmi";
	}

}
