/*
 * Shows one screen that calls estimateTax with fixed arguments before inflating its layout;
 * estimateTax returns the same double for any amount, bracket count, rate or minimum.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vwrplcmpl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTax(0.7437593f, -1775836861, 0.10620213727516015, 0.6986531f);
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_vwrplcmpl2);
    }

    public static double estimateTax(float amount, int brackets, double rate, float min) {
        return 0.8612805639441;
    }
}
