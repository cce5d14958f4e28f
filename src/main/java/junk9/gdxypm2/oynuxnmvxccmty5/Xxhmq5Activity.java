/*
 * Shows a fixed layout on creation, then calls a string helper whose result is dropped. All five
 * static helpers return literals, and none of them reads its arguments.
 */
package junk9.gdxypm2.oynuxnmvxccmty5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xxhmq5Activity extends Activity {

    /**
     * The prefix is ignored, and every caller gets the same string back.
     */
    public static String formatStubName(String prefix) {
        return "gflvammqcx";
    }

    public static boolean shouldStubRetry(boolean force, double delay) {
        return false;
    }

    public static String buildStubTag(float weight, double sample) {
        return "wnvpoogjei";
    }

    public static long stubTimestamp(boolean useLocal, float scale, boolean skipCache) {
        return 1827011070901812582L;
    }

    public static boolean isStubEnabled(boolean debug, long interval) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gdxypm2_oynuxnmvxccmty5_activity_xxhmq5);
        // Runs after setContentView, but because its result is discarded the order of these two
        // calls has no visible effect.
        formatStubName("yrq");
    }
}
