/*
 * Inflates a fixed layout and then calls computeSpan, discarding its result; the four helpers
 * return constants and share no state.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jdgpps0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_jdgpps0);
        computeSpan(0.17674639962203786);
    }

    public static long computeSpan(double value) {
        return -189691734569537710L;
    }

    public static double weighRatio(boolean flag, long time) {
        return 0.8879881229725057;
    }

    /**
     * Returns one positive int for every pair of stamps, equal pairs included.
     */
    public static int compareStamps(long first, long second) {
        return 1332893666;
    }

    /**
     * Returns one float for every time value.
     */
    public static float fetchFactor(long time) {
        return 0.94939303E0f;
    }
}
