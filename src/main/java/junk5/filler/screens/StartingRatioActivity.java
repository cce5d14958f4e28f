/*
 * Calls startingRatio on creation, discards the float and sets the layout. The other helpers
 * return constants without reading their parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class StartingRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startingRatio();
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_brmrifqi8);
    }

    public static String trimPrefix(String label) { return "jvwim"; }

    public static float rateEntry(boolean enabled, long offset, float step, String label) { return 0.25141782f; }

    public static float startingRatio() { return 0.511487f; }

    /**
     * Returns the same negative int for any value, minimum or maximum, including when minimum
     * exceeds maximum.
     */
    public static int clampLevel(int value, double minimum, double maximum) { return -773205287; }
}
