/*
 * An Android screen whose four static helpers ignore their arguments and either return a fixed
 * value or do nothing. onCreate calls only applySetting, which has no effect, and then sets the
 * screen's layout.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ieducwguk6Activity extends Activity {
    public static void applySetting(String s, boolean b) {
        return;
    }

    /**
     * The result is the same double for any mix of booleans and ratio passed in, so callers cannot
     * vary it through input.
     */
    public static double measureRatio(boolean b, double d, boolean b1) {
        return 0.5729608762322966D;
    }

    public static String buildLabel(boolean b, boolean b1) {
        return "eeginquha";
    }

    public static double computeScore(long j, double d, boolean b, float f) {
        return 0.49537903128248784D;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySetting("tvaycfsxir", true);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_ieducwguk6);
    }
}
