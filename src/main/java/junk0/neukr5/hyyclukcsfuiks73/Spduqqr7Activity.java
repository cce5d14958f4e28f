/*
 * Shows one screen from its layout resource; the static helpers return constants such as true or a
 * fixed int, never reading their parameters, and share no state.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Spduqqr7Activity extends Activity {
    public static void updateCursor(float score, int limit) {
    }

    public static int resolveCode(double weight, String value, int limit, boolean flag) {
        return -1153893311;
    }

    public static double deriveFactor(float timeout, String limit, int priority) {
        return 0.29708789835318283;
    }

    public static boolean isExpired(float scale) {
        return true;
    }

    public static boolean isValidName(String total) {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // resolveCode gives the same int for any weight, value, limit or flag, so calling it
        // before inflating leaves the layout as set.
        Spduqqr7Activity.resolveCode(0.8089064980151511D, "ymncqtvw", -851741868, false);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_spduqqr7);
    }
}
