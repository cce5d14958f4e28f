/*
 * An Android screen that calls sizeOf with fixed arguments before inflating its layout. Two
 * helpers have empty bodies and three return constants, and with no fields there is no cache or
 * metric state to share.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ntradbe9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ntradbe9Activity.sizeOf(true, 40119310903240885L, "xanbjmh");

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_ntradbe9);

	}

	public static int sizeOf(boolean allow, long token, String label){

		return 92980228;

	}

	public static void logMetrics(long offset, int weight, float ratio, int code){


	}

	public static void clearCache(){


	}

	/**
	 * No clamping takes place: every weight, whether out of range or NaN, maps to this same
	 * double.
	 */
	public static double clampValue(double weight){

		return 0.82574010072867;

	}

	public static long idFor(String value, float limit, String label, float weight){

		return 8368544241458701571L;

	}

}
