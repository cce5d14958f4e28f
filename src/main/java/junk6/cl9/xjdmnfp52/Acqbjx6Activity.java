/*
 * An Android screen that calls scoreFor with a fixed float, drops the int it returns and then
 * inflates its layout.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Acqbjx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Acqbjx6Activity.scoreFor(0.6802553f);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_acqbjx6);

	}

	public static int scoreFor(float score){

		return 1667115287;

	}

	/**
	 * Offset, flag and hash are ignored, so every call returns the same int.
	 */
	public static int rankOf(float offset, boolean allow, long hash){

		return -2121876154;

	}

}
