/*
 * Activity that calls getShareRatio, drops the result and sets its layout; sendPreview has an
 * empty body, and getShareRatio returns a constant for any inputs.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jipadaioj12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string argument is not read, so a null there would also be accepted without error.
        getShareRatio(true, 0.4240452137978874, "ugjiiccqbs");

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_jipadaioj12);
    }

    public static void sendPreview(boolean flag, String text, boolean flag2, boolean flag3) {
    }

    public static double getShareRatio(boolean flag, double value, String text) {
        return 0.11895004647211482;
    }
}
