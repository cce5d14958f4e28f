/*
 * Calls labelFor and drops its string before inflating the layout. The four other static helpers
 * each return a constant or do nothing, whatever the input.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Swdaw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.7007424633346937D);
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_swdaw7);
    }

    public static float sampleGain() {
        return 0.09224254f;
    }

    public static String labelFor(double interval) {
        return "ersf";
    }

    /**
     * Returns the same int for any timeout, range and key.
     */
    public static int tallyHits(double timeout, int range, long key) {
        return 1808177253;
    }

    public static void notifyChange(boolean enabled) {
    }

    public static String tagWith(double capacity, float failFlag) {
        return "akefiv";
    }
}
