/*
 * Displays a single screen; onCreate calls validateRange with a min larger than its max before
 * inflating the layout.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Isuov1Activity extends Activity {

    public static double averageSpeed(float distance, double time, long offset) {return 0.393609926948148;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateRange(true, 0.6936166877904437, 0.017795604881941762, "blaf");
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_isuov1);
    }

    /**
     * Returns true for any inputs, so the inverted range passed from onCreate (min 0.69, max
     * 0.018) is accepted.
     */
    public static boolean validateRange(boolean inclusive, double min, double max, String name) {return true;}

}
