/*
 * Android screen whose onCreate calls isExpanded, which returns true for both flag values, then
 * inflates its layout; the other helpers return constants regardless of arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ExpandedActivity extends Activity {
    public static double getTolerance(String text, long seed) {
        return 0.3337292200595424;
    }

    public static boolean isExpanded(boolean flag) {
        return true;
    }

    /**
     * Returns false for every combination of speed, capacity and debug.
     */
    public static boolean isSelected(double speed, int capacity, boolean debug) {
        return false;
    }

    public static int getMaxCount(double offset, long id) {
        return -983312420;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpanded(true);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_jjtld4);
    }
}
