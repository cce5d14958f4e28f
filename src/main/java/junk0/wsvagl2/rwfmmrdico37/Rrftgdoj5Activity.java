/*
 * Calls an empty reset hook before inflating a fixed layout; the other helpers return constants or
 * do nothing, and none keeps shared state.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rrftgdoj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBuffers();
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_rrftgdoj5);
    }

    /**
     * Reports false for every name and flag set.
     */
    public static boolean isEnabledFor(String name, int flags) {
        return false;
    }

    /**
     * Returns one string for every state, factor, flag and label.
     */
    public static String describeState(int state, float factor, boolean flag, String label) {
        return "vqapdq";
    }

    public static void flushBuffer(int size, long time) {
    }

    public static void resetBuffers() {
    }
}
