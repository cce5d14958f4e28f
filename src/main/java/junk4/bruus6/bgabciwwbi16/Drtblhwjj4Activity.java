/*
 * Activity that calls a static check, discards its result, then inflates one layout in onCreate;
 * the static helpers keep no state.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Drtblhwjj4Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_drtblhwjj4);
	}


public static boolean isReady() {
return true;
}

public static void configureWindow(long flags, int layout, int theme) {
}


/**
 * Returns the same literal for any size, scale, bold and flags.
 */
public static String describeLabel(int size, float scale, boolean bold, long flags) {
return "hpl";
}
}
