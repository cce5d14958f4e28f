/*
 * Activity that only inflates its layout in onCreate. Its static members are not called there, and
 * each either has an empty body or returns a constant.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jxrqpnnh1Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_jxrqpnnh1);
	}


/**
 * The result is the same negative int for every input, since no argument is read.
 */
public static int getRetryCount(double value, boolean enabled, float offset, boolean locked) {
return -1012308113;
}

public static void logEvent(String message, long timeout, boolean strict) {
}

public static float getThreshold(double rate, boolean debug) {
return 0.13799739F;
}

public static void setPriority(int level) {
}

public static void notifyUser(String message, String title) {
}
}
