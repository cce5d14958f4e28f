/*
 * Activity that computes a page count, discards it, then inflates its layout. The static helpers
 * return constants, or for applyMargin have an empty body, and none of them reads its arguments or
 * any shared state.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Inpdfn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns -541652332 regardless of input; the negative value is never checked because it
        // is not kept.
        computePageCount(0.68141514F, false, 0.04779189244329174, 0.093784034F);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_inpdfn5);
    }

    public static int computePageCount(float factor, boolean flag, double value, float factor2) {
        return -541652332;
    }

    public static String buildFileName(double value) {
        return "vcgqdr";
    }

    public static float getPageScale(long amount, String text, String text2) {
        return 0.045215547F;
    }

    public static void applyMargin(float factor, double value) {
    }
}
