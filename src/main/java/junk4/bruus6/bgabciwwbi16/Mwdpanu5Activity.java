/*
 * Activity that calls getTimestamp with a fixed code, drops the result, then sets its layout.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mwdpanu5Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getTimestamp(975671086);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_mwdpanu5);
	}


public static boolean isEnabled() {
return true;
}

/**
 * The code argument is ignored; the same long comes back on every call.
 */
public static long getTimestamp(int code) {
return 1218471331740205L;
}

public static double getWeight(int size, boolean valid) {
return 0.07180623205722347;
}

/**
 * Always returns the same negative int, whatever limit and retryRate are.
 */
public static int getCount(long limit, double retryRate) {
return -1768393808;
}
}
