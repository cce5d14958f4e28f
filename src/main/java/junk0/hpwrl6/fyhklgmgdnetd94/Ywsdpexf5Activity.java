/*
 * Shows one screen from its layout; the static helpers ignore their inputs, either doing nothing
 * or returning fixed values, so no state flows between them.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ywsdpexf5Activity extends Activity {
    public static void flushCache(double value) {
    }

    public static boolean isBelowLimit(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_ywsdpexf5);
        // Returns one fixed float for any arguments.
        Ywsdpexf5Activity.computeRadius(0.14923138171480033D, "quf", 0.2799307F, 670752924);
    }

    public static float computeRadius(double value, String name, float ratio, int seed) {
        return 0.24987578F;
    }
}
