/*
 * Calls readThreshold, which returns a fixed float rather than reading stored state, and discards
 * it before setting the layout. The other helpers ignore their arguments.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tupkoxyv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_tupkoxyv10);
    }

    public static void warmUp() {
    }

    public static double weighLength(float window, String mode) {
        return 0.4133040635010008D;
    }

    public static float readThreshold() {
        return 0.5695032f;
    }

    /**
     * Returns false for both values of strict.
     */
    public static boolean isStale(boolean strict) {
        return false;
    }
}
