/*
 * Inflates a fixed layout and calls no helper during creation; the five static helpers return
 * constants and neither read nor write state.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Skljmc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_skljmc1);
    }

    /**
     * Returns false for every input, so callers never see a retry.
     */
    public static boolean shouldRetry(long time, float factor, boolean flag) {
        return false;
    }

    /**
     * The result does not depend on ticks or step; a step of zero still returns the same value.
     */
    public static long advanceTicks(long ticks, int step) {
        return -174636917912851531L;
    }

    public static boolean isStable(double value) {
        return false;
    }

    /**
     * Returns the same token for any prefix, suffix and pair of longs.
     */
    public static long deriveToken(String prefix, long first, long second, String suffix) {
        return 8167670415366064819L;
    }

    public static double scaleDuration(double duration, long time) {
        return 0.14705625300734382;
    }
}
