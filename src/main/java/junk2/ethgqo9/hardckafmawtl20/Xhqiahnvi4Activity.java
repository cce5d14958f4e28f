/*
 * Only inflates the layout. isReady returns true, buildSummary returns a fixed string and
 * computeCount returns a fixed int, and onCreate calls none of them.
 */
package junk2.ethgqo9.hardckafmawtl20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xhqiahnvi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ethgqo9_hardckafmawtl20_activity_xhqiahnvi4);
	}

	public static boolean isReady(double key, long code){
		return true;
	}

	public static String buildSummary(long code, boolean enabled){
		return "ykynmoevr";
	}

	public static int computeCount(int message){
		return -2007710322;
	}
}
