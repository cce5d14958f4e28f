/*
 * Activity that calls a static scaling helper, discards its value, then inflates its layout.
 */
package junk4.bruus6.bgabciwwbi16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ebjmx0Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleFactor(false, 0.20417327709709254, -410529374, true);
setContentView(R.layout.junk4_bruus6_bgabciwwbi16_activity_ebjmx0);
	}


/**
 * No argument is read; the result is always the same double constant.
 */
public static double scaleFactor(boolean enabled, double factor, int threshold, boolean reset) {
return 0.39631373967971195;
}
}
