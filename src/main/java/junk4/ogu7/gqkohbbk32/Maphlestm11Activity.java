/*
 * An Android screen with five static numeric and text helpers. Each returns one fixed constant
 * whatever arguments it gets, and none of them shares state. onCreate calls only estimateWeight,
 * just before the layout is set.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Maphlestm11Activity extends Activity {
    public static float scaleValue(double d) {
        return 0.6265906F;
    }

    public static double estimateWeight(boolean b, String s) {
        return 0.00964239208433626D;
    }

    public static String formatCode(boolean b, double d, float f, long j) {
        return "dffbkf";
    }

    public static double averageRate(double d, double d1, int i) {
        return 0.5466310736819339D;
    }

    public static double sampleLevel(float f, long j) {
        return 0.4901101765751882D;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // estimateWeight has no side effects, so this call does not change what the screen shows
        // or the order in which it appears.
        estimateWeight(true, "imbptpcwg");
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_maphlestm11);
    }
}
