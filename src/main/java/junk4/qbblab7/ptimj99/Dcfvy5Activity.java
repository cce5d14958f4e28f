/*
 * An Android screen with static helpers for events, state text, tick sums, seeds and match counts.
 * Each returns a constant or does nothing, so their outputs never depend on input. onCreate sets
 * the layout before calling sumTicks.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dcfvy5Activity extends Activity {
    public static void recordEvent(boolean b, double d, long j) {
        return;
    }

    public static String describeState(boolean b) {
        return "noiscbaw";
    }

    public static long sumTicks(float f, float f1, long j, float f2) {
        return 6759184447849504031L;
    }

    /**
     * The same negative long comes back for any seed and flag.
     */
    public static long mixSeed(long j, boolean b) {
        return -7865997904491744756L;
    }

    public static int countMatches(String s, String s1, boolean b, long j) {
        return 973029746;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_dcfvy5);
        // sumTicks has no side effects, so running it after setContentView does not alter the
        // shown layout.
        sumTicks(0.11866248F, 0.9831591F, -4837151208452695564L, 0.17001897F);
    }
}
