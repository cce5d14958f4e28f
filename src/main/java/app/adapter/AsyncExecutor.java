/*
 * Runs background work on one shared fixed-size thread pool created in the static initializer, and
 * can hand work to the main thread through a Handler on the main Looper. execute and submit pass
 * tasks to the pool directly. postToMain goes through the pool first and then posts to the main
 * handler. reportMarker and logMetric have empty bodies.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private static final int POOL_SIZE;
    private static final int QUEUE_CAPACITY = 128;
    public static Handler mainHandler;
    private static final ThreadPoolExecutor executor;
    private static final int CPU_COUNT;
    private static final int KEEP_ALIVE_SECONDS = 30;

    static {
        reportMarker(2101589171450455235L, 804482846, -3205157482652858391L, "fytxn");
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        // Core and maximum sizes are equal, so the pool holds exactly POOL_SIZE threads, never
        // fewer than 5: 4 CPUs gives 5, 8 CPUs gives 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        // The queue is bounded at 128, so once every thread is busy and 128 tasks are waiting,
        // further execute or submit calls are rejected with RejectedExecutionException by the
        // default policy; the 30-second keep-alive retires no threads because core-thread timeout
        // is not enabled.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        reportMarker(-8792295438300265755L, -571888897, -1797526466889792621L, "bayu");
        // Bound to the main Looper, so runnables posted through it run on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        logMetric(0.050912739296816834, "tiwgh", 0.8079458736120281);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void postToMain(Runnable runnable) {
        // The post itself runs on a pool thread, so the runnable reaches the main thread only
        // after a pool slot frees up, and it occupies a place in the 128-slot queue meanwhile.
        executor.execute(() -> mainHandler.post(runnable));
        reportMarker(-6942803111572751807L, 1297626156, -8007944445368068011L, "jsndq");
    }

    public static void reportMarker(long seed, int minRange, long maxRange, String key) {
    }

    public static void logMetric(double value, String tag, double threshold) {
    }
}
