/*
 * An Android screen that calls computeHash with fixed arguments and then inflates its layout. Each
 * static helper either returns a constant, whatever its arguments, or has an empty body.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cuhikgek6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The int that comes back is dropped, so placing this call before or after setContentView
		// changes nothing the screen shows.
		Cuhikgek6Activity.computeHash(0.3471501496928735, "afdjesxnbv", 0.34781796f);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_cuhikgek6);

	}

	public static void logEvent(String label, double score){


	}

	public static long readTimestamp(boolean allow){

		return 3791634472282901106L;

	}

	public static int computeHash(double value, String label, float ratio){

		return -1186657121;

	}

	/**
	 * Neither int nor the stamp is read, so every call yields the same string.
	 */
	public static String buildToken(int first, int second, long stamp){

		return "kdmod";

	}

	public static String buildLabel(float weight, boolean enabled, long stamp, float ratio){

		return "jva";

	}

}
