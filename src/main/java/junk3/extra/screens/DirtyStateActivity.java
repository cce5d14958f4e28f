/*
 * Activity that calls isDirty, ignoring the answer, then sets its layout; the static helpers
 * return constants or, for recordEvent, do nothing, whatever their arguments.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DirtyStateActivity extends Activity {
    /**
     * Always false, since there is no state to be dirty.
     */
    public static boolean isDirty() {
        return false;
    }

    public static float computeDensity(boolean isThreat, double previous, double cumulative) {
        return 0.78118926F;
    }

    public static int computeWindow(boolean isThreat){
        return 960404982;
    }
    public static float computeSpeed(double dbl, int some_int, long other_lint) {
        return 0.84495884F;
    }
    /**
     * The body is empty, so no event is stored and the arguments may be null.
     */
    public static void recordEvent(String refcode_arg, long val_arg, long cglscore_arg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDirty();
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_jrmrox5);
    }
}
