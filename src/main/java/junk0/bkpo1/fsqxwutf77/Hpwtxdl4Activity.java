/*
 * Shows one layout-backed screen; onCreate calls resetState, an empty static method, before
 * inflating the layout, and the remaining helpers return constants or do nothing.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hpwtxdl4Activity extends Activity {

    public static String describeStatus(String label, boolean flag) {return "fehck";}
    public static long parseDuration(float scale) {return -2604555617080486890L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_hpwtxdl4);
    }

    public static void flushBuffer(double rate, long count, boolean force, float limit) {}
    /**
     * Holds no state and does nothing, so where it is called relative to setContentView makes no
     * difference.
     */
    public static void resetState() {}
}
