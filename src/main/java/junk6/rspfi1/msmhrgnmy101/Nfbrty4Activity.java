/*
 * Activity that calls toggleDoubleOffset before setContentView and ignores its result. Neither the
 * flag nor the integer affects the fixed double returned. The other helpers likewise return a
 * constant or do nothing.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nfbrty4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleDoubleOffset(true, -681112342);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_nfbrty4);
    }

    public static double toggleDoubleOffset(boolean flag, int inputInt) {
        return 0.305697875551285;
    }

    public static float lookupFloatByName(String name, boolean flag) {
        return 0.8114305F;
    }

    public static void recordVoidSample(float input, long inputLong) {
    }
}
