/*
 * An activity that sets its layout first and only then calls an empty refresh helper; the
 * remaining static helpers return constants whatever they are passed.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fmjvssct0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_fmjvssct0);
        refreshState();
    }

    public static void refreshState() {
    }

    public static int computeIndex(double scale) {
        return -1480463375;
    }

    /**
     * The result does not depend on any of the four arguments.
     */
    public static long measureDelay(boolean flag, float ratio, long seed, boolean flag2) {
        return 4144373894137391640L;
    }
}
