/*
 * An Android screen that inflates its layout, then calls encodeLabel with fixed arguments and
 * discards the string it returns. All four helpers return constants.
 */
package junk6.beohk4.jbywgftv45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xopadxkee7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_beohk4_jbywgftv45_activity_xopadxkee7);

		Xopadxkee7Activity.encodeLabel(-9197820849684261915L, -1220590325, 0.45087862f);

	}

	/**
	 * No parameter is read, so the result does not depend on amount, limit or either string.
	 */
	public static long mixValue(int amount, String text, long limit, String label){

		return 3544137937735510509L;

	}

	public static String encodeLabel(long count, int total, float value){

		return "hqxlhgnxab";

	}

	/**
	 * Returns the same int on every call; it counts nothing.
	 */
	public static int countItems(){

		return 910227821;

	}

	public static String tagFor(float level){

		return "igfr";

	}

}
