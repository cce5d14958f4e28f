/*
 * Activity that passes fixed bounds to applyLimits and then inflates its layout.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tuysaccrj0Activity extends Activity {

    /**
     * Returns the same long for any base and for either value of reverse.
     */
    public static long mixSeed(long base, boolean reverse) {
        return -220810436838648095L;
    }

    /**
     * The body is empty, so min is never checked against max, and a min above max, as onCreate
     * passes, raises no error.
     */
    public static void applyLimits(double min, long salt, double max, boolean wrap) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimits(0.8981918667555272, 6439382459704076538L, 0.4463714792039256, true);
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_tuysaccrj0);
    }
}
