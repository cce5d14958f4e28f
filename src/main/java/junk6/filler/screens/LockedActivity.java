/*
 * Android screen that calls isLocked, which returns false for every threshold, then inflates its
 * layout; the other helpers return constants or, for logMessage, do nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class LockedActivity extends Activity {
    public static void logMessage(String message) {
    }

    public static boolean isLocked(float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(0.49487865F);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_caywhchf5);
    }

    /**
     * Returns true for any speed, timeout, rate and duration.
     */
    public static boolean isReachable(double speed, int timeout, int rate, int duration) {
        return true;
    }

    public static double getScore(boolean visible, boolean flag, String name) {
        return 0.49301238113372114;
    }
}
