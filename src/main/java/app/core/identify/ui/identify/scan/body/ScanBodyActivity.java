/*
 * Runs a body-scan camera screen. It reads the body part from the launching intent, shows a camera
 * preview with a flash toggle and a scan line that moves repeatedly down the layout, and shows
 * guide dialogs the first time, using flags kept in the default MMKV. Tapping start shows a
 * loading dialog. After a 3-second delay it either shows a reward ad or opens
 * BodyScanResultActivity with the same body part. The lifecycle hooks pause and resume the
 * preview, the animation and the pending delay, so the delayed step only fires while the screen is
 * in the foreground.
 */
package app.core.identify.ui.identify.scan.body;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.app.core.widget.text.Base64TextView;
import app.common.pub.ui.base.BaseToolbarActivity;
import app.identify.feature.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.hintdialog.PubIdentifyHelpTipDialog;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.hintdialog.XRayDialog;
import com.app.core.module.core.ui.loading.ScanLoadingFragment;

import sdk.AdManager2;

import app.api.IdentifyHelper;

import callback.AdCallbacks;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera3.CameraView;

/**
 * 描述：扫描身体页面
 */
public class ScanBodyActivity extends BaseToolbarActivity {

    private RelativeLayout topLayout;
    private ImageView backButton;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private ImageView scanView;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private Base64TextView watchAdTipView;

    /**
     * Drives the scan line's vertical bias. It is created once, reused by every onResume, and
     * released in onDestroy.
     */
    private ValueAnimator scanAnimator;

    /**
     * Body part key taken from the intent extra "bodyPart". It may stay null when the intent lacks
     * the extra. It is also used directly as the MMKV key for that part's first-visit flag.
     */
    private String bodyPart;

    /**
     * Created lazily on the first scan and reused after that, so repeated taps never build a
     * second loading dialog.
     */
    private ScanLoadingFragment loadingDialog;
    private XRayDialog xRayTipDialog;
    private PubIdentifyHelpTipDialog handHelpTipDialog;

    private CameraView cameraView;
    /**
     * Only the flash click handler flips this flag. onStop forces it back to false, so the flash
     * is always off after the screen returns.
     */
    private boolean flashOn = false;

    /**
     * The delayed step posted by startScan. It is replaced on each tap so that at most one is
     * queued.
     */
    private Runnable scanDelayRunnable;
    /**
     * True from the moment a scan is posted until its runnable runs. onStop keeps it set, which
     * lets onResume repost the delay.
     */
    private boolean scanDelayPending = false;

    @Override
    public boolean shouldFitStatusBar() {
        // Returning false lets the layout draw under the status bar; init makes up for this with a
        // top margin.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() is called even if the animator was only paused, so the sweep begins again from
        // bias 0.3.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
        // onStop removed the callback, so a pending scan gets a fresh full 3000 ms after the
        // screen comes back, not the time that was left.
        if (scanDelayPending && handler != null && scanDelayRunnable != null) {
            handler.removeCallbacks(scanDelayRunnable);
            handler.postDelayed(scanDelayRunnable, 3000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag and applying it turns the flash off and resets the icon and label
        // while the screen is hidden.
        flashOn = false;
        setFlashOn(flashOn);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        if (handler != null && scanDelayRunnable != null) {
            handler.removeCallbacks(scanDelayRunnable);
        }
    }

    /**
     * 页面初始化逻辑
     */
    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views must be bound before listeners are attached and before init reads their ids.
        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void init() {
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints, so applying this set changes only the margin,
        // and later the visibility and bias.
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // The ad hint is shown only when ads are enabled, matching the ad branch taken after a
        // scan.
        if (AdManager2.getInstance().isAdEnabled()) {
            constraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);

        // A missing key reads as true, so only the first visit shows the X-ray tip. The flag is
        // written false before the dialog opens.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        // On a first visit the per-part check is not run here. The X-ray dialog's close listener
        // runs it, so the two dialogs appear one after the other instead of together.
        if (!isFirstShow) {
            checkBodyPartTip();
        }
    }

    private void checkBodyPartTip() {
        if (bodyPart != null && !StringUtils.isEmpty(bodyPart)) {
            // Defaults to true for a part never seen before. Writing false means each part's help
            // opens automatically only once.
            boolean clickScan = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (clickScan) {
                //每个部位首次进入时自动弹出帮助提示
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }

    }

    private Runnable tipClickAction;

    /**
     * Builds the runnable lazily and caches it, so the tip icon and the tip text share one
     * instance.
     */
    private Runnable getTipClickAction() {
        if (tipClickAction != null) {
            return tipClickAction;
        } else {
            tipClickAction = new Runnable() {
                @Override
                public void run() {
                    String bodyPartStr = IdentifyHelper.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartStr)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartStr)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    // Closing this dialog runs checkBodyPartTip again. That opens the part's help
                    // only if it has never been shown for this part.
                    showXRayTip();
                }
            };

            return tipClickAction;
        }

    }

    private void findViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);

        rootLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);

        startScanText = findViewById(R.id.tv_start_scan);

        scanView = findViewById(R.id.iv_scan_view);

        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTipView = findViewById(R.id.tv_watch_ad_tip);
    }

    private void setFlashOn(boolean on) {
        if (on) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            // The label always shows the string for the opposite state, while the icon shows the
            // current state.
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            // The camera may be absent, but the icon and label still update.
            cameraView.setFlashMode(on ? CameraView.MODE_ON : CameraView.MODE_OFF);
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickAction());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickAction());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClicked);
        QfqFunctionUtil.setClickEvent(startScanText, this::startScan);
        // The flash row uses a plain listener, unlike the other controls.
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private void onFlashClick(View view) {
        //闪光灯点击
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashOn(flashOn);
    }

    private void onHelpClicked() {
        String bodyPartStr = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartStr)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpTip();
    }

    private void onBackClick() {
        String bodyPartStr = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartStr)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    private void startScan() {
        String bodyPartStr = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartStr)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingFragment(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        // The check on isAdded stops a second tap from showing a fragment that is already
        // attached. The check on the destroyed manager avoids showing a dialog on a torn-down
        // activity.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // The main looper is used so the delayed runnable touches views and starts activities on
        // the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Removing the earlier runnable means rapid taps restart the 3-second countdown instead of
        // queueing several navigations.
        if (scanDelayRunnable != null) {
            handler.removeCallbacks(scanDelayRunnable);
        }
        scanDelayRunnable = new Runnable() {
            @Override
            public void run() {
                scanDelayPending = false;
                // The ad setting is read when the delay fires, not when the button is tapped.
                if (AdManager2.getInstance() != null && AdManager2.getInstance().isAdEnabled()) {
                    requestRewardAd();
                } else {
                    openScanResult();
                }
            }
        };
        scanDelayPending = true;
        handler.postDelayed(scanDelayRunnable, 3000);
    }

    private void openScanResult() {
        if (loadingDialog != null) {
            // The loading dialog is dismissed before the result screen starts. This activity is
            // not finished, so back returns here.
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void requestRewardAd() {
        // The callback ignores success and msg, so the result screen opens whether or not the ad
        // completed.
        IdentifyHelper.getInstance().showAdThenCallback(IdentifyHelper.IDENTIFY_X_RAY, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                openScanResult();
            }
        });
    }

    /**
     * The parameter shadows the bodyPart field. The callers pass the field itself.
     */
    private void reportGuidePopup(String bodyPart) {
        String bodyPartStr = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartStr)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }


    private void showHandHelpTip() {
        if (handHelpTipDialog == null) {
            handHelpTipDialog = new PubIdentifyHelpTipDialog();
        }
        // The guide popup event is reported only when the dialog is actually shown, not when it is
        // already attached.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpTipDialog.isAdded()) {
            reportGuidePopup(bodyPart);
            handHelpTipDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        // The listener is set again on every call on the reused dialog, replacing the previous
        // one.
        xRayTipDialog.setCloseListener(new XRayDialog.CloseListener() {
            @Override
            public void close() {
                checkBodyPartTip();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Bias runs from 0.3 to 0.6 over 2400 ms, linearly. For example, at 1200 ms the value
            // is 0.45. RESTART makes the line jump back to 0.3 on each cycle.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Old listeners are cleared first, so repeated onResume calls do not stack update
        // listeners that each re-apply constraints.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float distance = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // The shared constraintSet is reused, so each frame also re-applies the
                    // status-bar margin and the ad visibility set in init.
                    constraintSet.setVerticalBias(scanView.getId(), distance);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Pausing keeps the animator so that onResume can reuse it.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanAnimator != null) {
            // cancel and removeAllListeners drop the callbacks that hold this activity. Setting
            // the field to null lets it be collected.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }

    }
}
