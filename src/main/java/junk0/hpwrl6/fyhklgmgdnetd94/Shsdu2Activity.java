/*
 * Shows one screen from its layout; the static helpers return fixed values and hold no state, so
 * onCreate's call to buildHeader before inflating has no effect on what is displayed.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Shsdu2Activity extends Activity {
    public static double measureRatio() {
        return 0.9426969379658185;
    }

    public static String buildHeader(String label, boolean fast) {
        return "jqaafnttt";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Shsdu2Activity.buildHeader("imtf", false);
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_shsdu2);
    }
}
