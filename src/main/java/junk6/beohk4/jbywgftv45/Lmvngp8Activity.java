/*
 * An Android screen whose onCreate only inflates its layout. toggleFlag has an empty body, and the
 * other two helpers return fixed values.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lmvngp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_lmvngp8);

	}

	public static void toggleFlag(boolean allow){


	}

	/**
	 * The label is not read, so a null label yields the same long.
	 */
	public static long checksum(String label){

		return 2421449478581936770L;

	}

	public static float fallbackRatio(boolean allow){

		return 0.22988218f;

	}

}
