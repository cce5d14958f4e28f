/*
 * An Android screen that calls labelFor with fixed arguments before inflating its layout.
 * isEligible, labelFor and weightFor each return a constant regardless of input.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Baqlcifo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Baqlcifo1Activity.labelFor(true, "qrx", 0.46221924f, 6550462607314030853L);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_baqlcifo1);

	}

	/**
	 * Returns false for every combination, so eligibility never varies with factor, threshold,
	 * token or flag.
	 */
	public static boolean isEligible(float factor, int threshold, long token, boolean allow){

		return false;

	}

	public static String labelFor(boolean allow, String text, float scale, long weight){

		return "ejruc";

	}

	public static double weightFor(float score, double factor, long offset){

		return 0.6167836574113137;

	}

}
