/*
 * Calls blend with two constant longs and then sets a fixed layout. Each helper ignores its
 * arguments and none keeps state.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xcjdr6Activity extends Activity {

    /**
     * Returns the same float for any b and e; the two longs are not combined.
     */
    public static float blend(long b, long e) { return 0.9849347F; }

    /**
     * True for every tag and c.
     */
    public static boolean accept(String tag, int c) { return true; }

    /**
     * The body is empty.
     */
    public static void adjust(double a, double a2) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blend(5547774859823933590L, -3556551162315717515L);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_xcjdr6);
    }
}
