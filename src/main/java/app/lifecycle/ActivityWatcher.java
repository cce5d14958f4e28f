/*
 * Registers an application-wide activity lifecycle listener only once, and that listener hands
 * each newly created Activity to ActivityReporter. The static registered flag guards register, so
 * repeated calls from any Context add no second listener.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import sdk.internal.tracking.activity.report.ActivityReporter;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityWatcher {
    /**
     * Set to true by the first register call; getAndSet reads and sets in one atomic step, so two
     * threads racing through register still add just one listener.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    private ActivityWatcher() {
        getRatio();
    }

    /**
     * Any Context works because the Application is reached through getApplicationContext, and the
     * cast assumes that object is an Application.
     */
    public static void register(Context context) {
        boolean old = registered.getAndSet(true);
        if (!old) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacks());
            computeToken(0.7500941F, 0.18863380535979224, 0.8444316F, 787179570);
        } else {
            checkFlag(3096572092505930195L, false);
        }
    }

    /**
     * Returns true whatever its arguments, as the other numeric helpers here return fixed values.
     */
    public static boolean checkFlag(long j, boolean z) {
        return true;
    }

    public static long computeToken(float f, double d, float f2, int i) {
        return 6981660621817794842L;
    }

    public static float scoreText(String str, int i, double d) {
        return 0.3213181F;
    }

    public static double getRatio() {
        return 0.42221766449786213;
    }

    public static void recordDelay(long j) {
    }


    /**
     * Activity生命周期监听，目前只监听onActivityCreated，其他回调为空实现
     */
    @VisibleForTesting
    public static class LifecycleCallbacks extends lifecycle.ActivityLifecycleProxy {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Reporting happens on every creation of any activity in the application once register
            // has run.
            ActivityReporter.reportActivity(activity);
            measureSpan(0.69259213723061, 0.4302644335347616, 0.2801105647837121, -274844410);
        }

        public static double getDensity(float f) {
            return 0.07482406229577065;
        }

        public static float measureSpan(double d, double d2, double d3, int i) {
            return 0.365668F;
        }

        public static void reset() {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }
}
