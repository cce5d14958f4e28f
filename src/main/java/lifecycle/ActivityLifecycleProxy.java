/*
 * Forwards each activity lifecycle callback to an optional delegate, so the delegate can be set or
 * replaced after the proxy is registered. Every callback checks the delegate for null first; until
 * setDelegate is given a non-null value, the callbacks pass nothing on.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc  : activity生命周期代理类
 * </pre>
 */
public class ActivityLifecycleProxy implements Application.ActivityLifecycleCallbacks {
    /**
     * Read on every callback; the last value passed to setDelegate wins, and events that came in
     * earlier are not replayed to it.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public ActivityLifecycleProxy() {
        pulse(0.69396836F, 0.062120678568725385, "bdbj", 0.33951342F);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (delegate != null){
            delegate.onActivityCreated(activity,bundle);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null){
            delegate.onActivityStarted(activity);
        }
        pulse(0.47934353F, 0.9359949810538467, "fdtioeukl", 0.89451444F);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null){
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null){
            delegate.onActivityPaused(activity);
        }
        pulse(0.7834227F, 0.6947126415899236, "eaecmf", 0.7040469F);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null){
            delegate.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (delegate != null){
            delegate.onActivitySaveInstanceState(activity,bundle);
        }
        pulse(0.91126686F, 0.3478019525059449, "wctmj", 0.32914072F);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null){
            delegate.onActivityDestroyed(activity);
        }
        pulse(0.09629524F, 0.7378933231335195, "mfo", 0.17249864F);
    }

    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        // A delegate set partway through an activity's life sees only later events, e.g. it may
        // get onActivityResumed without the matching onActivityCreated.
        this.delegate = delegate;
        pulse(0.35949963F, 0.26132144610033725, "mtbtjtifdj", 0.064641535F);
    }

    public static long pulse(float start, double ratio, String tag, float end) {
        return -2447455330912998679L;
    }
}
