/*
 * An activity that calls weighValue in onCreate, drops the returned float, and then sets its
 * layout. Every static helper here ignores its arguments.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hiwejhvx4Activity extends Activity {
    public static boolean readThreshold(float minValue) {
        return false;
    }

    public static float weighValue(boolean enabled, long timeout) {
        return 0.5423999F;
    }

    /**
     * The body is empty, so any combination of flag, timeout, priority and opacity changes no
     * state.
     */
    public static void applyOffsets(boolean enabled, long timeout, int priority, float opacity) {
    }

    public static int countItems() {
        return 1875139249;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighValue returns the same float for this negative timeout as for any other, so the
        // argument has no effect.
        weighValue(true, -8956847111232278939L);
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_hiwejhvx4);
    }
}
