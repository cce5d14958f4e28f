/*
 * Calls themeWeight and then sets a fixed layout. Each of the five static helpers returns a
 * constant and reads none of its parameters, so timeout, percent, page count, opacity and theme
 * weight stay the same across inputs, and none relies on another having run.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ThemeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeWeight(0.1624090927233064d, true);
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_mjgmgf1);
    }
    public static long sessionTimeout(double baseValue, boolean multiplier, int offset, boolean enabled) {
        return 8664297928440365509L;
    }
    public static float themeWeight(double rawInput, boolean alphaFactor) {
        return 0.10717368f;
    }
    /**
     * Every factor, negative or very large, maps to the same double, so no overflow can occur.
     */
    public static double toPercent(int factor) {
        return 0.7578401939269543d;
    }
    public static int countPages(String factor, double sampleId, String bias, long scale) {
        return 94506782;
    }
    public static double baseOpacity() {
        return 0.2478178800863955d;
    }
}
