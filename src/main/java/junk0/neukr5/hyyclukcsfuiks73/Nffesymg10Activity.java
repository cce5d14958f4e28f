/*
 * Shows one screen from its layout; the static helpers return fixed values regardless of their
 * arguments and keep no state.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nffesymg10Activity extends Activity {
    public static double calculateBias(long timeout, double limit, float value) {
        return 0.7493619246410222;
    }

    public static float readOpacity() {
        return 0.32584F;
    }

    public static boolean shouldRetry(int offset, boolean fast, long seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // calculateBias reads none of its arguments, so the call before inflating cannot alter the
        // layout.
        Nffesymg10Activity.calculateBias(7780432149336727042L, 0.01292497209546617D, 0.07890773F);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_nffesymg10);
    }
}
