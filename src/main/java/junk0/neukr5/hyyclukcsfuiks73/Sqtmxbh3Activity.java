/*
 * Shows one screen from its layout; the static helpers ignore their parameters, returning fixed
 * numbers or doing nothing, and keep no state between calls.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sqtmxbh3Activity extends Activity {
    public static void applyAlpha(float window) {
    }

    public static long computeChecksum(boolean fast, int weight, double value) {
        return 6037447561808962764L;
    }

    public static float readDensity() {
        return 0.4120121F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // computeChecksum returns one fixed long for any input, so its place before setContentView
        // does not matter.
        Sqtmxbh3Activity.computeChecksum(true, -1216319313, 0.851146612188919D);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_sqtmxbh3);
    }

    public static long sumSamples(float score, float score2, long factor) {
        return 7142268972144190292L;
    }

}
