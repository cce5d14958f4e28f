/*
 * Activity that runs a support check, ignores the answer, and sets its layout.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oloismma10Activity extends Activity {
    /**
     * Returns false for any version and level, so no combination is reported as supported.
     */
    public static boolean isSupported(float version, double level) {
        return false;
    }

    /**
     * Returns a fixed float; null endpoints, steps and duration do not change it.
     */
    public static float measureDistance(String from, String to, int steps,
            long duration) {
        return 0.87274534F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oloismma10Activity.isSupported(0.5227273F, 0.49533766670918555);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_oloismma10);
    }
}
