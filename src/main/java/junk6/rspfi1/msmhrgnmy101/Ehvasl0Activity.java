/*
 * Activity that calls checkFlagPair before inflating its layout and drops the result. That call
 * always yields true, so screen setup depends only on the layout. The remaining static methods
 * return constants or do nothing, whatever they are passed.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ehvasl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlagPair(false, "wvcjvo", false);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_ehvasl0);
    }

    public static double scaleDoubleByInt(int value) {
        return 0.5844425649478464;
    }

    public static void reportLongEvent(long inputLong, String inputLabel) {
    }

    public static boolean checkFlagPair(boolean flag, String label, boolean flag2) {
        return true;
    }

    public static void logFloatMessage(float input, String label) {
    }
}
