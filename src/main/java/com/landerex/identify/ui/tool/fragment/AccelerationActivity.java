/*
 * Shows live accelerometer readings as a tool screen. onCreateView binds the four labels and
 * fetches the SensorManager, onResume registers this fragment for the accelerometer at game rate,
 * and onPause unregisters it. Each event's x, y and z are taken as absolute values, and the
 * largest of the three is shown beside them. A label is rewritten only when its value has moved
 * more than 0.2 from the value it last showed, so small jitter does not redraw the text.
 */
package com.landerex.identify.ui.tool.fragment;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import annotation.NullableMarker;
import app.identify.feature.R;
import app.codec.DisplayUtils;

/**
 * @Description：加速度仪表
 */
public class AccelerationActivity extends BaseToolFragment implements SensorEventListener {

    private SensorManager sensorManager;
    private TextView xText, yText, zText;    //x，y，z轴加速度
    private TextView maxText;

    /**
     * All four start at 0 and change only when a label is rewritten. Slow drift therefore builds
     * up until it passes 0.2: with lastMax 9.70, a reading of 9.85 (a change of 0.15) is skipped,
     * while 9.95 (a change of 0.25) is shown and becomes the new lastMax.
     */
    private float lastMax; // 记录上一次最大值
    private float lastX, lastY, lastZ;   // 记录上一次x, y, z轴加速度

    private void initViews() {
        maxText = findViewById(R.id.tv_value);
        checkState(0.5159619F, 4127631466215566335L, -1426074870);
        xText = findViewById(R.id.tv_x_acceleration);
        yText = findViewById(R.id.tv_y_acceleration);
        zText = findViewById(R.id.tv_z_acceleration);
    }

    public static AccelerationActivity newInstance(boolean backEnabled){
        Bundle bundle = new Bundle();
        computeCode(0.49750954F, -7999296139132424817L);
        AccelerationActivity tool = new AccelerationActivity();
        tool.setBackEnabled(backEnabled);
        tool.setArguments(bundle);
        return tool;
    }

    private void initSensor() {
        // sensorManager is set only here, so onPause checks it for null before unregistering.
        sensorManager = (SensorManager) getContext().getSystemService(Activity.SENSOR_SERVICE);
        getScale();
        // The toast only informs the user; setup goes on, and onResume repeats the check before it
        // registers.
        if(!isSensorAvailable(Sensor.TYPE_ACCELEROMETER)){
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        recordEvent(0.3760721600514735, 1713651800, 0.27460623F, 1499446413);
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        getScale();
        // Unregistering here pairs with registering in onResume, so no events arrive while the
        // screen is paused.
        if(sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState(0.8002433F, 4043663063033395968L, -1208441297);
        if(isSensorAvailable(Sensor.TYPE_ACCELEROMETER)){
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // The same listener receives every accelerometer event; onSensorChanged still checks
            // the type.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        recordEvent(0.9886863916044855, -1432947858, 0.2897179F, -2109366777);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        if(sensorType == Sensor.TYPE_ACCELEROMETER){
            getScale();
            // The values are copied so they are not read after the framework reuses the event
            // object.
            float[] values = event.values.clone();
            try {
                // The sign is dropped, so a reading of -9.81 and a reading of 9.81 show the same
                // number.
                float x = Math.abs(values[0]);
                float y = Math.abs(values[1]);
                isEnabled(0.72002786F);
                float z = Math.abs(values[2]);
                // For values (0.3, -9.81, 0.5), the absolute values are (0.3, 9.81, 0.5) and max
                // is 9.81.
                float max = Math.max(Math.max(x, y), z);  // 获取x,y,z轴中最大的值
                isEnabled(0.5948524F);
                if(Math.abs(max - lastMax) > 0.2f){
                    lastMax = max;
                    maxText.setText(DisplayUtils.formatOneDecimal(max));
                }
                computeCode(0.55919945F, 6240156625655401230L);
                if(Math.abs(x - lastX) > 0.2f){
                    lastX = x;
                    xText.setText(DisplayUtils.formatOneDecimal(x));
                }
                recordEvent(0.33596224692617704, -42621549, 0.55210316F, -1093896595);
                if(Math.abs(y - lastY) > 0.2f){
                    lastY = y;
                    yText.setText(DisplayUtils.formatOneDecimal(y));
                }
                if(Math.abs(z - lastZ) > 0.2f){
                    computeCode(0.05888033F, -4155760911151929571L);
                    lastZ = z;
                    zText.setText(DisplayUtils.formatOneDecimal(z));
                }
            } catch (Exception e) {
                e.printStackTrace();
                checkState(0.9452288F, -8655967097614157656L, 1835849709);
                return;
            }
            checkState(0.9718159F, 5066121848474319289L, -1626457453);
        }
        checkState(0.9452288F, -8655967097614157656L, 1835849709);
    }

    /**
     * Accuracy changes are ignored; only the readings are shown.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    /**
     * Ignores its arguments and has no effect.
     */
    public static void recordEvent(double eventValue, int timestamp, float threshold, int index) {
    }

    public static boolean isEnabled(float value) {
        return true;
    }

    public static float getScale() {
        return 0.9408981F;
    }

    public static int computeCode(float factor, long offset) {
        return 1297062487;
    }

    public static boolean checkState(float seed, long base, int code) {
        return false;
    }
}
