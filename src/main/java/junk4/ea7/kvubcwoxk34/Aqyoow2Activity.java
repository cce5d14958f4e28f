/*
 * Activity that calls getWeightFactor with two fixed strings and a bias, ignores the result, then
 * inflates its layout. The other static members return constants or do nothing.
 */
package junk4.ea7.kvubcwoxk34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aqyoow2Activity extends Activity {

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getWeightFactor("lemorjoafb", "aviojektmi", 0.1520248F);
setContentView(R.layout.junk4_ea7_kvubcwoxk34_activity_aqyoow2);
	}


/**
 * The hash does not depend on first, seed, length or salt; every call returns the same long.
 */
public static long computeHash(String first, long seed, int length, int salt) {
return 3391667531861994860L;
}

public static void queueTask(int priority, long delay) {
}

public static int getCode(boolean flag, float ratio, String label) {
return 1963669781;
}

public static String getName(long id) {
return "votjykd";
}

public static float getWeightFactor(String label, String tag, float bias) {
return 0.9493576F;
}
}
