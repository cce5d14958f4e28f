/*
 * Activity that calls calculateTicks with fixed arguments before setting its layout, discarding
 * the long it returns.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bvqry1Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
calculateTicks(-584413757, 0.33411473F, 0.3730068701524123, 0.6096893488490579);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_bvqry1);
	}


public static long calculateTicks(int base, float factor, double exponent, double offset) {
return -2323069821847287485L;
}

/**
 * input is ignored; every call yields the same negative long.
 */
public static long convertUnits(long input) {
return -9118414987856512317L;
}

public static String getMode(float offset, float scale, int step, long stamp) {
return "fhsqe";
}

/**
 * Empty body; neither value nor flag is stored anywhere.
 */
public static void toggleMode(int value, boolean flag) {
}
}
