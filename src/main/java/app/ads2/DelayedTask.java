package app.ads2;

import android.os.Handler;
import android.os.Looper;

/** Runs one task on the main thread after a delay; cancel drops it. */
public class DelayedTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void start(Runnable task, long delayMs) {
        cancel(null);
        pending = task;
        handler.postDelayed(task, delayMs);
    }

    public void schedule(Runnable task, long delayMs) {
        start(task, delayMs);
    }

    public void cancel(Runnable task) {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    /** Posts a task on the main thread after a delay, next to any others. */
    public void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    /** Drops a posted task that has not run yet. */
    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
