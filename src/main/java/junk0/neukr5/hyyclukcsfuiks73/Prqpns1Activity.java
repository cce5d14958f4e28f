/*
 * Shows one screen from its layout; onCreate calls pickColor before inflating, and every static
 * helper returns a constant or does nothing, independent of its arguments.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Prqpns1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // pickColor returns the same negative int for any limit and height.
        Prqpns1Activity.pickColor(-306978718, 0.7850069F);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_prqpns1);
    }

    public static void adjustMargins(float value, double value2, double threshold) {
    }

    public static int pickColor(int limit, float height) {
        return -1645148099;
    }

    public static long accumulateTotal(long value, float scale) {
        return -4295623746502424379L;
    }

    public static int currentPriority() {
        return -1787247919;
    }

}
