package app.ads2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** The ad SDK's clock and its deferred start-up work (run on the main thread once attached). */
public class TimeSource {
    private static Handler handler;

    public static void attach(Application application) {
        handler = new Handler(Looper.getMainLooper());
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static void schedule(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
}
