/*
 * An Android screen that calls delayFactor before inflating its layout. Each of its three helpers
 * returns a constant whatever arguments it receives.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Unpem8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Unpem8Activity.delayFactor(0.5377099566395885, false);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_unpem8);

	}

	public static float delayFactor(double value, boolean allow){

		return 0.8485108f;

	}

	/**
	 * Text is not dereferenced and no arithmetic is done on scale, stamp or code, so no null error
	 * or overflow can arise here.
	 */
	public static long scoreBoost(String text, float scale, long stamp, int code){

		return 4773073439744492618L;

	}

	/**
	 * Returns the same long for any value string.
	 */
	public static long keyFor(String value){

		return 102397793586916540L;

	}

}
