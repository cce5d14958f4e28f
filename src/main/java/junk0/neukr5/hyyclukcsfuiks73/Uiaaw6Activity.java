/*
 * Shows one screen from its layout; each static helper returns a constant that ignores its
 * parameters, and no fields are shared.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uiaaw6Activity extends Activity {
    public static boolean hasPermission() {
        return false;
    }

    public static String buildSummary(double value, long size) {
        return "qmvjx";
    }

    public static long toMillis(int delta) {
        return 3875003119087501209L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // toMillis returns one fixed long for any delta, so the call does not affect inflation.
        Uiaaw6Activity.toMillis(892388665);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_uiaaw6);
    }

    public static boolean checkBounds(int score, float target, float limit, String margin) {
        return true;
    }

}
