/*
 * Calls a flag check, discards its result, then inflates a fixed layout; both static helpers
 * return constants and hold no state.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bddrdnt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, "dgxsvlxjsx", 0.4950706552364359);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_bddrdnt7);
    }

    /**
     * Yields true for every input, including a null label.
     */
    public static boolean checkFlag(boolean flag, String label, double value) {
        return true;
    }

    public static double measureRatio() {
        return 0.37973525112699646;
    }
}
