/*
 * Activity that calls computeLoad with a fixed flag and label and then inflates its layout; each
 * static helper ignores its arguments and returns a constant.
 */
package junk8.yvlcht3.jabtf90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ubiuu1Activity extends Activity {

    public static String formatSegment(long salt, String note) {
        return "vuj";
    }

    /**
     * Returns false for any stamp, so nothing is ever treated as expired.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    /**
     * Returns true for any text, seed, length and counter, null text included, since no pattern is
     * ever consulted.
     */
    public static boolean matchPattern(String text, long seed, int length, int counter) {
        return true;
    }

    public static double computeLoad(boolean strict, String label) {
        return 0.7145764550504642;
    }

    public static float normalizeLevel(double ratio) {
        return 0.8717896f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(false, "xukryj");
        setContentView(R.layout.junk8_yvlcht3_jabtf90_activity_ubiuu1);
    }
}
