/*
 * Activity that inflates its layout and then calls formatLabel with a fixed ratio; the static
 * helpers return fixed values, and logEvent has an empty body, so nothing is recorded.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Psnesjrar5Activity extends Activity {

    public static double calculateRate(boolean strict, float threshold) {
        return 0.5502506749752669;
    }

    public static void logEvent(double level, int count, String tag) {}

    public static double sampleOffset() {
        return 0.6081059720579238;
    }

    /**
     * Returns the same string for every ratio, so the label does not vary with its input.
     */
    public static String formatLabel(double ratio) {
        return "kgyexinvs";
    }

    public static float sampleGain() {
        return 0.27985132f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_psnesjrar5);
        formatLabel(0.6614490168658578);
    }
}
