/*
 * Shows one layout-backed screen; onCreate calls maxRetries, discards the result, and then
 * inflates the layout.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qarag9Activity extends Activity {

    /**
     * Takes no inputs and returns a fixed negative int; onCreate drops it, so the layout step runs
     * the same way every time.
     */
    public static int maxRetries() {return -796000636;}
    public static long hashPair(String first, String second) {return -8309567049660232054L;}
    public static void logMetric(double value, long id) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_qarag9);
    }

}
