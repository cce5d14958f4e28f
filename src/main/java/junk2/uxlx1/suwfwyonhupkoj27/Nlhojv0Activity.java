/*
 * Sets a fixed layout and then calls tag. The three helpers return literals and hold no state, so
 * their order relative to the layout does not matter.
 */
package junk2.uxlx1.suwfwyonhupkoj27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nlhojv0Activity extends Activity {

    /**
     * Returns a constant float for any a.
     */
    public static float weight(double a) { return 0.77184707F; }

    /**
     * Returns the same string for every x, a and c.
     */
    public static String name(boolean x, double a, int c) { return "luj"; }

    /**
     * Neither tag string is read or combined; the result is fixed.
     */
    public static String tag(String tag, int c, String tag2) { return "niwwf"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uxlx1_suwfwyonhupkoj27_activity_nlhojv0);

        tag("ldjrhiua", -165407511, "cedvebbf");
    }
}
