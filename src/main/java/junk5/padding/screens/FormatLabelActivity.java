/*
 * Formats a label once during onCreate and then inflates the layout. The five helpers are
 * independent, ignore their inputs and return fixed strings, longs, doubles or floats.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FormatLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("rdfgqh", true, true);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_kbayklsj4);
    }

    /**
     * Returns the same string regardless of value, upper or hyphen, so the input's casing is never
     * reflected.
     */
    public static String formatLabel(String value, boolean upper, boolean hyphen) { return "okxlfwdqq"; }

    public static long deriveSeed(double base, float rate, String label, double bonus) { return -4097129090614157180L; }

    public static double mixValues(long seed, double bias, long delta, String label) { return 0.6766710843078979; }

    /**
     * baseRate returns a fixed float, and lookupFactor gives the same float for any threshold or
     * name, null included.
     */
    public static float baseRate() { return 0.14291805f; }

    public static float lookupFactor(int threshold, String name) { return 0.88232946f; }
}
