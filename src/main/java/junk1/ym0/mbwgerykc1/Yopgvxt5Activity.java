/*
 * An activity that reads a fixed base value through a static helper during creation, drops it and
 * then sets its layout; its other helpers return constants.
 */
package junk1.ym0.mbwgerykc1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yopgvxt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBase();
        setContentView(R.layout.junk1_ym0_mbwgerykc1_activity_yopgvxt5);
    }

    public static float readBase() {
        return 0.7174683F;
    }

    public static long computeBlock(float threshold) {
        return 1593161320319578898L;
    }

    /**
     * Returns the same double whatever ratio, stamp and duration are.
     */
    public static double computeMix(double ratio, long stamp, long duration) {
        return 0.536404836420786;
    }

}
