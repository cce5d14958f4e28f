/*
 * Calls key with constant arguments before setting a fixed layout. Dispatch and notify have empty
 * bodies and the rest return literals, so no event is sent anywhere.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Omgvxhbb7Activity extends Activity {

    /**
     * Returns the same float for any a and x.
     */
    public static float level(double a, boolean x) { return 0.057645142F; }

    /**
     * Returns a fixed negative long; the stamp argument is not passed through.
     */
    public static long stamp(float a, long stamp, boolean x) { return -7063818276432006764L; }

    /**
     * Returns the same string for every stamp, a and tag.
     */
    public static String key(long stamp, double a, String tag) { return "qxtlbej"; }

    /**
     * The body is empty, so all four arguments are ignored.
     */
    public static void dispatch(boolean x, float a, int c, boolean y) {}

    /**
     * The body is empty. Being static with two parameters, it overloads rather than replaces the
     * no-argument notify inherited from Object.
     */
    public static void notify(int c, boolean x) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        key(9133515255639090057L, 0.05534738107170678D, "fsnltofy");
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_omgvxhbb7);
    }
}
