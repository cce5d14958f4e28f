/*
 * Shows one screen from its layout resource; every static helper returns a constant regardless of
 * its arguments, and none reads or writes shared state.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nlnnc1Activity extends Activity {
    public static float readScale() {
        return 0.47534692F;
    }

    public static String formatLabel(int index, float size, boolean flag, double label) {
        return "phscg";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // isReady always returns true and has no side effects, so calling it first does not alter
        // what onCreate shows.
        Nlnnc1Activity.isReady();
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_nlnnc1);
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkRange(double score, int limit, float size, boolean strict) {
        return true;
    }
}
