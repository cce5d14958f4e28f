/*
 * Calls suffix and then sets a fixed layout. The four helpers ignore their inputs and share no
 * state, so suffix and prefix never build on each other.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xghyrj8Activity extends Activity {

    /**
     * Returns the same string for any a.
     */
    public static String suffix(float a) { return "mlm"; }

    /**
     * Returns a constant float regardless of the two strings, a and stamp.
     */
    public static float ratio(float a, String tag, long stamp, String tag2) { return 0.957737F; }

    /**
     * The body is empty, so none of the three arguments is read.
     */
    public static void trace(String tag, int c, String tag2) {}

    /**
     * Returns one string for every c, a, c2 and a2.
     */
    public static String prefix(int c, double a, int c2, float a2) { return "shahves"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        suffix(0.5828822F);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_xghyrj8);
    }
}
