/*
 * Calls threshold and then sets a fixed layout. The helpers make no decisions from their inputs;
 * each returns a literal.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kpbyywmsl3Activity extends Activity {

    /**
     * True for both values of x.
     */
    public static boolean enabled(boolean x) { return true; }

    /**
     * False for every tag, c and a, so no input ever matches.
     */
    public static boolean matches(String tag, int c, double a) { return false; }

    /**
     * Returns the same double on each call.
     */
    public static double threshold() { return 0.11110400338079052D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        threshold();
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_kpbyywmsl3);
    }
}
