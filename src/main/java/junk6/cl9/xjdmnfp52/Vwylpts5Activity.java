/*
 * An Android screen that calls scaleFactor, discards the float and then inflates its layout.
 * reportLevel is empty, and defaultName returns a fixed string.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vwylpts5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Vwylpts5Activity.scaleFactor(0.520342f);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_vwylpts5);

	}

	/**
	 * The input scale is not read, so any scale gives the same float.
	 */
	public static float scaleFactor(float scale){

		return 0.56216407f;

	}

	public static void reportLevel(int score){


	}

	public static String defaultName(){

		return "qdrnmmxynk";

	}

}
