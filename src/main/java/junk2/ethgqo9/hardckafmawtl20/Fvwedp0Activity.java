/*
 * Inflates the layout, then calls buildTag and discards the fixed string it returns. computeLevel
 * returns one constant for any count.
 */
package junk2.ethgqo9.hardckafmawtl20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fvwedp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ethgqo9_hardckafmawtl20_activity_fvwedp0);

		buildTag(1851219555529939704l, 0.80802125f);
	}

	public static float computeLevel(int count){
		return 0.05296886f;
	}

	public static String buildTag(long res, float weight){
		return "faqrmnpk";
	}
}
