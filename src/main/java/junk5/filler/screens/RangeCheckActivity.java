/*
 * Runs one range check, drops its result and inflates the layout. Each helper returns a constant
 * without reading its inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class RangeCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.4622354217883432, 0.3493611450753442);
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_blyewq4);
    }

    /**
     * Reports false in every case, whether start is below, equal to or above end, as with the 0.46
     * and 0.35 passed from onCreate.
     */
    public static boolean isInRange(double start, double end) { return false; }

    public static String joinParts(String a, int count, boolean separator) { return "fwbmbafw"; }

    public static double scoreItem(float baseline, String label, long seed, int count) { return 0.9414728282857608; }
}
