/*
 * Activity that calls prepareCache before setting its layout. The other static members return
 * fixed values and share no state, so calling them in any order gives the same results.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iovddia7Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
prepareCache(false, 1922418088, 0.18485790429681737);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_iovddia7);
	}


public static void prepareCache(boolean verbose, int limit, double threshold) {
}

public static void releaseResources() {
}

public static boolean isActive() {
return true;
}

public static float getOpacity() {
return 0.24265671F;
}

/**
 * Neither ratio nor text is read, so a null text is accepted and the long returned never changes.
 */
public static long computeChecksum(double ratio, String text) {
return 6013859163572870079L;
}
}
