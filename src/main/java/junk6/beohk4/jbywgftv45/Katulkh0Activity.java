/*
 * An Android screen that calls baseline before setting its layout. Four helpers return constants
 * and applyConfig is empty, and since the class has no fields, nothing persists between calls.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Katulkh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Katulkh0Activity.baseline();

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_katulkh0);

	}

	public static double baseline(){

		return 0.7783839568855915;

	}

	public static float threshold(){

		return 0.54433703f;

	}

	/**
	 * Each call returns the identical long, so successive calls never produce different keys.
	 */
	public static long generateKey(){

		return 1964439852870233633L;

	}

	public static String describeMode(double total, int score){

		return "vqbe";

	}

	public static void applyConfig(String label, int code, boolean allow){


	}

}
