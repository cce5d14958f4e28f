/*
 * Shows the ambient light level from the device light sensor, both as a whole-number "Lux" text
 * and on a SunProgressView. initSensor, run while the view is created, fetches the SensorManager
 * and shows a toast when no light sensor exists. The listener is registered in onResume and
 * removed in onPause, so readings arrive only while the fragment is resumed. Title and instruction
 * strings are supplied through the BaseToolFragment overrides.
 */
package com.landerex.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.landerex.identify.R;
import com.app.identify.ui.signin.widget.SunProgressView;

import annotation.NullableMarker;

public class LumeterFragment extends BaseToolFragment implements SensorEventListener {

    private SunProgressView lumeterView;
    private TextView valueView;
    private SensorManager sensorManager;

    /**
     * canBack goes to setBackEnabled; the arguments bundle itself is empty.
     */
    public static LumeterFragment newInstance(boolean canBack) {
        Bundle args = new Bundle();

        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackEnabled(canBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        // initSensor must run here, since onResume later uses sensorManager to fetch and register
        // the light sensor.
        initSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册光传感器监听
        if (isSensorAvailable(Sensor.TYPE_LIGHT)) {
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 移除监听器
        if (sensorManager != null) {
            // unregisterListener(this) with no sensor argument removes this listener from every
            // sensor it was registered on.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 获取传感器事件的类型是否是光传感器
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            float[] values = event.values;
            // 获取光线强度
            float lightValue = values[0];
            // The int cast truncates, so 123.7 lux shows as "123Lux" while the progress view gets
            // the unrounded 123.7.
            valueView.setText((int) lightValue + "Lux");
            lumeterView.setCurrentValue(lightValue);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 当传感器的精确度发生变化时调用，可以忽略
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing light sensor only produces a toast. onResume then skips registration, so no
        // readings ever update the views.
        if (!isSensorAvailable(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void bindViews() {
        lumeterView = (SunProgressView) findViewById(R.id.lumeter_view);
        valueView = (TextView) findViewById(R.id.tv_value);
    }
}
