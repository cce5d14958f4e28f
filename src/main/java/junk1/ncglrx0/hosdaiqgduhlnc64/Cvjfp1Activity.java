/*
 * An activity that passes a fixed timestamp to an empty static helper during creation and then
 * sets its layout; its other helpers return constants.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cvjfp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamp(-940914468289568102L);
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_cvjfp1);
    }

    public static double readRatio() {
        return 0.803369474695025;
    }

    public static int computeOffset(boolean flag, double ratio, float weight, float scale) {
        return -699420694;
    }

    /**
     * Has an empty body, so the call in onCreate changes no state.
     */
    public static void recordTimestamp(long timestamp) {
    }
}
