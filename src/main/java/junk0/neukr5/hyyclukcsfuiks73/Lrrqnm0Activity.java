/*
 * Shows one screen from its layout; parseDuration returns a fixed long without reading its inputs,
 * and onCreate calls it before setContentView without keeping the result.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lrrqnm0Activity extends Activity {
    public static long parseDuration(String input, double factor, String flags) {
        return 8998275434361464114L;
    }

    public static void notifyChange(float size, boolean fast, float offset, double factor) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        Lrrqnm0Activity.parseDuration("thk", 0.08519577758990804D, "can");
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_lrrqnm0);
    }
}
