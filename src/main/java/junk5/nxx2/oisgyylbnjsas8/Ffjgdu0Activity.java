/*
 * Shows one fixed screen: onCreate runs base Activity setup, calls noOp, then inflates its layout.
 * noOp and emptyAction have empty bodies; floatValue and trueValue return literals, and no helper
 * reads fields.
 */
package junk5.nxx2.oisgyylbnjsas8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ffjgdu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has an empty body, so the only visible effect of onCreate is the inflated layout.
        Ffjgdu0Activity.noOp(6814946898358552774L, 885849602);
        setContentView(R.layout.junk5_nxx2_oisgyylbnjsas8_activity_ffjgdu0);
    }

    // The helpers below ignore their arguments.
    public static float floatValue(int firstNumber, long firstValue, int secondNumber, long secondValue) {
        return 0.89022714F;
    }
    public static boolean trueValue() {
        return true;
    }
    public static void noOp(long value, int number) {
    }
    public static void emptyAction(long value, String text) {
    }

}
