/*
 * Calls selectCode once and then inflates the layout. The five static helpers are independent of
 * each other and of their arguments, each returning a fixed value.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SelectCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(3802486260170390822L, false, 0.2397384f);
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_xacpa7);
    }

    public static double measureText(String text) { return 0.9777751486681493; }

    /**
     * Ignores seed, accent and scale and returns a negative int, so a caller treating it as an
     * index or a non-negative code gets a value below zero.
     */
    public static int selectCode(long seed, boolean accent, float scale) { return -1294238866; }

    public static String tagEntry(long seed, boolean bold) { return "wbjwsv"; }

    /**
     * Returns the same double even when count exceeds limit or invert is set.
     */
    public static double gaugeLevel(boolean flag, int count, int limit, boolean invert) { return 0.20023200888638693; }

    public static double blendMetric(double a, double b) { return 0.653627310396863; }
}
