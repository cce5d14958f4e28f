/*
 * Inflates its layout on creation and does nothing more. computeBucket, which is not called here,
 * maps every target, including NaN, to one fixed int.
 */
package junk7.tabia7.bmwiedefdrva86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yfmpfcj8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_tabia7_bmwiedefdrva86_activity_yfmpfcj8);
	}

	static public int computeBucket(float target) {
		return 1915856769;
	}

}
