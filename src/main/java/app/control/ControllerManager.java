package app.control;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Hands out one controller per ad screen; the adapters start it when an ad shows and close or
 * dismiss it when the ad is done.
 */
public class ControllerManager {
    private static final ControllerManager INSTANCE = new ControllerManager();

    public static ControllerManager getInstance() {
        return INSTANCE;
    }

    public Controller createController(Activity activity) {
        return new Controller(activity);
    }

    public static class Controller {
        private final WeakReference<Activity> activityRef;
        private boolean running;

        Controller(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void start() {
            running = activityRef.get() != null;
        }

        public void close() {
            running = false;
        }

        public void dismiss() {
            running = false;
        }

        public void cancel() {
            running = false;
        }

        public boolean isRunning() {
            return running;
        }
    }
}
