/*
 * Calls isVisible with a literal weight before inflating its layout and ignores the boolean; the
 * other helpers return constants for every input and are not called from onCreate.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vrjpckai0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.9172756F);
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_vrjpckai0);
    }

    public static long sizeInBytes(boolean flag) {
        return 6022355547072324818L;
    }

    public static long durationOf(long stamp, boolean flag, double ratio) {
        return 7806221244813582640L;
    }

    /**
     * Reports false for every weight.
     */
    public static boolean isVisible(float weight) {
        return false;
    }

    /**
     * Returns true for any ratio, NaN included.
     */
    public static boolean isStable(double ratio) {
        return true;
    }

    /**
     * Does not clamp: a value of 5.0 or -5.0 yields the same fixed float.
     */
    public static float clampValue(double value) {
        return 0.5813356F;
    }
}
