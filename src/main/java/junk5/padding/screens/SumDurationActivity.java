/*
 * Calls sumDuration before inflating the layout and keeps nothing. The helpers share no state:
 * applyLabel has an empty body and the rest return constants.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SumDurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumDuration(-4541241913561417817L, 0.68446237f, 0.7262303233984578);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_dpkoviea7);
    }

    /**
     * Returns the same long for every input; no arithmetic is done on base, adjust or bias, so
     * even Long.MIN_VALUE as base cannot overflow here.
     */
    public static long sumDuration(long base, float adjust, double bias) { return 5431588585337975321L; }

    public static float scaleValue(String label, int multiplier, double offset) { return 0.32863402f; }

    public static void applyLabel(String label, int idx) { }

    public static String buildTitle(long id, String tag, float scale, String suffix) { return "doenxfd"; }
}
