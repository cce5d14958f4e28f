/*
 * Activity that calls computeRatio with fixed arguments, ignores the float and sets its layout.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ujjcppwd3Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeRatio(-3326635337761910299L, 0.4462822F, -1086010115);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_ujjcppwd3);

	}


public static float computeRatio(long offset, float value, int base) {
return 0.58876246F;
}

public static float getBias() {
return 0.46385115F;
}

/**
 * Returns false for every suffix, bias and id, including nulls.
 */
public static boolean matchesPattern(String suffix, float bias, String id) {
return false;
}
}
