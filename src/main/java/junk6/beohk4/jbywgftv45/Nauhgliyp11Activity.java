/*
 * An Android screen that only inflates its layout and offers two static helpers returning fixed
 * numbers.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nauhgliyp11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_nauhgliyp11);

	}

	/**
	 * Weight and label are ignored, so the result is the same for any input, including a null
	 * label.
	 */
	public static double estimateCost(long weight, String label){

		return 0.5491850754635272;

	}

	public static float defaultScale(){

		return 0.6877333f;

	}

}
