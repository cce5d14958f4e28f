/*
 * Runs a camera-based height measurement: the phone is held at eye level, the user aims at points
 * on an object, and the pitch from the accelerometer and magnetometer at each aim is turned into
 * distance and height by trigonometry. Taps on the confirm button drive the flow. The first tap
 * leaves the idle state. Each later tap vibrates and raises a flag, which the next sensor callback
 * consumes by passing the current pitch to captureAngle. Ground mode needs the object's base and
 * top, while the other mode needs the ground, the base and the top; once the top is recorded,
 * openResult computes the height, starts the result screen and resets all measurement state.
 */
package com.dorvitra.identify.ui.identify.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ads.request.PopupConfig;

import app.api.IdentifyHelper;
import app.api.VipManager;

import app.camera3.CameraView;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.identify.module.R;
import app.identify.main.ui.signin.step.MeasureStepView;
import app.identify.main.feature.main.popup.AdRewardTipDialog;
import app.identify.main.feature.main.popup.CommonAdTipDialog;
import com.app.module.identify.module.ui.measure.BodyHeightDialog;
import com.app.module.identify.module.ui.measure.SwitchMeasureModeDialog;

import sdk.AdManager2;

import callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Measurement progress lives in idle, bottomMeasured, middleMeasured and topMeasured plus the
 * three angles; captureAngle advances them and resetMeasure clears them together.
 */
public class MeasureActivity extends BaseToolbarActivity {

    /**
     * 布局根
     */
    private ConstraintLayout rootLayout;

    /**
     * 布局控件集合
     */
    private ConstraintSet constraintSet;

    /**
     * Toolbar
     */
    private RelativeLayout topLayout;
    private ImageView backIcon;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    /**
     * 相机预览
     */
    private CameraView cameraView;
    /**
     * 测量中 瞄准物体button
     */
    private ImageView confirmIcon;
    /**
     * 测量前，瞄准物体aim_icon
     */
    private ImageView aimIcon;
    /**
     * 切换 测量模式
     */
    private LinearLayout switchModeLayout;
    /**
     * 瞄准线
     */
    private Group lineGroup;
    //底部、顶部
    private TextView partText;
    //测量步骤view
    private MeasureStepView measureStepView;
    //测量模式文字
    private TextView measureModeText;

    /**
     * 当前设置的身高
     */
    private int bodyHeight = 160;
    /**
     * 是否地面模式，默认在地面
     */
    private boolean groundMode = true;

    /**
     * 从结果页返回
     */
    private boolean returnedFromResult;
    /**
     * 体验模式，看广告
     */
    private boolean experienceMode = Boolean.FALSE;
    /**
     * 空闲状态
     */
    private boolean idle = true;
    /**
     * 是否底部已测量
     */
    private boolean bottomMeasured;
    /**
     * 是否中点已测量
     */
    private boolean middleMeasured;
    /**
     * 底部已测量后，开始测量顶部时，是否测量成功
     */
    private boolean topMeasured;
    /**
     * 手机姿态识别
     */
    private float[] accelerometerValues;
    /**
     * Latest magnetometer reading; computeOrientation needs it together with accelerometerValues
     * and does nothing until both have arrived.
     */
    private float[] magneticValues;
    /**
     * Set after the vibration of a measuring tap and cleared by computeOrientation once it has
     * handed the current pitch to captureAngle; taps made while it is still set neither vibrate
     * nor queue another capture.
     */
    private boolean hasVibrated;

    /**
     * Fetched again on each registerSensors call; unregisterSensors skips when it was never set.
     */
    private SensorManager sensorManager;

    /**
     * 高度设置
     */
    private BodyHeightDialog heightDialog;
    /**
     * 使用引导弹窗
     */
    private AdRewardTipDialog useGuideDialog;
    /**
     * 是否完成激励广告
     */
    private boolean rewardVerified = false;
    /**
     * 退出确认弹窗
     */
    private CommonAdTipDialog tipDialog;
    /**
     * 底部角度
     */
    private float bottomAngle;
    /**
     * 顶部角度
     */
    private float topAngle;
    /**
     * 中点角度
     */
    private float middleAngle;
    /**
     * 切换模式 弹窗
     */
    private SwitchMeasureModeDialog changeModeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read first so groundMode is known before init builds the steps and mode
        // label.
        readIntentExtras();
        // Without motion sensors no angle can be taken, so a decoded error text is shown and the
        // screen closes before any view is bound or listener set.
        if (!IdentifyHelper.getInstance().hasMotionSensors(this)) {
            ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_senor_error_message)));
            finish();
            return;
        }
        bindViews();
        bindClickListeners();
        init();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave ground mode on and experience mode off.
            groundMode = intent.getBooleanExtra("isGroundMode", true);
            experienceMode = getIntent().getBooleanExtra("isExperience", false);
            String source = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only a launch from the app widget is reported to statistics; shortcut and other
                // sources do nothing here.
                switch (source) {
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type",
                                        getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                    case "shortcut":
                        break;
                }
            }
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backIcon = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmIcon = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        measureStepView = findViewById(R.id.measure_step_view);
        measureModeText = findViewById(R.id.tv_measure_mode);

        constraintSet = new ConstraintSet();
        // The set is cloned from the root layout once; later margin and visibility changes edit
        // this copy and only show after applyTo(rootLayout).
        constraintSet.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, () -> {
            onSwitchMode();
        });

        QfqFunctionUtil.setClickEvent(confirmIcon, () -> {
            onConfirmClick();
        });

        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            onBackIconClick();
        });

        QfqFunctionUtil.setClickEvent(bodyHeightLayout, () -> {
            onHeightSetClick();
        });
    }

    private void init() {
        // The toolbar's top margin becomes the status bar height so it sits below the status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // Height in centimetres, read from the same MMKV key the height dialog writes, defaulting
        // to 160.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        // toggleGroundMode and onResume rebuild the step view the same way for the current mode.
        measureStepView.loadSteps(groundMode);
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    private void onHeightSetClick() {
        // Statistics are sent only when the helper returns a non-empty title for id 7.
        String identifyTitle = IdentifyHelper.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "setheight")
                    .send();
        }

        showHeightPicker();
    }

    /**
     * 高度设置
     */
    private void showHeightPicker() {
        // The dialog and its callback are created once and reused; the callback ignores an
        // unchanged value, otherwise it updates the label, stores the height under BODY_HEIGHT_KEY
        // and shows a confirmation toast.
        if (heightDialog == null) {
            heightDialog = new BodyHeightDialog();
            heightDialog.setHeightCallback(new BodyHeightDialog.HeightCallback() {
                @Override
                public void setHeight(int height) {
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps do not add it twice; the other dialogs below use the same guard.
        if (!getSupportFragmentManager().isDestroyed() && !heightDialog.isAdded()) {
            heightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    /**
     * 首次点击进入瞄准状态，之后点击时振动，并在下次传感器回调中记录角度
     */
    private void startMeasure() {
        // First tap: the aim icon is swapped for the aiming lines, the part label is set and the
        // step view marks step 0; no angle is recorded yet.
        if (idle) {
            idle = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            refreshPartText();

            if (measureStepView != null) {
                measureStepView.setFinishStep(0);
            }
        } else {
            handleMeasureTap();
        }
    }

    private void handleMeasureTap() {
        if (topMeasured) {
            openResult();
        } else {
            if (!hasVibrated) {
                // A failed vibration is caught and printed, and the flag is still set so the angle
                // is still recorded.
                try {
                    VibrateUtils.vibrate(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hasVibrated = true;
            }
        }
    }

    /**
     * Switching calls resetMeasure and so discards recorded angles; once the first angle exists
     * the user confirms in a dialog whose onSwitch calls toggleGroundMode, before that the mode
     * flips at once.
     */
    private void onSwitchMode() {
        //至少瞄准过一次不能切换
        if (bottomMeasured){
            showChangeModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    private void toggleGroundMode() {
        // Every flip resets all angles and flags, then the step view, label and statistics (state1
        // for ground, state2 otherwise) follow the new mode.
        groundMode = !groundMode;
        String info = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(info);

        resetMeasure();
        if (measureStepView != null) {
            measureStepView.loadSteps(groundMode);
        }
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        String identifyTitle = IdentifyHelper.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", groundMode ? "state1" : "state2")
                    .send();
        }
    }

    private void resetMeasure() {
        // Returns to the idle state: angles to zero, all three measured flags cleared, aim icon
        // shown and aiming lines hidden; partText is not refreshed here.
        rewardVerified = false;
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomMeasured = false;
        middleMeasured = false;
        topMeasured = false;
        idle = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Angles above 90 point above the horizon and use the top formula; 90 or less uses the bottom
     * formula. E.g. 120 gives eye height plus distance times tan 30°, and 80 gives eye height
     * minus distance times tan 10°.
     */
    private float computeHeight(float distance, float angle) {
        float h;
        if (angle > 90) {
            h = computeTopHeight(distance, angle);
        } else {
            h = computeBottomHeight(distance, angle);
        }
        return h;
    }

    /**
     * Horizontal distance in metres: tan(degree) times height in centimetres divided by 100,
     * rounded half up to two places. Example: 160 cm at 60° gives 1.732 × 160 / 100 = 2.771,
     * stored as 2.77; at 0° the result is 0.
     */
    private float computeDistance(int height, float degree) {
        double angle = Math.toRadians(degree);
        BigDecimal distance = new BigDecimal(Math.tan(angle))
                .multiply(new BigDecimal(height))
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP);
        return distance.floatValue();
    }

    /**
     * 底部高度：h = (height /10 /10) - h1,  h1 = distance * tan(90° - α)
     *
     * @param distance 距离
     * @param degree   测量角度
     */
    private float computeBottomHeight(float distance, float degree) {
        // 90 − degree is the angle below horizontal, and h1 is the drop from eye level to the
        // aimed point, rounded to two places before the subtraction. E.g. distance 2.77 at 80°:
        // tan 10° × 2.77 = 0.488 → 0.49, so the result is 1.60 − 0.49 = 1.11.
        double angle = Math.toRadians(90 - degree);
        BigDecimal h1 = new BigDecimal(Math.tan(angle))
                .multiply(new BigDecimal(distance))
                .setScale(2, RoundingMode.HALF_UP);
        float h1F2 = h1.floatValue();

        // Dividing by ten twice turns centimetres into metres exactly, e.g. 160 into 1.6.
        BigDecimal h = new BigDecimal(bodyHeight)
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .subtract(new BigDecimal(h1F2))
                .setScale(2, RoundingMode.HALF_UP);

        return h.floatValue();
    }

    /**
     * 顶部高度：H = h1+(height /10 /10), h1 = distance * tan(α - 90°)
     *
     * @param distance 距离
     * @param degree   测量顶部最终角度
     */
    private float computeTopHeight(float distance, float degree) {
        // degree − 90 is the angle above horizontal. E.g. distance 2.77 at 120°: tan 30° × 2.77 =
        // 1.599 → 1.60, so the top is 1.60 + 1.60 = 3.20 m.
        double angle = Math.toRadians(degree - 90);
        BigDecimal h1 = new BigDecimal(Math.tan(angle))
                .multiply(new BigDecimal(distance))
                .setScale(2, RoundingMode.HALF_UP);
        float h1F2 = h1.floatValue();

        BigDecimal h = new BigDecimal(bodyHeight)
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .add(new BigDecimal(h1F2))
                .setScale(2, RoundingMode.HALF_UP);
        return h.floatValue();
    }

    private void openResult() {
        // Pitch readings can be negative, so magnitudes are used; the fields are overwritten in
        // place before the calculation.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        float distance = computeDistance(bodyHeight, bottomAngle);
        float bottomHeight = 0;
        // In ground mode the base is at ground level, so its height stays 0; otherwise the middle
        // angle gives it, e.g. 3.20 − 1.11 = 2.09 m with the numbers above.
        if (!groundMode) {
            bottomHeight = computeHeight(distance, middleAngle);
        }
        float topHeight = computeHeight(distance, topAngle);

        BigDecimal objectHeight = new BigDecimal(topHeight)
                .subtract(new BigDecimal(bottomHeight))
                .setScale(2, RoundingMode.HALF_UP);
        float objectHeightF2 = objectHeight.floatValue();
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Values go to the result screen as display strings with their unit resource appended; the
        // height carries no unit.
        intent.putExtra("measureHeight", objectHeightF2 + "");
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivityForResult(intent, 7001);
        // The measurement resets right after the result screen starts; returnedFromResult makes
        // the next onResume rebuild the steps, and clearing experience mode stops the ad path for
        // the rest of this screen.
        resetMeasure();
        returnedFromResult = true;
        experienceMode = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Logs clickback3, then shares the exit logic with the system back press.
     */
    private void onBackIconClick() {
        String identifyTitle = IdentifyHelper.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        confirmExit();
    }

    /**
     * Nothing recorded means nothing to lose, so the screen closes at once; otherwise the user has
     * to confirm.
     */
    private void confirmExit() {
        //尚未瞄准，直接退出
        if (!bottomMeasured) {
            finish();
        } else {
            //显示 确认退出弹窗
            showExitDialog();
        }
    }

    /**
     * 确认退出弹窗
     */
    private void showExitDialog() {
        // Created once; close logs a back event and finishes, while confirm does nothing in this
        // screen.
        if (tipDialog == null) {
            tipDialog = new CommonAdTipDialog();
            tipDialog.setCallback(new CommonAdTipDialog.ConfirmCallback() {
                @Override
                public void close() {
                    QfqStatistics.create("measure_function")
                            .params("measure_function", "back")
                            .send();
                    finish();
                }

                @Override
                public void confirm() {

                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            // part names the point still to aim at: the top in ground mode, since only the top
            // remains once this dialog can show; in the other mode, the top after the middle angle
            // and the base before it.
            String part;
            if (groundMode) {
                part = getString(R.string.pub_identify_top);
            } else {
                if (middleMeasured) {
                    part = getString(R.string.pub_identify_top);
                } else {
                    part = getString(R.string.pub_identify_bottom);
                }
            }
            String info = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), part);
            CharSequence tipInfo = info;
            if (!StringUtils.isEmpty(info) && !StringUtils.isEmpty(part)) {
                // The first occurrence of part in the formatted text is coloured; if it is not
                // found, the plain text is shown.
                int index = info.indexOf(part);
                if (index != -1) {
                    SpannableString spannableString = new SpannableString(info);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), index, index + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tipInfo = spannableString;
                }
            }

            tipDialog.showWithTexts(getSupportFragmentManager(), "stepTip", tipInfo, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
        }
    }

    @Override
    public void onResume() {
        // Sensors are registered on each resume and unregistered in onPause, keeping the two calls
        // paired.
        registerSensors();
        if (returnedFromResult) {
            returnedFromResult = false;
            if (measureStepView != null) {
                measureStepView.loadSteps(groundMode);
            }
        }
        super.onResume();

        // Preview starts on resume and stops only in onStop, so it keeps running while the screen
        // is paused but still visible.
        if (cameraView != null) {
            cameraView.startPreview();
        }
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
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 800 a grant starts the preview, and a denial or empty result shows a
        // toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    private void registerSensors() {
        //说明：注册加速度传感器和磁场传感器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Both sensors feed the same listener at SENSOR_DELAY_NORMAL, because orientation needs
        // both readings.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        //说明：取消检测
        if (sensorManager != null) {
            // Each sensor is unregistered separately, matching the two registrations.
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Shows the next point to aim at: ground mode goes bottom, then top; the other mode goes
     * ground, then bottom, then top.
     */
    private void refreshPartText() {
        String part;
        if (groundMode) {
            if (bottomMeasured) {
                part = getString(R.string.pub_identify_top);
            } else {
                part = getString(R.string.pub_identify_bottom);
            }
        } else {
            if (middleMeasured) {
                part = getString(R.string.pub_identify_top);
            } else {
                if (bottomMeasured) {
                    part = getString(R.string.pub_identify_bottom);
                } else {
                    part = getString(R.string.pub_identify_ground);
                }
            }
        }
        partText.setText(part);
    }

    /**
     * Keeps the latest reading of each sensor type and recomputes orientation on every event of
     * either type.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }

            computeOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    };

    private void computeOrientation() {
        // Nothing is computed until both sensors have reported at least once.
        if (accelerometerValues == null || magneticValues == null) {
            return;
        }
        //说明：弧度，角度换算
        //          orientation[0]: 方向角
        //          orientation[1]: 倾斜角
        //          orientation[2]: 滚动角
        float[] values = new float[3];
        float[] r = new float[9];
        // No inclination matrix is requested; getOrientation fills azimuth, pitch and roll in
        // radians, and only the pitch is converted and used.
        SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(r, values);
        values[1] = (float) Math.toDegrees(values[1]);
        // Aimed above the horizon, gravity's z turns negative: the angle goes on past 90° as computeHeight's top branch expects.
        if (accelerometerValues[2] < 0) values[1] = Math.copySign(180 - Math.abs(values[1]), values[1]);

        // Angles are recorded only here, from the first orientation computed after a measuring
        // tap.
        if (hasVibrated) {
            captureAngle(values[1]);
            hasVibrated = false;
        }
    }

    private void captureAngle(float angle) {
            // The angle is rounded half up to two places before storage, e.g. 59.996 becomes 60.0.
            angle = new BigDecimal(angle)
                    .setScale(2, RoundingMode.HALF_UP)
                    .floatValue();
        //首次瞄准，记录底部角度
        if (!bottomMeasured) {
            bottomAngle = angle;
            bottomMeasured = true;
            String tag = "place1";
            if (!groundMode) {
                tag = "place2";
            }
            trackMeasureStep(tag);
            String info;
            if (groundMode) {
                info = Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
            } else {
                info = Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_ground_complete ));
            }
            showToast(info);
            if (measureStepView != null) {
                measureStepView.setFinishStep(1);
            }
            /**
             * 地面模式点完，验证完成，再点，直接出结果
             * 非地面模式点完，先底部，再顶部
             */
            if (groundMode && experienceMode) {
                // In ground mode with experience mode an ad follows the first angle; in the other
                // mode the first angle always leads to the guide, and the ad waits for the middle
                // angle.
                showTopAd();
            } else {
                showUseGuide();
            }
        } else {
            //地面模式，测量顶部角度，记录顶部角度
            if (groundMode) {
                // In ground mode the second angle is the top, and the result opens at once.
                topAngle = angle;
                topMeasured = true;
                // onTopMeasured opens the result and resets all state before the statistics, toast
                // and step updates below run.
                onTopMeasured();
                trackMeasureStep("place3");
                String info = Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete));
                showToast(info);
                if (measureStepView != null) {
                    measureStepView.setFinishStep(2);
                }
                /**
                 * 非地面，测量中点角度
                 * 矫正再次射击时，不记录中点，直接记录顶部角度
                 */
            } else {
                if (!middleMeasured) {
                    middleAngle = angle;
                    middleMeasured = true;
                    String info;
                    trackMeasureStep("place1");
                    info = Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    showToast(info);
                    if (measureStepView != null) {
                        measureStepView.setFinishStep(2);
                    }
                    if (experienceMode) {
                        showTopAd();
                    } else {
                        showUseGuide();
                    }
                } else {
                    //点完底边中点，再次射击顶点，记录顶部角度
                    topAngle = angle;
                    topMeasured = true;
                    onTopMeasured();
                    trackMeasureStep("place3");
                    String info = Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    showToast(info);
                    if (measureStepView != null) {
                        measureStepView.setFinishStep(3);
                    }
                }
            }
        }
        // When the top was just taken, openResult has already cleared the flags, so the label
        // shows the first point of a new measurement.
        refreshPartText();
    }

    private void trackMeasureStep(String step) {
        String identifyTitle = IdentifyHelper.getInstance().getIdentifyTitle(this, 7);
        // Step tags are sent only when both the title and the tag are non-empty.
        if (!StringUtils.isEmpty(identifyTitle) && !StringUtils.isEmpty(step)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTitle)
                    .params("measure_desc", step)
                    .send();
        }
    }

    private void showUseGuide() {
        // The guide shows only when ads are enabled, the user is not VIP and the stored use count
        // is a multiple of 3, 0 included; when it shows, the count is stored as 0.
        if (!AdManager2.getConfig().isAdEnabled()) {
            return;
        }
        if (VipManager.getInstance().isVipActive()) {
            return;
        }
        int numberOfUses = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
        if (numberOfUses % 3 != 0) {
            return;
        }
        MMKV.defaultMMKV().encode("measure_number_of_use", 0);
        if (useGuideDialog == null) {
            useGuideDialog = new AdRewardTipDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !useGuideDialog.isAdded()) {
            useGuideDialog.showWithType(getSupportFragmentManager(), 7);
        }
    }

    private void showTopAd() {
        // Does nothing when the ad config is absent or disabled; the popup's finish result is
        // ignored.
        if (AdManager2.getConfig() == null || !AdManager2.getConfig().isAdEnabled()) {
            return;
        }
        AdManager2.getInstance().showPopupAd(new PopupConfig(this,
                        "phototop_interaction"), new AdCallbacks.AdCallback() {
                    @Override
                    public void onFinish(boolean finished) {
                    }
                }
        );
    }

    private void showChangeModeDialog() {
        // Created once; its listener flips the mode, and each showing passes the current mode to
        // the dialog.
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchMeasureModeDialog();
            changeModeDialog.setSwitchListener(new SwitchMeasureModeDialog.SwitchListener() {
                @Override
                public void onSwitch() {
                    toggleGroundMode();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            changeModeDialog.showWithGround(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    private void onConfirmClick() {
        startMeasure();
    }

    private void showToast(CharSequence info) {
        // Empty text shows no toast; other text appears centred.
        if (!StringUtils.isEmpty(info)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(info);
        }
    }

    /**
     * 加载激励广告，回调后标记已完成
     */
    private void loadRewardAd() {
        IdentifyHelper.getInstance().showAdThenCallback(7, this, new AdCallbacks.RewardAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                rewardVerified = true;
            }

            @Override
            public void onVideoShow(String message) {
            }
        });
    }

    /**
     * 完成顶部测量后打开结果页
     */
    private void onTopMeasured() {
        openResult();
    }
}
