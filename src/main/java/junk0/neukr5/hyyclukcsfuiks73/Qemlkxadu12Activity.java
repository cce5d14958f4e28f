/*
 * Shows one screen from its layout; each static helper returns a constant or does nothing,
 * ignoring its arguments, and the class stores no fields.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qemlkxadu12Activity extends Activity {
    public static String describeState(double rate) {
        return "qbndrcm";
    }

    public static void recordMark(String label, int count) {
    }

    public static double evaluateScore(String value) {
        return 0.6803053329185184;
    }

    public static int measureLength(String seed) {
        return -163756358;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // describeState yields a fixed string for any rate, so this call does not change the
        // screen.
        Qemlkxadu12Activity.describeState(0.5903462721607666D);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_qemlkxadu12);
    }
}
