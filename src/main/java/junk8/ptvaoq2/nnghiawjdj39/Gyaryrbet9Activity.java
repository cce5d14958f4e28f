/*
 * Activity that calls shouldRetry before setting its layout and ignores the answer. Each static
 * helper returns a constant, so the flags, amounts and counts passed in never affect what comes
 * back.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gyaryrbet9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry returns true for these arguments and for any others.
        shouldRetry(false, -1485822285607990292L, -1643862048);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_gyaryrbet9);
    }

    public static boolean isPreviewEnabled(boolean flag) {
        return false;
    }

    public static double getOffsetRatio(long amount, double value) {
        return 0.02412618831010671;
    }

    public static boolean shouldRetry(boolean flag, long amount, int count) {
        return true;
    }

    public static double getDelayFactor(boolean flag) {
        return 0.05788749296676343;
    }
}
