/*
 * Shows one screen that inflates its layout first and then calls isWrapAllowed, which returns true
 * for every input; wrapCharge likewise returns one fixed double.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rnmsx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_rnmsx4);
        isWrapAllowed("qvrkp", true, 0.893902f);
    }

    /**
     * A null x is accepted, since no argument is read.
     */
    public static boolean isWrapAllowed(String x, boolean r, float d) {
        return true;
    }

    public static double wrapCharge(double base, boolean wrapping, double fee, int count) {
        return 0.7463470564034121;
    }
}
