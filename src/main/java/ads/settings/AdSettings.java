/*
 * Tracks the foreground screen through the application's activity lifecycle callbacks once init
 * has run. It also stores a placement id that callers set and read. Before init, getActivity
 * always returns null.
 */
package ads.settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Knows the screen in front (the ad SDK shows overlays on it) and the placement last shown. */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    /**
     * A weak reference lets a finished activity be garbage-collected even while it is held here.
     * The reference starts empty.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    private String placementId;
    private boolean registered;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // This guard stops a second init from registering a second set of callbacks.
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the held screen, so the most recently resumed activity
                // wins. Pausing or stopping does not clear it.
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The reference is cleared only when the destroyed activity is the one held, so
                // destroying a background screen leaves the current one in place.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * This may be null: before any resume, after the held screen is destroyed, or once it has been
     * garbage-collected.
     */
    public Activity getActivity() {
        return current.get();
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }
}
