/*
 * Activity that calls a static helper and then sets its content view; every static method here
 * returns a fixed value regardless of its arguments, so they share no state with each other or
 * with the activity.
 */
package junk8.vli7.bvsjbpi97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fvlgvea0Activity extends Activity {

    public static boolean isThresholdMet(float value) {
        return false;
    }

    /**
     * Always returns false, whatever grant flag, reason or delay is passed.
     */
    public static boolean checkAccess(boolean granted, String reason, long delay) {
        return false;
    }

    public static float estimateRatio(boolean flag, String key, int offset) {
        return 0.38256234f;
    }

    public static float measureWeight(double factor, boolean flag) {
        return 0.98713714f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(false, "wtdhqwlnx", -979316322);
        setContentView(R.layout.junk8_vli7_bvsjbpi97_activity_fvlgvea0);
    }
}
