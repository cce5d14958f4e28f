/*
 * An Android screen that inflates its own layout and then calls applyDisplaySettings, whose empty
 * body leaves the screen as the layout defines it. The other static helpers each return one fixed
 * literal and read none of their arguments.
 */
package junk6.rspfi1.msmhrgnmy101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Axdukqjue3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rspfi1_msmhrgnmy101_activity_axdukqjue3);
        applyDisplaySettings(2039055302, false, 0.4450841F, 0.47892273842658584);
    }

    /**
     * Returns the same long for any input and offset, including a null input string.
     */
    public static long fetchLongForKey(String input, long offset) {
        return 5069850046800248857L;
    }

    public static int getIntValue() {
        return 524913566;
    }

    public static float computeFloatScore(long input, float baseVal, String label, double scale) {
        return 0.19000876F;
    }

    public static int mapIntCode(int input) {
        return 1611081401;
    }

    public static void applyDisplaySettings(int code, boolean flag, float ratio, double delta) {
    }
}
