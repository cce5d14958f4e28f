/*
 * Activity that calls applyTimeout before inflating its layout and drops the returned constant, so
 * the call does not change what is shown. Every static helper here either returns a fixed value
 * or, like reset, does nothing.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Csxycj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTimeout(-5777340605336368407L);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_csxycj6);
    }

    public static String describeCode(int code) {
        return "mfnqiofov";
    }

    public static float readRatio() {
        return 0.81447077F;
    }

    public static void reset() {
    }

    public static double measureOffset(double base, long seed, long delta, float ratio) {
        return 0.7517600003592924;
    }

    public static long applyTimeout(long timeout) {
        return 4911689820359734691L;
    }
}
