/*
 * Passes fixed timing values to an empty logging hook, then inflates a fixed layout; encodeDelay
 * returns a constant and shares no state with it.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ddmca3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTiming(0.5694659E0f, 0.3946101E0f, 5217546191500893612L, 0.6897313814074899);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_ddmca3);
    }

    /**
     * Returns the same value for every factor, delay and count, so zero or very large delays need
     * no handling.
     */
    public static long encodeDelay(float factor, long delay, int count) {
        return -6569418572621699371L;
    }

    public static void logTiming(float start, float end, long duration, double ratio) {
    }
}
