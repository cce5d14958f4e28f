/*
 * An Android screen that calls computeOffset with fixed arguments, ignores its float result and
 * then inflates its layout.
 */
package junk6.cl9.xjdmnfp52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qgmsr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Qgmsr3Activity.computeOffset(0.6225734f, "kydantwdg", "qpe", -2205622262612416020L);

		setContentView(R.layout.junk6_cl9_xjdmnfp52_activity_qgmsr3);

	}

	/**
	 * Scale, both strings and limit are not read, so null strings are accepted and the result
	 * stays the same.
	 */
	public static float computeOffset(float scale, String value, String label, long limit){

		return 0.7473719f;

	}

}
