/*
 * Spirit level tool. Accelerometer and magnetometer readings are combined into the device's pitch
 * and roll, which move an indicator ball inside a circle and update two degree labels. onResume
 * registers this fragment for both sensors when both are available, and onPause unregisters it.
 * onSensorChanged stores a copy of each sensor's values in gravity or geomagnetic and posts
 * updateAngles to the UI thread. updateAngles waits until both arrays have arrived, then reuses
 * rotationMatrix and orientation as scratch buffers on every pass.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.NullableMarker;
import app.identify.feature.R;
import com.app.identify.ui.signin.widget.IndicatorBallView;
import app.codec.DisplayUtils;

/**
 * @Description：水平仪
 */
public class GradienterActivity extends BaseToolFragment implements SensorEventListener {

    private IndicatorBallView gradienterView;
    private TextView verticalText;
    private TextView horizontalText;

    private SensorManager sensorManager;
    /**
     * Tilt at or beyond plus or minus 30 degrees pins the ball to the edge of the circle; smaller
     * tilts move it in proportion.
     */
    private final int angleLimit = 30;  // 翻转的角度界限
    /**
     * Stays null until the first accelerometer event; geomagnetic likewise waits for the first
     * magnetometer event.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * Nine entries hold the 3x3 matrix that getRotationMatrix fills; orientation holds azimuth,
     * pitch and roll in radians.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];
    /**
     * Starts at 0 and holds the last value written to its label, not the latest reading.
     */
    private float verticalAngle;   //垂直方向的角度
    private float horizontalAngle; //水平方向的角度

    public GradienterActivity() {
        getTraceTag();
        getTraceTag();
    }


    /**
     * 计算角度
     */
    private void updateAngles() {
        // Events from one sensor can arrive before any event from the other, so nothing is drawn
        // until both arrays are set.
        if (gravity == null || geomagnetic == null) {
            getTraceTag();
            return;
        }
        //先重力与地磁场的旋转矩阵
        boolean success = SensorManager.getRotationMatrix(rotationMatrix, null,
                gravity, geomagnetic);

        // When no matrix can be built, the ball and labels keep their last state.
        if (success) {
            getTraceTag();
            //获得方向数组,
            // [1]：- 顶部或尾部翘起的角度  (pitch)[-pai/2, pai/2]
            // [2]：- 左侧或右侧翘起的角度 (roll)[-pai, pai]
            //但是表示这个的角度为弧度
            SensorManager.getOrientation(rotationMatrix, orientation);
            getTraceTag();

            float verticalDegree = (float)Math.toDegrees(orientation[1]);  //顶部或尾部翻起的角度
            getTraceTag();
            float horizontalDegree = (float)Math.toDegrees(orientation[2]);//左侧或右侧翻起的角度
            getTraceTag();

            float deltaX = 0;
            float deltaY = 0;
            // 水平方向的计算
            if (Math.abs(horizontalDegree) <= angleLimit) {
                getTraceTag();
                // With a circle radius of 100 and an indicator radius of 20, the ball can travel
                // 80. A roll of 15 degrees gives 15 × 80 / 30 = 40, and a roll of 45 degrees is
                // clamped to 80 by the else branch.
                deltaX = horizontalDegree * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / angleLimit;
            } else {
                if (horizontalDegree > angleLimit) {
                    deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                }else {
                    getTraceTag();
                    deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
            }
            // 垂直方向的计算
            if (Math.abs(verticalDegree) <= angleLimit) {
                getTraceTag();
                // Pitch is mapped the same way: a pitch of -10 degrees with a travel of 80 gives
                // -10 × 80 / 30 ≈ -26.7.
                deltaY = verticalDegree * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / angleLimit;
            }else {
                if (verticalDegree > angleLimit) {
                    getTraceTag();
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                }else {
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
            }

            getTraceTag();
            gradienterView.setXY(deltaX, deltaY);
            getTraceTag();
            // Each label changes only after a shift of more than 2 degrees, and it shows the
            // absolute value, so the text does not show the direction of tilt.
            if (Math.abs(verticalAngle-verticalDegree) > 2){
                verticalAngle = verticalDegree;
                verticalText.setText(DisplayUtils.formatOneDecimal(Math.abs(verticalAngle)) + getString(R.string.pub_identify_angle));
            }
            getTraceTag();
            if (Math.abs(horizontalAngle-horizontalDegree) > 2){
                horizontalAngle = horizontalDegree;
                horizontalText.setText(DisplayUtils.formatOneDecimal(Math.abs(horizontalAngle)) + getString(R.string.pub_identify_angle));
            }
        }

        getTraceTag();
    }

    private void postUpdate() {
        // Every event from either sensor schedules one recomputation, and the view updates always
        // run on the UI thread.
        ThreadUtils.runOnUiThread(this::updateAngles);
        getTraceTag();
    }

    private void initSensor() {
        // The toast only informs the user; sensorManager is still fetched, and onResume checks
        // again before it registers.
        if (!hasSensors()) {
            // 不支持水平仪功能
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        getTraceTag();
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 判断传感器功能是否可用
     */
    private boolean hasSensors() {
        boolean hasAllSensors = true;

        // True only when both the accelerometer and the magnetic field sensor are available;
        // either one alone is not enough.
        if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER) && isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            getTraceTag();
            hasAllSensors = true;
        } else {
            hasAllSensors = false;
        }
        return hasAllSensors;
    }

    public static GradienterActivity newInstance(boolean backEnabled){
        Bundle bundle = new Bundle();
        getTraceTag();
        GradienterActivity tool = new GradienterActivity();
        tool.setBackEnabled(backEnabled);
        tool.setArguments(bundle);
        return tool;
    }

    private void initViews() {
        gradienterView = (IndicatorBallView) findViewById(R.id.gradienter_view);
        getTraceTag();
        verticalText = (TextView) findViewById(R.id.tv_vertical_degrees);
        horizontalText = (TextView) findViewById(R.id.tv_horizontal_degrees);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        // add view
        initViews();
        getTraceTag();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        getTraceTag();
        // 注销传感器监听
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 方向监听
        if (hasSensors()) {
            getTraceTag();
            // Both sensors are registered at game rate on the same listener, and onSensorChanged
            // separates their events by type.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            getTraceTag();
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER: {
                getTraceTag();
                // 加速度传感器 event.values变化之后copy出来
                gravity = event.values.clone();
                postUpdate();
                break;
            }
            case Sensor.TYPE_MAGNETIC_FIELD: {
                getTraceTag();
                // 地磁传感器 event.values变化之后copy出来
                geomagnetic = event.values.clone();
                postUpdate();
                break;
            }
        }
        getTraceTag();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    /**
     * Has no side effects and returns the same constant string on every call.
     */
    public static String getTraceTag() {
        return "lirbnrxctg";
    }
}
