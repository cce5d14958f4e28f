/*
 * Activity that inflates its layout and then calls calcFloatFromLong, discarding the float it
 * returns. Every static method here returns a fixed literal without using its parameters, so
 * results never vary with input.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fhhamj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_fhhamj2);
        calcFloatFromLong(-4461744618806228814L);
    }

    public static double measureDoubleRatio(String input, long stepLong, float baseFloat, double h) {
        return 0.14048813593229748;
    }

    public static long provideLongDefault() {
        return -206592164948726543L;
    }

    /**
     * Returns the same value for any input, zero or Long.MIN_VALUE included.
     */
    public static float calcFloatFromLong(long input) {
        return 0.61909616F;
    }

    public static float combineFloatValues(float input, String label, int count, long stepLong) {
        return 0.97637016F;
    }

    public static double convertFloatToDouble(float input) {
        return 0.5071798630783314;
    }
}
