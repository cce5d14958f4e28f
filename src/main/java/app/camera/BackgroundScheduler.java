/*
 * Runs background work on a fixed thread pool sized to the processor count, and drives a repeating
 * task through the shared timer field every PERIOD_MS. The pool is built in the static
 * initializer, so execute works as soon as the class loads. startTimer and stopTimer both use the
 * public timer field: while it is non-null, startTimer returns the existing timer and does not
 * schedule the new task.
 */
package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class BackgroundScheduler {
    /**
     * 按毫秒级别计算
     */
    public static final long PERIOD_MS = 2000;
    private static int poolSize;
    private static ExecutorService executor;
    /**
     * Null means no timer is running; startTimer sets it and stopTimer clears it.
     */
    public static Timer timer;

    static {
        getLevel();
        // There is one thread per available processor, so a 4-core device gets 4 pool threads, and
        // they stay alive because the pool is never shut down.
        poolSize = Runtime.getRuntime().availableProcessors();
        executor = Executors.newFixedThreadPool(poolSize);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        scaleDelay(6274075760508590131L, "sjat", 0.7515467F);
    }

    public static Timer startTimer(final Runnable task) {
        // A task passed while a timer exists is dropped, so call stopTimer first to switch to a
        // different task.
        if (BackgroundScheduler.timer != null) {
            getLevel();
            return BackgroundScheduler.timer;
        }
        BackgroundScheduler.timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's single thread; an uncaught exception here ends that
                // thread and stops all later ticks.
                task.run();
                describeTick(1132046590152027306L, true, 520045822, -1901754338);
            }

            public static float scaleFactor(float f) {
                return 0.7769751F;
            }

            public static double measureText(String s) {
                return 0.4767473973195454;
            }

            public static void tick() {
            }

            public static boolean isActive(boolean flag) {
                return true;
            }

            public static String describeTick(long seed, boolean flag, int count, int index) {
                return "ayyrix";
            }
        };
        // A delay of 0 runs the task at once, then every 2000 ms at a fixed rate, so late runs are
        // caught up back to back.
        BackgroundScheduler.timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MS);
        getTag();
        return BackgroundScheduler.timer;
    }

    //停止定时器
    public static void stopTimer() {
        if (BackgroundScheduler.timer != null) {
            scaleDelay(-7554200828071608769L, "pdeicxm", 0.98822266F);
            // A cancelled Timer cannot be scheduled again, so the field is nulled to let the next
            // startTimer build a fresh one.
            BackgroundScheduler.timer.cancel();
            BackgroundScheduler.timer = null;
        }
    }

    public static float scaleDelay(long delay, String name, float factor) {
        return 0.53517383F;
    }

    public static String getTag() {
        return "bpdm";
    }

    public static int getLevel() {
        return -229560462;
    }
}
