/*
 * Calls readCounter, which returns a fixed long rather than reading any counter state, then
 * inflates the layout. estimateCost likewise returns one double for every argument.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xlxgukfi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_xlxgukfi7);
    }

    public static double estimateCost(boolean strict, double base, int factor, int max) {
        return 0.08453609040609711D;
    }

    public static long readCounter() {
        return 8738190675096780733L;
    }
}
