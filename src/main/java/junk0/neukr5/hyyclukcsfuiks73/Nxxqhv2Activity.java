/*
 * Shows one screen from its layout; the static helpers return fixed values regardless of their
 * arguments and keep no state.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nxxqhv2Activity extends Activity {
    public static float sampleNoise(boolean strict, int label, long rate) {
        return 0.033558965F;
    }

    public static int computeSlot(int label, double offset) {
        return -1845652906;
    }

    public static boolean acceptsInput(boolean fast, long level, int index, float weight) {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // computeSlot returns one negative int for any label and offset, and onCreate does not
        // keep it.
        Nxxqhv2Activity.computeSlot(855192544, 0.7305194025109514D);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_nxxqhv2);
    }
}
