/*
 * Runs a temperature measuring screen that takes no reading itself and only opens the result
 * screen after a fixed delay. While the screen is visible, the camera preview runs and a scan
 * image sweeps up and down. The image moves by changing its vertical bias in a ConstraintSet
 * copied from the parent layout. The same set also holds the watch-ad tip's visibility. Tapping
 * measure shows a loading dialog, and one second later the code either plays a reward video or
 * goes straight to the result activity, then finishes. An interstitial ad may also load at start
 * when the launching intent asks for it.
 */
package com.app.main.module.main.ui.city;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.api.IdentifyHelper;
import app.camera3.CameraView;

import ads.request.PopupConfig;

import com.app.core.widget.text.Base64TextView;
import app.common.pub.ui.base.BaseToolbarActivity;
import com.toolkit.feature.R;
import com.app.core.module.core.ui.loading.ScanLoadingFragment;
import com.app.core.module.core.ui.dialog.LocationPermissionDialog;

import sdk.AdManager2;

import callback.AdCallbacks;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 温度测量页
 */
public class TemperatureMeasureActivity extends BaseToolbarActivity {

    private static final String TAG = "TemperatureMeasure";
    private CameraView cameraView;
    private ImageView closeButton;
    private TextView measureTextView;
    private ScanLoadingFragment loadingDialog;
    private ImageView scanView;
    private ValueAnimator scanAnimator;
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private LocationPermissionDialog permissionTipDialog;
    private Base64TextView watchAdTipView;
    /**
     * One Runnable kept in a field so that removeCallbacks can match and remove the earlier
     * posting; a new lambda on each click would not match.
     */
    private final Runnable loadingDoneRunnable = this::onLoadingDone;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindViews must run first because init reads constraintSet and watchAdTipView, which are
        // null until bound.
        bindViews();
        bindClickEvents();
        init();

        if (getIntent() != null) {
            // The extra defaults to false, so the interstitial loads only when the caller sets
            // loadInterAd to true.
            if (getIntent().getBooleanExtra("loadInterAd", false)) {
                loadInterstitialAd();
            }
        }
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        measureTextView = (TextView) findViewById(R.id.tv_temprature_measure);
        scanView = (ImageView) findViewById(R.id.iv_scan_view);
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        watchAdTipView = (Base64TextView) findViewById(R.id.tv_watch_ad_tip);
        constraintSet = new ConstraintSet();
        // Cloning copies every current constraint, so each later applyTo changes only the
        // attributes set here and leaves the rest of the layout as inflated.
        constraintSet.clone(parentLayout);
    }

    private void init() {
        updateWatchAdTip();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume calls startScanAnimation, which calls start on the same animator, so after a
        // pause the sweep starts again from bias 0.3 rather than continuing.
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
        startScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the listeners stops further frames from calling applyTo on the
        // layout of a destroyed activity.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    private void onMeasureFinished() {
        // The loading dialog is dismissed only if it is showing. Dismissing allows state loss
        // because this runs from a delayed post, which may fire after state has been saved.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // Both branches end in openResultActivity; the reward video only runs when an ad config
        // exists and reports ads enabled.
        if (AdManager2.getAdConfig() != null && AdManager2.getAdConfig().isAdEnabled()) {
            showRewardVideo();
        } else {
            openResultActivity();
        }
    }

    private void showRewardVideo() {
        IdentifyHelper.getInstance().showAdThenCallback(
                11,
                this,
                new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean b, String msg) {
                        // The result opens whatever the success flag says, so a failed or skipped
                        // video still leads to the result screen.
                        openResultActivity();
                    }
                });
    }

    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        showLoadingDialog();
    }

    private void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new LocationPermissionDialog();
            permissionTipDialog.setResultCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean openSettings) {
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionTipDialog.isAdded()) {
                permissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
            }
        }
    }

    private void showLoadingDialog() {
        // The dialog is created once with the detecting-temperature text and reused on later
        // clicks.
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingFragment(
                    getResources().getString(R.string.pub_identify_detecting_temperature)
            );
        }
        // These are the same guards as for the permission tip. A second click while the dialog is
        // up restarts the delayed callback.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
            }
        }
        if (handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacks(loadingDoneRunnable);
        // For example, a click at 0 ms schedules onLoadingDone for 1000 ms; a second click at 400
        // ms removes that posting and schedules it for 1400 ms, so the measurement finishes only
        // once.
        handler.postDelayed(loadingDoneRunnable, 1000);
    }

    @Override
    public int getMainThemeColor() {
        return android.graphics.Color.BLACK;
    }

    private void onLoadingDone() {
        onMeasureFinished();
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        // The animator is reused, and these settings are applied again on each resume; they set a
        // linear 2400 ms pass that repeats from the start without end.
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Old update listeners are removed first, so repeated resumes do not stack several
        // listeners that each apply the set on every frame.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value runs from 0.3 to 0.6, so halfway through, at 1200 ms, it is 0.45 and
                // the scan image sits just above the layout's vertical middle.
                float percent = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // 使用VerticalBias属性调整控件位置
                    constraintSet.setVerticalBias(scanView.getId(), percent);
                    // Each frame applies the whole set, which includes the watch-ad tip's
                    // visibility, so the tip keeps the state chosen in updateWatchAdTip.
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void openResultActivity() {
        // 启动测量结果页
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here removes the measuring screen, so going back from the result does not
        // return to it.
        finish();
    }

    private void updateWatchAdTip() {
        if (AdManager2.getAdConfig() != null && AdManager2.getAdConfig().isAdEnabled()) {
            // The visibility is stored in the shared set rather than on the view, because the
            // animation's applyTo calls would otherwise overwrite a direct change to the view.
            constraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(measureTextView, this::onMeasureClick);
    }

    private void loadInterstitialAd() {
        if (AdManager2.getAdConfig().isAdEnabled()) {
            if (AdManager2.getAdLoader() != null) {
                PopupConfig popupConfig = new PopupConfig(this);
                popupConfig.setContent("clickTab_interaction");
                // The popup is tagged with the clickTab_interaction content key and loads only
                // when an ad loader is present.
                AdManager2.getAdLoader().loadInteractionAd(popupConfig, new AdCallbacks.InterstitialAdListener() {
                    @Override
                    public void onFinished(boolean success) {
                    }
                });
            }
        }
    }
}
