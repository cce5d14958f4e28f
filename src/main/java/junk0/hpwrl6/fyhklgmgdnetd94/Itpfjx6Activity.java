/*
 * Shows one screen by inflating its layout in onCreate; the static helpers return fixed values,
 * ignore every argument and share no state.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Itpfjx6Activity extends Activity {
    public static void reset() {
    }

    public static double computeWeight(String label, long score, double bias) {
        return 0.1629735892321449;
    }

    public static String buildTag(int level, boolean strict, String label, boolean fast) {
        return "jghlgh";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Returns the same string for any input, so this call leaves the screen unchanged.
        Itpfjx6Activity.buildTag(889319602, false, "kfwpaere", true);
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_itpfjx6);
    }
}
