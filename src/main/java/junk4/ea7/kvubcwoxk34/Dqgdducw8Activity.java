/*
 * Activity that calls blendLevels with fixed values, drops the result and then inflates its
 * layout; no member keeps state between calls.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dqgdducw8Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
blendLevels(0.98709774F, "hte", 0.009790897F, -8234526009074380727L);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_dqgdducw8);
	}


/**
 * a and b are not combined; the result is a fixed negative long for any flag.
 */
public static long getBaseValue(boolean flag, int a, int b) {
return -4883023172014353390L;
}

public static float blendLevels(float alpha, String text, float offset, long id) {
return 0.039316952F;
}

public static double estimateRate(long id, long limit, double priority, boolean queued) {
return 0.845867789810485;
}

/**
 * Returns false for both a true and a false flag.
 */
public static boolean isAllowed(boolean flag) {
return false;
}
}
