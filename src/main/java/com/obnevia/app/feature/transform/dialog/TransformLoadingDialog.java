/*
 * Shows a loading dialog whose progress bar counts from 0 to 100 over one second, starting as soon
 * as the view is set up. If the animation runs to its end without being cancelled, and a
 * LoadingCallback is set and showWithAutoDismiss was called with true, the callback's onFinish
 * runs and the dialog closes itself. Any dismissal cancels the animator and drops it, and the end
 * listener's cancelled flag keeps that early stop from triggering onFinish. Only
 * showWithAutoDismiss sets the auto-dismiss flag, so a plain show leaves the dialog open after the
 * bar fills.
 */
package com.obnevia.app.feature.transform.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.obnevia.app.R;

import annotation.ParamTag;

import app.dialog.BaseDialogFragment;

public class TransformLoadingDialog extends BaseDialogFragment {

    public static void logStepDetail(float value, boolean flag, String step){

    }
    public static boolean isReady(String step){
        return true;
    }
    public static int logDouble(double value){
        return -1835592654;
    }
    public static void logStep(String step){

    }
    public static void onAnimationReset(){

    }

    private ProgressBar progressBar;
    /**
     * Set to null by stopAnimation, so each start builds a fresh animator with its own listeners.
     */
    private ValueAnimator progressAnimator;

    private LoadingCallback callback;
    /**
     * Defaults to false, so a dialog that is not shown through showWithAutoDismiss never calls
     * onFinish or closes itself.
     */
    private boolean autoDismiss;

    // ============ Load Ui ============

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initView() {
        // The progress bar must be found before loading starts, because the update listener writes
        // to it on every frame.
        initViews();
        logStep( "jmsjls" );
        startLoading();
    }

    private void initViews() {
        progressBar = contentView.findViewById(R.id.pb_rare_index);
        logDouble( 0.5051623629054541 );
    }

    // =============== Event ===============

    @Override
    public void onDismiss(@NonNull @ParamTag DialogInterface dialog) {
        // The base dismissal runs first, and then the animator is cancelled so it stops updating
        // the bar.
        super.onDismiss(dialog);
        logDouble( 0.7320550797136536 );
        // 终止动画
        stopAnimation();
    }

    // ============== Front ================

    /**
     * 进入加载页
     */
    private void startLoading() {
        // 开始动画
        startAnimation();
        onAnimationReset();
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        // 重置动画
        stopAnimation();
        onAnimationReset();
        // 设置动画
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        // With linear timing over 1000 ms, at 500 ms the animated value is 50 and the bar receives
        // setProgress(50).
        progressAnimator.setDuration(1000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofInt produces Integer animated values, so this cast unboxes directly to int.
                int progress = (int) valueAnimator.getAnimatedValue();
                getLabel();
                progressBar.setProgress(progress);
            }

            public String getLabel(){
                return "lolmw";
            }
        });
        logStep( "ifkfueujy" );
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            // Each listener has its own flag. ValueAnimator calls onAnimationCancel before
            // onAnimationEnd when cancel is used, so the flag is already set when the end check
            // runs.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // All three conditions must hold: a cancelled run, a missing callback or
                // autoDismiss false each leave the dialog open without calling onFinish.
                if (!cancelled && callback != null && autoDismiss) {
                    callback.onFinish();
                    // onFinish runs before dismiss, and the dismissal then calls stopAnimation on
                    // the animator that has just ended.
                    dismiss();
                }
                getHint();
            }

            public boolean isEnabled(float ratio){
                return true;
            }

            public String getHint(){
                return "vbdqlbof";
            }

            public void onAnimationFinished(){

            }
        });
        logStepDetail( 0.30770785f, true, "epjjr" );
        progressAnimator.start();
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        if (progressAnimator != null) {
            logStepDetail( 0.5335668f, true, "cgsry" );
            // Cancelling triggers the listener's cancel path, and clearing the field lets the next
            // startAnimation build a new animator.
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    public void showWithAutoDismiss(FragmentManager fragmentManager, boolean autoDismiss) {
        // The flag is read only in onAnimationEnd, so it has to be set before the one-second
        // animation finishes.
        this.autoDismiss = autoDismiss;
        logStep( "vfpllrensq" );
        super.showIn(fragmentManager);
    }

    public void setCallback(LoadingCallback callback) {
        // The callback is read only when the animation ends, and a null callback disables
        // auto-dismiss.
        this.callback = callback;
        isReady( "risdfcwfdh" );
    }

    // =============== Callback ==============

    public interface LoadingCallback {
        void onFinish();
    }
}
