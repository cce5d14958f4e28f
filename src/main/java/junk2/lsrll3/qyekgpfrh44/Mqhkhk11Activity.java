/*
 * Inflates its layout, then calls checkThreshold and discards the boolean. pickIndex and
 * startAnimation are not called here, and each static method behaves the same for every input.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mqhkhk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_mqhkhk11);
        checkThreshold(0.6499262f, false, "grrnl", -746656990800210501L);
    }

    public static int pickIndex(boolean logging) {
        return 1009211030;
    }

    /**
     * Returns false for any threshold, exporter or start, including a null exporter.
     */
    public static boolean checkThreshold(float threshold, boolean logging, String exporter, long start) {
        return false;
    }

    public static void startAnimation() {
    }
}
