/*
 * Calls count and then sets a fixed layout. None of the helpers counts or stores anything; each
 * returns a literal.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xhyeyuru13Activity extends Activity {

    /**
     * Returns the same double for any tag and c.
     */
    public static double ratio(String tag, int c) { return 0.18679806777048613D; }

    /**
     * Returns a fixed negative int for all four arguments.
     */
    public static int slot(double a, boolean x, String tag, String tag2) { return -1674138675; }

    /**
     * Always returns the same positive int.
     */
    public static int count() { return 313688289; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        count();
        
        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_xhyeyuru13);
    }
}
