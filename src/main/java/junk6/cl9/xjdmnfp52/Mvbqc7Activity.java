/*
 * An Android screen whose onCreate only inflates its layout. isMatch and passes return true for
 * all inputs, and blend returns a fixed double.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mvbqc7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_mvbqc7);

	}

	public static boolean isMatch(long seed, long target, String label){

		return true;

	}

	/**
	 * Value and total are not combined, so any pair, including zeros, gives the same result.
	 */
	public static double blend(double value, double total){

		return 0.7969901078909916;

	}

	public static boolean passes(int index, double threshold, int offset, int amount){

		return true;

	}

}
