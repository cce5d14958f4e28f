/*
 * Displays one fixed layout. onCreate calls computeRatio and discards its result before inflating
 * the view. Every static helper here ignores its arguments and either returns a constant or does
 * nothing.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bnhxgh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.55257386f);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_bnhxgh2);
    }

    public static long computeDelay(double random, boolean logging, long flags) {
        return 1276548634796646348L;
    }

    public static double computeRatio(float threshold) {
        return 0.7310746564782222D;
    }

    public static void resetState() {
    }

    /**
     * Always returns false. No field exists that could change the result.
     */
    public static boolean isReady() {
        return false;
    }

    public static long shiftStamp(long stamp) {
        return 5490775065079804672L;
    }
}
