/*
 * Turns the device magnetometer into a metal detector screen. Each magnetic-field event is reduced
 * to its largest axis magnitude, shown with a "ut" suffix, and compared with a user-set threshold
 * that defaults to 130. Events arrive in onSensorChanged and are posted to the UI thread, where
 * updateReading recolors the texts and uses metalDetected to start or stop vibration only when the
 * reading crosses the threshold. The listener is registered in onResume and unregistered in
 * onPause, which also cancels vibration and clears the flag.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.tool.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金属探测器
 */
public class MetalDetectorFragment extends BaseToolFragment implements SensorEventListener {

    /**
     * Obtained in initSensor during onCreateView; onResume and onPause check it for null before
     * use.
     */
    private SensorManager sensorManager;
    private TextView valueView;
    private EditText warnInput;
    private TextView settingView;
    private TextView resultView;
    /**
     * Threshold in the same units as the displayed reading; confirmWarnValue keeps it within 1 to
     * 1000.
     */
    private float warnValue = 130f;
    /**
     * True once a reading above the threshold has started vibration, so vibration starts and stops
     * once per crossing rather than on every event.
     */
    private boolean metalDetected = false;

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // When no magnetometer exists, only a toast is shown; onResume then skips registration and
        // the reading is never updated.
        if (!isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void initViews() {
        valueView = findViewById(R.id.tv_value);
        warnInput = findViewById(R.id.et_warn_value);
        settingView = findViewById(R.id.tv_setting);
        resultView = findViewById(R.id.tv_result);
    }

    private void updateReading(float fX, float fY, float fZ) {
        // The reading is the largest absolute value among the components. For example, (-200, 10, 5)
        // reads 200, while (-200, -300, -150) reads 300.
        float max = Math.max(Math.abs(fX), Math.abs(fY));
        max = Math.max(max, Math.abs(fZ));
        max = Math.abs(max);
        // The cast truncates, so a reading of 130.9 displays as 130 yet still counts as above a
        // threshold of 130.
        valueView.setText((int) max + "ut");
        // The comparison is strict: with the default 130, a reading of 130 counts as no metal and
        // 131 counts as metal.
        if (max > warnValue) {
            valueView.setTextColor(Color.RED);
            resultView.setText("探测到金属!");
            if (getContext() != null) {
                resultView.setTextColor(getColor2(R.color.pub_identify_ffff1b1b));
            }
            // Vibration starts only on the first reading above the threshold; later readings above
            // it leave the current vibration running.
            if (!metalDetected) {
                metalDetected = true;
                // 震动
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueView.setTextColor(getColor2(R.color.pub_identify_ffffffff));
            resultView.setText("未探测到金属");
            if (getContext() != null) {
                resultView.setTextColor(getColor2(R.color.pub_identify_ff333333));
            }
            // Cancels only when leaving the detected state, so repeated readings below the
            // threshold do not call cancel each time.
            if (metalDetected) {
                metalDetected = false;
                // 取消震动
                VibrateUtils.cancel();
            }
        }
    }

    private void confirmWarnValue() {
        String v = warnInput.getText().toString();
        // Empty input falls back to 1; non-empty text is parsed as an integer.
        int value = 1;
        if (!StringUtils.isEmpty(v)) {
            value = Integer.parseInt(v);
        }
        // Clamps to the range 1 to 1000: input 0 or -5 gives 1, 2500 gives 1000 and 250 stays 250.
        // The clamped value is then written back into the field.
        if (value <= 0) {
            warnValue = 1;
        } else if (value > 1000) {
            warnValue = 1000;
        } else {
            warnValue = value;
        }
        warnInput.setText((int) warnValue + "");
        // Dropping focus and hiding the keyboard ends the edit once the setting view is clicked.
        warnInput.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    public MetalDetectorFragment() {
    }

    public static MetalDetectorFragment newInstance(boolean backEnabled) {
        Bundle args = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        // The arguments bundle carries no values; the back flag goes through setBackEnabled
        // instead.
        fragment.setBackEnabled(backEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(settingView, this::confirmWarnValue);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Views must be found before listeners are attached and before any sensor reading reaches
        // updateReading.
        initViews();
        bindListeners();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        VibrateUtils.cancel();
        // Resetting the flag means the first reading above the threshold after resuming starts
        // vibration again.
        metalDetected = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // SENSOR_DELAY_GAME delivers events at a fast rate, and each one schedules a UI
                // update.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only magnetometer events are handled; values[0], values[1] and values[2] are the field
        // along the device x, y and z axes.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            final float fX = event.values[0];
            final float fY = event.values[1];
            final float fZ = event.values[2];
            // The components are copied into final locals first, so the posted task uses the
            // values as they were when the event was delivered.
            ThreadUtils.runOnUiThread(() -> updateReading(fX, fY, fZ));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }
}
