/*
 * Holds the state shared by overlays shown over a parent view group: weak references to the parent
 * and its activity, the inflated root view, and a delayed-task runner with the task now scheduled.
 * In the subclasses shown, attach must run before display or release, because both read these
 * fields.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads2.DelayedTask;

import com.app.sdk.R;

public abstract class BaseOverlay {
    public View rootView;
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public DelayedTask taskRunner = new DelayedTask();
    public Runnable pendingTask;

    public static final int ACTION_RETRY = 1;
    public static final int ACTION_SUCCESS = 2;
    public static final int ACTION_FAIL = 3;

    public BaseOverlay() {
    }

    public void attach(ViewGroup parent) {
        parentRef = new WeakReference<>(parent);
        // The parent's context is cast to Activity, so attach throws for a parent built with any
        // other context.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());
        // The layout is inflated only on the first attach and reused on later attaches, even under
        // a different parent.
        if (rootView == null) {
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(
                    R.layout.qfq_view_loading, null);
        }
    }

    public abstract void display(int action);

    public abstract void release();
}
