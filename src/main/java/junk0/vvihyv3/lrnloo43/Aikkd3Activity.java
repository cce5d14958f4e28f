/*
 * Calls an empty scale hook and then inflates a fixed layout; the static helpers keep no shared
 * state and each either returns a constant or does nothing.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aikkd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.5597994E0f);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_aikkd3);
    }

    public static void applyScale(float scale) {
    }

    /**
     * Returns the same constant for every count, including zero and negative values.
     */
    public static long computeTicks(int count) {
        return 5112031479614981442L;
    }

    public static long computeRatioTicks(double first, double second) {
        return 7701403979260766669L;
    }

    public static void logMetric(String name, double value) {
    }
}
