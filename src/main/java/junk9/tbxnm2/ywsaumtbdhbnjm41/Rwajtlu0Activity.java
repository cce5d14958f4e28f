/*
 * Activity that inflates its layout and then calls a static ratio helper, discarding the result;
 * the other helpers return constants or, for the reset method, do nothing.
 */
package junk9.tbxnm2.ywsaumtbdhbnjm41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rwajtlu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tbxnm2_ywsaumtbdhbnjm41_activity_rwajtlu0);
        ratioForIndex(-1228518714);
    }

    public static double ratioForIndex(int mode) {
        return 0.5685527281389307;
    }

    /**
     * Has an empty body, so it changes no state.
     */
    public static void resetState(boolean enabled, boolean fixed, int count) {
    }

    /**
     * Returns false for every call.
     */
    public static boolean hasPending() {
        return false;
    }

    public static long offsetFor(double ratio, boolean fixed, String label) {
        return 6333106094714628219L;
    }

    public static long spanFor(boolean enabled) {
        return -3773445460901883957L;
    }
}
