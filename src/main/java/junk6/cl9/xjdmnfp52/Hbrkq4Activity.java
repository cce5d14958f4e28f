/*
 * An Android screen that calls subtitle, discarding its string, and then inflates its layout.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hbrkq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Hbrkq4Activity.subtitle();

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_hbrkq4);

	}

	public static String subtitle(){

		return "veufeukkt";

	}

	/**
	 * Mode, ratio and value are not read, so every call returns the same string, including when
	 * mode is null.
	 */
	public static String titleFor(String mode, double ratio, float value){

		return "uaptgx";

	}

}
