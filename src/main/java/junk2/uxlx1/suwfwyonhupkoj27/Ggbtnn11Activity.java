/*
 * Calls delay and then sets a fixed layout. Delay does not wait or schedule anything, so the
 * layout is set without pause.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ggbtnn11Activity extends Activity {

    /**
     * Returns a fixed negative long for either value of x, and no time passes.
     */
    public static long delay(boolean x) { return -8596058057490410412L; }

    /**
     * Returns the same string for any stamp, a, a2 and c.
     */
    public static String caption(long stamp, float a, float a2, int c) { return "vxcm"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delay(false);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_ggbtnn11);
    }
}
