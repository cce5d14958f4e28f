/*
 * An Android screen that calls the empty prepare helper before inflating its layout. canRetry
 * returns false for every input.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pweiphyh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Pweiphyh2Activity.prepare();

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_pweiphyh2);

	}

	public static boolean canRetry(boolean allow, float ratio){

		return false;

	}

	/**
	 * Has no body, so the call in onCreate leaves the activity's state untouched.
	 */
	public static void prepare(){


	}

}
