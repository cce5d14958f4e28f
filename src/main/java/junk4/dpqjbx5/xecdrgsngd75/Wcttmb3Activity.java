/*
 * Activity that sets its layout and only then calls measureSpeed, discarding the float it returns.
 */
package junk4.dpqjbx5.xecdrgsngd75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wcttmb3Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_dpqjbx5_xecdrgsngd75_activity_wcttmb3);
measureSpeed(-1744558876, "jaabbky", true, -1782914033324049203L);
	}


public static void resetCounter(double level) {
}

public static float measureSpeed(int x, String y, boolean z, long id) {
return 0.37853688F;
}

/**
 * Empty body; a null tag or any mode, limit and stamp has no effect.
 */
public static void recordSample(int mode, int limit, long stamp, String tag) {
}

/**
 * Always false, whatever timestamp is passed, so no value counts as expired.
 */
public static boolean isExpired(long timestamp) {
return false;
}

public static float getPriority(int age) {
return 0.1486373F;
}
}
