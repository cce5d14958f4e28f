/*
 * Displays one fixed layout on creation, after calling readBase and discarding its value. The
 * class keeps no fields, and each helper either returns a literal or, for adjustLevel, does
 * nothing, so no call affects another.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ibwnsfvyv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readBase();
        setContentView(R.layout.junk0_frol6_gphxan83_activity_ibwnsfvyv9);
    }

    public static void adjustLevel(boolean enabled, double base, int limit) {
        // no-op
    }

    /**
     * Answers false for any threshold, mode or mask.
     */
    public static boolean testGate(float threshold, boolean loose, float mask) {
        return false;
    }

    public static double readRatio() {
        return 0.8393916553839593;
    }

    public static int hashKey(String label, float min, long base, float sample) {
        return -116538729;
    }

    public static double readBase() {
        return 0.7269599614410815;
    }
}
