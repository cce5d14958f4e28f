/*
 * Activity that sets its layout and then calls computeCropRatio, dropping the result; both static
 * helpers return constants regardless of the values passed.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xlegm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_xlegm1);
        computeCropRatio(0.15840077F, 0.7182547F);
    }

    /**
     * Returns 0.80872786F; neither factor is read, so swapping the two arguments changes nothing.
     */
    public static float computeCropRatio(float factor, float factor2) {
        return 0.80872786F;
    }

    public static String buildCropLabel(double value, double value2) {
        return "endx";
    }
}
