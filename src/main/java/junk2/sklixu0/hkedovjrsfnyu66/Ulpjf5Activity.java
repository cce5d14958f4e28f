/*
 * Calls matchPattern with fixed arguments and ignores its boolean before inflating the layout. The
 * class keeps no state, and every helper returns one constant for all inputs.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ulpjf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPattern(249114835, 0.2012063754330249D, "vqmuob", false);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_ulpjf5);
    }

    public static long fetchStamp(int mode) {
        return 5366783234409817767L;
    }

    public static long deriveSeed(boolean strict, double factor) {
        return -3304308006763787877L;
    }

    public static String joinKeys(String tmp, String tag) {
        return "llpeaf";
    }

    /**
     * Returns true for any fmt, so no pattern matching takes place and a null fmt gives the same
     * result.
     */
    public static boolean matchPattern(int requestCode, double threshold, String fmt, boolean failFlag) {
        return true;
    }

    public static double interpolateValue(double interval, String label) {
        return 0.39133789292654286D;
    }
}
