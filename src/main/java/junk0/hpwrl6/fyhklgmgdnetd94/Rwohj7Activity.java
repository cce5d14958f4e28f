/*
 * Shows one screen whose onCreate inflates its layout and then calls a static helper that returns
 * a fixed double whatever its arguments.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rwohj7Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_rwohj7);
        Rwohj7Activity.estimateCost(-5496490070922453838L, 13429491, -4770764370785100711L);
    }

    public static double estimateCost(long score, int weight, long bias) {
        return 0.878917865340882;
    }
}
