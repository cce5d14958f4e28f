/*
 * Calls ratio and then sets a fixed layout. All five static helpers return literals regardless of
 * input and hold no fields, so onCreate's only lasting effect is the content view.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bjxdj6Activity extends Activity {

    /**
     * Returns the same string for true and false.
     */
    public static String name(boolean x) { return "bgmxpc"; }

    /**
     * Returns a constant int whatever a and x are.
     */
    public static int slot(float a, boolean x) { return 786139072; }

    /**
     * True for all inputs, including a null tag.
     */
    public static boolean valid(long stamp, float a, String tag, boolean x) { return true; }

    /**
     * Returns the same string for both values of x.
     */
    public static String token(boolean x) { return "xxa"; }

    /**
     * Returns a fixed double, independent of x, c and y.
     */
    public static double ratio(boolean x, int c, boolean y) { return 0.13210815975601142D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratio(false, -554669555, false);
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_bjxdj6);
    }
}
