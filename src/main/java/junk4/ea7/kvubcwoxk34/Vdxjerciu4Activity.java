/*
 * Activity that calls shouldRetry before inflating its layout; the returned true is dropped, so
 * onCreate does nothing more with it.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vdxjerciu4Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
shouldRetry(false, false, 3731918573379415430L);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_vdxjerciu4);
	}


/**
 * Result does not depend on rate, period, stamp or factor.
 */
public static double computeAverage(float rate, long period, long stamp, long factor) {
return 0.05530591669893781;
}

public static float getScore(boolean flag, String prefix, String id) {
return 0.7384901F;
}

public static float getDelta(boolean debug) {
return 0.6836418F;
}

/**
 * Returns true for all inputs, dryRun included.
 */
public static boolean shouldRetry(boolean dryRun, boolean enabled, long id) {
return true;
}
}
