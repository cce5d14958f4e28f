/*
 * An Android screen that calls longName before inflating its layout. Each of its five static
 * helpers returns a constant; longName and shortName give different fixed strings whatever their
 * arguments.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lenpm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Lenpm2Activity.longName(0.65511715f, -1317268997932086870L, true);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_lenpm2);

	}

	public static String longName(float offset, long stamp, boolean enabled){

		return "tbqexhrbyh";

	}

	/**
	 * Returns the same float on each call.
	 */
	public static float ratio(){

		return 0.9627052f;

	}

	public static String codeFor(double threshold, double value){

		return "gic";

	}

	public static String shortName(long limit){

		return "mhxsqoktg";

	}

	/**
	 * Returns false for any weight, including zero and negative values.
	 */
	public static boolean isActive(int weight){

		return false;

	}

}
