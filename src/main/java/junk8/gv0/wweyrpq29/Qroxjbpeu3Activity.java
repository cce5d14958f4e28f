/*
 * Inflates one layout after calling countSteps, which returns a fixed int for any seed. isComplete
 * returns true on every call.
 */
package junk8.gv0.wweyrpq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qroxjbpeu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countSteps(314788562299738040L);
		setContentView(R.layout.junk8_gv0_wweyrpq29_activity_qroxjbpeu3);
	}

	public static int countSteps(long seed) {
		return 208874097;
	}

	public static boolean isComplete() {
		return true;
	}
}
