/*
 * Tracks whether any activity of the application is started and mirrors that in one shared
 * LifecycleRegistry, so observers can follow the app entering and leaving the foreground. attach
 * must be called with the Application before the state leaves its initial value. It registers
 * activity callbacks that count started activities: the count rising from 0 to 1 moves the
 * registry to STARTED, and falling back to 0 moves it to CREATED.
 */
package app.sdk.core.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The app's lifecycle as a whole: STARTED while any screen is started (foreground), else CREATED. */
public class AppLifecycleOwner implements LifecycleOwner {
    private static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    /**
     * Counts activities between onActivityStarted and onActivityStopped. For example, A started
     * then B started gives 2; stopping A leaves 1, so the state stays STARTED.
     */
    private int started;
    private boolean attached;

    public static AppLifecycleOwner get() {
        return INSTANCE;
    }

    public void attach(Application application) {
        // Repeat calls return here, so the callbacks are registered once and each start is not
        // counted twice.
        if (attached) {
            return;
        }
        attached = true;
        registry.setCurrentState(Lifecycle.State.CREATED);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The post-increment compares the old value, so only the first started activity
                // changes the state.
                if (started++ == 0) {
                    registry.setCurrentState(Lifecycle.State.STARTED);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The started > 0 check keeps the count from going below zero when a stop arrives
                // for an activity that started before attach ran.
                if (started > 0 && --started == 0) {
                    registry.setCurrentState(Lifecycle.State.CREATED);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
