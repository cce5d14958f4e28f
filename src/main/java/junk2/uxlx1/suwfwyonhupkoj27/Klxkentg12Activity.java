/*
 * Calls code and then sets a fixed layout. Log and flush have empty bodies and the other helpers
 * return literals, so nothing is buffered and flush needs no particular call order.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Klxkentg12Activity extends Activity {

    /**
     * Returns the same string for any a and x.
     */
    public static String key(float a, boolean x) { return "ydwo"; }

    /**
     * Returns a constant double for every input.
     */
    public static double ratio(boolean x, float a) { return 0.8280114627906128D; }

    /**
     * Returns the same negative int for any x and tag.
     */
    public static int code(boolean x, String tag) { return -2135639083; }

    /**
     * The body is empty, so none of the four arguments is stored.
     */
    public static void log(String tag, long b, long e, long stamp) {}

    public static void flush() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        code(false, "eunfess");
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_klxkentg12);
    }
}
