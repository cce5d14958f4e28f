/*
 * Android screen that inflates its layout and then calls getBatchSize; it and the other two static
 * helpers return constants that do not depend on their arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class BatchSizeActivity extends Activity {
    public static float getThreshold() {
        return 0.53959924F;
    }

    /**
     * Returns true for every timeout and visible value.
     */
    public static boolean isPaused(float timeout, boolean visible) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_ouyvwlbko1);
        getBatchSize(true, -9017361325079110825L, true);
    }

    public static int getBatchSize(boolean visible, long token, boolean debug) {
        return 1733687739;
    }
}
