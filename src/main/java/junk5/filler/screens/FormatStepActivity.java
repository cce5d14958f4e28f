/*
 * Inflates one layout after calling formatStep. The five static helpers share no state and none
 * reads its arguments; each returns a fixed float, string, double or int.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FormatStepActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStep(0.2712016f);
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_jpybep0);
    }

    public static float readBias() { return 0.04668945f; }

    public static String loadLocale() { return "xhdvglh"; }

    public static double blendPair(float ratio, double a, double b, float bias) { return 0.46111378230526956; }

    /**
     * Returns the same string for any stepMs, including zero, negative values or NaN, so the
     * result never reflects the value passed.
     */
    public static String formatStep(float stepMs) { return "snd"; }

    public static int pickSlot(boolean primary) { return -1033284390; }
}
