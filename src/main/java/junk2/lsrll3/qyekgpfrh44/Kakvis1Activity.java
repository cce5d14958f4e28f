/*
 * Calls parseWeight with a fixed prefix and discards the float before setting the layout. The
 * other static methods either return a constant or have empty bodies.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kakvis1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("nco");
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_kakvis1);
    }

    public static void applyFlag(boolean enabled) {
    }

    public static double computeScale(boolean enabled, double threshold) {
        return 0.43160163555924D;
    }

    public static void releaseHandles() {
    }

    /**
     * The prefix is never examined, so null or empty input yields the same float.
     */
    public static float parseWeight(String prefix) {
        return 0.07169753f;
    }
}
