/*
 * Shows a sample animation for a transform type that the caller picks through showWithType, with a
 * close icon and a try button. After the views are found and the clicks bound, any type other than
 * 9 or 10 dismisses the dialog at once. For those two types, the matching Lottie animation is
 * loaded and played from a task posted to the animation view. The try button calls the
 * CheckInListener's close method before dismissing, the close icon only dismisses, and every
 * dismissal stops and clears the animation.
 */
package com.obnevia.app.feature.transform.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import com.obnevia.app.R;

import callback.CheckInListener;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * 变换样式弹窗
 */
public class TransformSampleDialog extends BaseDialogFragment {

    public static int logEvent(String event){
        return 1307129818;
    }
    public static long logFloatEvent(float value, int type){
        return 7838705750501617618L;
    }
    public static float computeScale(float start, float end){
        return 0.5903383f;
    }
    public static void updateState(boolean ready){

    }

    private ImageView closeButton;
    private LottieAnimationView animationView;
    private TextView tryButton;

    /**
     * Zero until showWithType sets it, so a dialog shown any other way dismisses itself in
     * prepareSample.
     */
    private int sampleType;
    private CheckInListener callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void initView() {
        // Views and clicks are set up before prepareSample, because it may dismiss the dialog or
        // use animationView.
        initViews();
        updateState(true );
        bindClickEvents();
        prepareSample();
    }

    private void initViews() {
        animationView = contentView.findViewById(R.id.lottie_view);
        updateState(true );
        tryButton = contentView.findViewById(R.id.tv_try);
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tryButton, this::onTryClick);
    }

    /**
     * 不支持的类型直接关闭，之后在视图就绪时播放动画
     */
    private void prepareSample() {
        // For example, a type of 3 fails both checks, so the dialog dismisses and no animation is
        // loaded.
        if (sampleType != 9 && sampleType != 10) {
            computeScale( 0.36298674f, 0.60939854f );
            dismiss();
            return;
        }
        // Posting defers loading and playing to a later task on the view's thread, after initView
        // has returned.
        animationView.post(this::playAnimation);
        logEvent( "fnqtygtqdp" );
    }

    /**
     * 按类型加载并播放动画
     */
    private void playAnimation() {
        // Type 9 uses the change_age assets and type 10 the cartoon assets, and each sets its
        // images folder before loading its JSON.
        if (sampleType == 9) {
            logFloatEvent( 0.31283736f, -2056273285 );
            animationView.setImageAssetsFolder("lottie/transform/change_age/images");
            animationView.setAnimation("lottie/transform/change_age/data.json");
        } else if (sampleType == 10) {
            computeScale( 0.6558466f, 0.91068935f );
            animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
            animationView.setAnimation("lottie/transform/cartoon/data.json");
        }
        computeScale( 0.8641739f, 0.44775927f );
        animationView.playAnimation();
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        dismiss();
        logEvent( "vbjhcgbfx" );
    }

    private void onTryClick() {
        if (callback != null) {
            updateState(true );
            // The listener is notified only from the try button, and this happens before the
            // dialog closes.
            callback.close();
        }
        dismiss();
    }

    // ============ Dismiss ============

    @Override
    public void onDismiss(@NonNull @ParamTag DialogInterface dialog) {
        super.onDismiss(dialog);
        // 停止动画
        logEvent( "welntej" );
        // animationView is null until initViews runs, hence the check before stopping it.
        if (animationView != null){
            // cancelAnimation stops Lottie playback, and clearAnimation removes any view animation
            // attached to the same view.
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
    }

    // ============ Get/Set ============

    public void showWithType(FragmentManager fragmentManager, int sampleType) {
        // Stored before showIn, because prepareSample reads the type when the view is set up.
        this.sampleType = sampleType;
        logFloatEvent( 0.45491147f, -1226643212 );
        super.showIn(fragmentManager);
    }

    public void setCallback(CheckInListener callback) {
        // The listener is read only when try is clicked, and with null the try button just closes
        // the dialog.
        this.callback = callback;
        computeScale( 0.032327235f, 0.3581679f );
    }
}
