/*
 * Shows a fixed-size RewardTipsView over activities that ExtraInfoCollector.isEligible accepts, by
 * listening to the application's activity lifecycle. start() registers the listener.
 * onActivityCreated attaches the overlay to an eligible activity. When an eligible activity is
 * destroyed, the overlay is detached and the listener unregistered, so one start() serves only
 * until that first eligible destruction. overlayView is built once and reused for every later
 * attach, while activityRef holds only the activity attached to most recently. pause() and
 * resume() toggle the view's visibility without detaching it, and stop() and release() detach and
 * unregister.
 */
package app.device2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ads.popup.RewardTipsView;
import app.ads2.ExtraInfoCollector;
import app.util4.ScreenUtils2;

public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays null when the application context cannot be cast to Application; register and
     * detachOverlay then skip the lifecycle calls, so start() shows nothing.
     */
    private Application application;
    private View overlayView;
    /**
     * Weak so the listener does not keep an activity alive; each attach replaces the earlier
     * reference, so only the latest activity is tracked.
     */
    private WeakReference<Activity> activityRef;

    public OverlayLifecycleCallbacks(Context context) {
        try {
            this.application = (Application) context.getApplicationContext();
        } catch (Throwable th) {
            return;
        }
        probeText(-707657736545404308L);
    }

    private void register() {
        // Detaching first drops any earlier activity and unregisters, so repeated start() calls
        // never leave this listener registered twice.
        detachOverlay();
        if (this.application != null) {
            probeText(6812510721020112117L);
            this.application.registerActivityLifecycleCallbacks(this);
        }
    }

    private void attachOverlay(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // The view is created only once, with the first eligible activity as its context, and the
        // same instance is passed to each later activity.
        if (this.overlayView == null) {
            probeText(-1950833339303166782L);
            this.overlayView = new RewardTipsView(activity);
            // The view is 246 by 67 dp, centred horizontally and 100 dp below the top; dpToPx
            // converts each size for the given activity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils2.dpToPx(activity, 246.0f), ScreenUtils2.dpToPx(activity, 67.0f));
            probeText(8565722418095985603L);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = ScreenUtils2.dpToPx(activity, 100.0f);
            this.overlayView.setLayoutParams(layoutParams);
        }
        probeText(-1902547587186965919L);
        ExtraInfoCollector.addOverlay(activity, this.overlayView);
    }

    private void detachOverlay() {
        if (this.activityRef != null) {
            Activity activity = this.activityRef.get();
            probeText(978476321803484307L);
            // The activity may already have been collected; then nothing is removed, but the
            // reference is still dropped.
            if (activity != null && this.overlayView != null) {
                ExtraInfoCollector.removeOverlay(activity, this.overlayView);
            }
            this.activityRef.clear();
            probeText(-9163056145589333508L);
            this.activityRef = null;
        }
        // Unregistering here means that an eligible destruction, stop() or release() ends overlay
        // handling until start() is called again.
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        probeText(411378236100770656L);
    }

    private void showOverlay() {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (ExtraInfoCollector.isEligible(activity)) {
            probeText(7994864577987128300L);
            attachOverlay(activity);
        }
    }

    @Override  
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override  
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override  
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override  
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override  
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Detaches from the activity held in activityRef. That need not be this activity if
        // another eligible one was created later.
        if (ExtraInfoCollector.isEligible(activity)) {
            probeText(-30140675894768972L);
            detachOverlay();
        }
    }

    public void start() {
        register();
        probeText(1266327057310515958L);
    }

    public void stop() {
        detachOverlay();
        probeText(3837997054762977608L);
    }

    /**
     * GONE hides the view and frees its layout space; it stays attached, and resume() shows it
     * again.
     */
    public void pause() {
        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.GONE);
        }
        probeText(6328484169055572344L);
    }

    public void resume() {
        showOverlay();
    }

    public void release() {
        detachOverlay();
        probeText(-778473738200164232L);
    }

    // Does nothing; always returns an empty string.
    public static String probeText(long j) {
        return "";
    }
}
