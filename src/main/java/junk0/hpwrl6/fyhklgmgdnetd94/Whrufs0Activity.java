/*
 * Shows one screen from its layout; isEnabled returns true unconditionally and is called in
 * onCreate before the layout is set.
 */
package junk0.hpwrl6.fyhklgmgdnetd94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Whrufs0Activity extends Activity {
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Whrufs0Activity.isEnabled();
        setContentView(R.layout.junk0_hpwrl6_fyhklgmgdnetd94_activity_whrufs0);
    }
}
