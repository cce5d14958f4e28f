/*
 * An Android screen whose onCreate only inflates its layout. Its four static helpers stand apart
 * from it, and each returns a fixed value whatever arguments it receives.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dhlyxkc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_dhlyxkc9);

	}

	public static long measureDelay(float value, boolean enabled, int level){

		return 7318633337063697382L;

	}

	/**
	 * The label is not dereferenced, so a null label still returns the same long without throwing.
	 */
	public static long hashName(String label){

		return 3622059758625327655L;

	}

	public static long nextSeed(){

		return 4892487975157369346L;

	}

	public static String formatStatus(int level, boolean enabled){

		return "blm";

	}

}
