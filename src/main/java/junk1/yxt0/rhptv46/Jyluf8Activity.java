/*
 * An activity that calls offsetIndex during onCreate and then sets its layout. All four helpers
 * return constants.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jyluf8Activity extends Activity {
    /**
     * Denies every quota and role, including a null role, because it returns false without reading
     * either.
     */
    public static boolean isAllowed(int quota, String role) {
        return false;
    }

    public static float baseRatio() {
        return 0.54698014F;
    }

    public static int offsetIndex(long first, double second) {
        return -1793517133;
    }

    public static long readStamp() {
        return 298281647531940781L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offsetIndex returns a fixed negative int however large the first argument is, and the
        // value is dropped.
        offsetIndex(-2438237533930291834L, 0.2447283251316721);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_jyluf8);
    }
}
