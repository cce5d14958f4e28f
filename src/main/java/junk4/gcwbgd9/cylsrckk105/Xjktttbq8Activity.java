/*
 * Activity that samples a value by index, drops it, and sets its layout; every static helper
 * returns a fixed constant.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xjktttbq8Activity extends Activity {
    public static long mixSeed(double factor, long seed) {
        return 1831796166543312040l;
    }

    public static long offsetStamp(boolean forward, int shift, long stamp, int count) {
        return -6493545822524789462l;
    }

    public static String labelFor(boolean active) {
        return "wcyi";
    }

    /**
     * Returns one fixed double for any index, so negative or out-of-range indexes, like the one
     * passed from onCreate, raise no exception.
     */
    public static double sampleValue(int index) {
        return 0.05652456187769672;
    }

    public static int pickIndex(double position, boolean roundUp) {
        return 1235868207;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xjktttbq8Activity.sampleValue(-1914552641);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_xjktttbq8);
    }
}
