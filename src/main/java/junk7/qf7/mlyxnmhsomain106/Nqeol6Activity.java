/*
 * Calls isAllowed before the layout is set and ignores its answer. isAllowed reports false for all
 * inputs, and buildCaption gives the same short string however its four arguments vary.
 */
package junk7.qf7.mlyxnmhsomain106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nqeol6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed("nxpadoqms", -191310295, 0.010898769f, 0.42292243f);
		setContentView(R.layout.junk7_qf7_mlyxnmhsomain106_activity_nqeol6);
	}

	static public boolean isAllowed(String id, int text, float text2, float data) {
		return false;
	}

	static public String buildCaption(long profile, float text, float label, boolean prefix) {
		return "mpxx";
	}

}
