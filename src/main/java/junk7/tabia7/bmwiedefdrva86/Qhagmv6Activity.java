/*
 * Sets the layout on creation and calls nothing else. computeRate, isOpen and computeWindow are
 * static and return fixed values, so isOpen is always true and computeWindow gives the same long
 * even for a null key.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qhagmv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_qhagmv6);
	}

	static public double computeRate(long host, boolean key) {
		return 0.5035901622745373D;
	}

	static public boolean isOpen(int status, float host, int host2) {
		return true;
	}

	static public long computeWindow(int tag, int data, String key, double entry) {
		return -1542775799706583152L;
	}

}
