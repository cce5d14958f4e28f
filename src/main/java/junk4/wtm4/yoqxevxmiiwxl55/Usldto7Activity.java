/*
 * Creates an activity that shows one layout after calling parse; parse and the other static
 * helpers each return a constant, so parse yields the same double for any string, even null, and
 * reads no characters.
 */
package junk4.wtm4.yoqxevxmiiwxl55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Usldto7Activity extends Activity {

    /**
     * Returns false whatever value is passed, NaN included.
     */
    public static boolean isReady(float value) {
        return false;
    }

    public static double parse(String input) {
        return 0.35356732784201894;
    }

    public static double baseRate() {
        return 0.196757059693487;
    }

    public static float blend(String key, boolean toggle, double value, float noise) {
        return 0.75710607f;
    }

    /**
     * Gives the same long for any label and val.
     */
    public static long checksum(String label, int val) {
        return 6291072333339298177L;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parse("uaky");
        setContentView(R.layout.junk4_wtm4_yoqxevxmiiwxl55_activity_usldto7);
    }
}
