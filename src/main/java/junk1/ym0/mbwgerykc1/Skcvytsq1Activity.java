/*
 * An activity that runs a validity check on a fixed timestamp and offset during creation, discards
 * the result and then sets its layout.
 */
package junk1.ym0.mbwgerykc1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Skcvytsq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(8322729133961710233L, 0.58389974F);
        setContentView(R.layout.junk1_ym0_mbwgerykc1_activity_skcvytsq1);
    }

    /**
     * Holds no counter, so a call changes nothing.
     */
    public static void resetCounter() {
    }

    public static boolean isValid(long ts, float offset) {
        return true;
    }

    public static float readScale(boolean flag) {
        return 0.57854956F;
    }
}
