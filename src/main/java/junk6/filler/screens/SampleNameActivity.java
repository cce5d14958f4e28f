/*
 * Calls hashSampleName with a fixed string and then sets its layout when created. The static
 * helpers keep no state, and each returns a constant, except logSampleEvent, which does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleNameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSampleName("xtb");
        setContentView(R.layout.junk6_vbaoh2_owffqfcqwutrny78_activity_ieysdfx3);
    }

    public static float getSampleRatio(boolean flag, float ratio, int count, String label) {
        return 0.10891199f;
    }

    /**
     * Returns the same int for any name, including null, since the parameter is never read.
     */
    public static int hashSampleName(String name) {
        return 2116621631;
    }

    public static long getSampleTimestamp(long time) {
        return 8362215820845791844L;
    }

    public static void logSampleEvent(long start, long end, String message, double value) {
        // no-op
    }

    public static float getSampleWeight() {
        return 0.8143392f;
    }

}
