/*
 * Activity that calls getGammaValue before inflating its layout; the gamma, brightness level and
 * brightness step helpers return fixed values and do not use their parameters.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xwtupvb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag has no influence; getGammaValue returns 0.8938111F whether it is true or false.
        getGammaValue(true);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_xwtupvb3);
    }

    public static float getGammaValue(boolean flag) {
        return 0.8938111F;
    }

    public static int getBrightnessLevel(String text, long amount, String text2, long amount2) {
        return -859550869;
    }

    public static double getBrightnessStep() {
        return 0.2045862526502502;
    }
}
