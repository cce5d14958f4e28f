/*
 * Calls readOffset before inflating the layout and drops the float it returns. readOffset yields a
 * constant for every argument, while applyShift and notifyChange have empty bodies and change
 * nothing.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Byrpk2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readOffset(0.8118364821879029D, false, "ovtjj");
		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_byrpk2);
	}

	static public float readOffset(double name, boolean key, String host) {
		return 0.28126305f;
	}

	static public void applyShift(double host, float data) {
	}

	static public void notifyChange(String status, double source, String host) {
	}

}
