// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqFunctionUtil (not served): click debounce and throttle.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {
    /** Clicks on one view closer together than this are dropped. */
    public static final long CLICK_INTERVAL = 800L;
    private static final Map<Object, Long> lastRun = new HashMap<>();

    public interface Callback extends Runnable {
        void click();

        @Override
        default void run() {
            click();
        }
    }

    public static void setClickEvent(View view, Runnable runnable) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, runnable, CLICK_INTERVAL));
    }

    /** Runs at once unless a run under the same key happened less than duration ms ago. */
    public static synchronized void throttle(Object key, Runnable runnable, long duration) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRun.get(key);
        if (last != null && now - last < duration) {
            return;
        }
        lastRun.put(key, now);
        if (runnable != null) {
            runnable.run();
        }
    }
}
