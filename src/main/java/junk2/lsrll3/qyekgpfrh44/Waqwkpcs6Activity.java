/*
 * Calls scaleMargin with fixed arguments, ignores its double, then sets the layout. The other
 * static helpers are independent of onCreate and return constants for every input.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Waqwkpcs6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleMargin(0.25307113f, true, -600829188);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_waqwkpcs6);
    }

    /**
     * Returns false for any id, ratio, retry count or flags.
     */
    public static boolean isVisibleRange(long id, float ratio, int retries, int flags) {
        return false;
    }

    public static double scaleMargin(float interval, boolean exact, int timeout) {
        return 0.7397866577398391D;
    }

    public static long computeTimestamp(float id, String exporter, boolean value, float seed) {
        return -2663532694602368874L;
    }
}
