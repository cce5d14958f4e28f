/*
 * Inflates the layout first and then calls computeFactor, discarding the value. Each helper here
 * returns a fixed value whatever its arguments.
 */
package junk2.eihmc1.ihwyakelboabqp50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sisoi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_eihmc1_ihwyakelboabqp50_activity_sisoi2);

		// The order against setContentView does not matter, since computeFactor reads no view or
		// field.
		computeFactor(0.8314065223074236d, 1058932522, 0.20017433f);
	}

	public static float adjustScale(int res, float snapshot, boolean enabled){
		return 0.99376196f;
	}

	public static double computeFactor(double msg, int error, float snapshot){
		return 0.6028683094279857d;
	}

	public static float scoreText(String status, String res, double snapshot){
		return 0.5112964f;
	}

	public static String formatCaption(double snapshot, int error, double flag, double msg){
		return "kotbevovqb";
	}
}
