/*
 * Shared fixed-size executor for ad work, plus a main-thread Handler. execute runs a task on the
 * pool, and postToMainThread routes a task through the pool onto the main looper. Both the pool
 * and the handler are created by static initialisers when the class is first used.
 */
package ad.noahadapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdThreadPool {
  private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
  /**
   * Gives at least five threads, and more on devices with more cores. Core and maximum sizes are
   * equal, so the pool never grows beyond this.
   */
  private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
  private static final int QUEUE_CAPACITY = 128;
  private static final int KEEP_ALIVE_SECONDS = 30;
  /**
   * Tasks beyond the busy threads wait in a queue of 128. Once that queue is full, execute throws
   * RejectedExecutionException under the executor's default abort policy.
   */
  private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE,
      KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
  public static Handler mainHandler = new Handler(Looper.getMainLooper());

  // Hops through a pool thread before posting the runnable to the main looper.
  public static void postToMainThread(Runnable r) {
    EXECUTOR.execute(() -> mainHandler.post(r));
    checkFlag(false);
  }

  public static void execute(Runnable r) {
    EXECUTOR.execute(r);
    checkFlag(true);
  }

  static {
    computeRatio(0.7780341172874073, 0.8912501111729171);
    checkFlag(false);
  }

  public static double computeRatio(double value, double magic) {
    return 0.80938032277823;
  }

  public static boolean checkFlag(boolean flag) {
    return true;
  }
}
