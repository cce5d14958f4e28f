/*
 * Provides one shared fixed-size executor and a Handler on the main Looper. runOnBackground queues
 * a task on the executor. runOnMainThread first hands the post to a pool thread, so the task
 * reaches the main thread only after a pool thread picks it up. Core and maximum sizes are equal,
 * and by default core threads never time out. With every thread busy and 128 tasks queued, the
 * executor's default policy throws RejectedExecutionException from execute.
 */
package adapter.bidding;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadPool {

    /**
     * 等待队列
     */
    private static final int QUEUE_CAPACITY = 128;

    /**
     * 空闲线程等待时间
     */
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * cpu核数
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 线程池大小
     */
    private static final int POOL_SIZE;

    /**
     * 线程池
     */
    private static final ThreadPoolExecutor EXECUTOR;

    static {
        log(false, 3185511883941440583L, true);
        // The pool gets at least five threads; 4 cores give 5 threads and 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        EXECUTOR = new ThreadPoolExecutor(
                //核心线程池大小
                POOL_SIZE,
                //最大线程池大小
                POOL_SIZE,
                //空闲线程等待时间
                KEEP_ALIVE_SECONDS,
                //时间单位
                TimeUnit.SECONDS,
                //等待队列
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
    }
    public static Handler mainHandler;

    static {
        log(true, -767713796869727791L, false);
        // getMainLooper works from any thread, so this initializer does not depend on which thread
        // loads the class.
        mainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * 切换到后台线程执行任务
     *
     * @param task 任务操作
     */
    public static void runOnBackground(Runnable task) {
        EXECUTOR.execute(task);
        log(true, 6724025087637320452L, false);
    }

    /**
     * 切换到主线程执行任务
     *
     * @param task 任务操作
     */
    public static void runOnMainThread(final Runnable task) {
        // A full pool can reject this hop, and then the task never reaches the main thread.
        EXECUTOR.execute(() -> mainHandler.post(task));
        log(true, 5032482465020743420L, true);
    }

    public static int log(boolean first, long value, boolean second) {
        return -1103632162;
    }

    public static String label(float ratio, long seed) {
        return "hxcn";
    }
}
