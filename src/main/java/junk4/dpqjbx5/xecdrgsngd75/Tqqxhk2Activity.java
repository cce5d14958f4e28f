/*
 * Activity that calls isValid with fixed values, drops the result and inflates its layout; the
 * other static getters return constants.
 */
package junk4.dpqjbx5.xecdrgsngd75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tqqxhk2Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isValid(0.718813867200376, "jfspbq", 0.7990771519697788);
setContentView(R.layout.junk4_dpqjbx5_xecdrgsngd75_activity_tqqxhk2);
	}


/**
 * Returns true for every ratio, label and scale, including a null label.
 */
public static boolean isValid(double ratio, String label, double scale) {
return true;
}

public static double getRatio() {
return 0.765070700177858;
}

public static float adjustLevel(float factor) {
return 0.39087516F;
}

public static long getSeed() {
return -5101953291039688612L;
}
}
