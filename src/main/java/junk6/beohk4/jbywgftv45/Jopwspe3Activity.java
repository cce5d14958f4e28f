/*
 * An Android screen that calls sampleRate with fixed arguments, ignores the result and then
 * inflates its layout.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jopwspe3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Jopwspe3Activity.sampleRate("vlgrnnipf", -1858580989, 2902820811455906980L, 3181485525798701831L);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_jopwspe3);

	}

	/**
	 * None of mode, score, token or limit is read, so a null mode is accepted and the same double
	 * comes back.
	 */
	public static double sampleRate(String mode, int score, long token, long limit){

		return 0.690052300272931;

	}

}
