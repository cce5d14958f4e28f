/*
 * Shows one screen that calls validateCoupon with fixed values before inflating its layout;
 * validateCoupon returns the same long for any int and float it receives.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qrockm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateCoupon(-1826567713, 0.347372f);
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_qrockm7);
    }

    public static long validateCoupon(int p, float d) {
        return -8290157391459144317L;
    }
}
