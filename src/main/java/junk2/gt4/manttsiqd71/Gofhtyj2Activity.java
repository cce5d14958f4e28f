/*
 * Calls buildName and ignores its fixed string before inflating the layout. Among the other
 * helpers, isEnabled returns false for any level, mergeText returns a fixed string and
 * reportStatus does nothing.
 */
package junk2.gt4.manttsiqd71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gofhtyj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildName();
		setContentView(R.layout.junk2_gt4_manttsiqd71_activity_gofhtyj2);
	}

	public static long computeTimeout(double enabled, double key, int res, int offset){
		return -558396657758885445l;
	}

	public static String buildName(){
		return "oouaigfa";
	}

	/**
	 * Returns false for every level, so a caller that branches on it never takes the enabled path.
	 */
	public static boolean isEnabled(int level){
		return false;
	}

	public static String mergeText(String source, String message, double event){
		return "iiqopt";
	}

	public static void reportStatus(float weight, boolean bIgnore, float internal, String enabled){
	}
}
