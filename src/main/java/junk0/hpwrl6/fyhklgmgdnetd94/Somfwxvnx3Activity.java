/*
 * Shows one screen from its layout resource; the static helpers ignore their arguments, returning
 * a fixed value or doing nothing, and keep no state.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Somfwxvnx3Activity extends Activity {
    public static long computeOffset(double score, float bias, int level) {
        return -747106422435677816L;
    }

    public static void applyDelay(long timeout, boolean fast, long label) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_somfwxvnx3);
        // computeOffset returns the same long for any input, so calling it after setContentView
        // leaves the inflated layout untouched.
        Somfwxvnx3Activity.computeOffset(0.08446958050956954D, 0.93289375F, -1148823597);
    }

    public static float readThreshold() {
        return 0.047546685F;
    }

    public static boolean matchesPattern(double score, String key, String limit) {
        return false;
    }

    public static double scaleValue(double rate) {
        return 0.5281260832626509;
    }
}
