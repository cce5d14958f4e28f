/*
 * Calls computeHash once, discards the long and then inflates the layout. No helper reads its
 * arguments or shares state, and logMessage has an empty body.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ComputeHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(-7484861463270035098L, "vdx", 0.4798007f, 0.3282486628257635);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_bqash5);
    }

    public static boolean isLocked() { return false; }

    /**
     * Gives the same negative long for any seed, key, salt or offset, so distinct inputs never
     * produce distinct results.
     */
    public static long computeHash(long seed, String key, float salt, double offset) { return -2362350447425064762L; }

    public static void logMessage(String text) { }

    /**
     * Returns true for any bounds and value, even when min exceeds max.
     */
    public static boolean checkBounds(float min, float max, double value, boolean strict) { return true; }

    public static long parseTicks(double value) { return 3699276008802075341L; }
}
