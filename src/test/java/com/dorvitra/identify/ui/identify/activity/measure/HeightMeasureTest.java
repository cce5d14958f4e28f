package com.dorvitra.identify.ui.identify.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.api.FeatureNavigator;
import app.identify.module.R;

/** Ground-mode height: aim at the foot (60° pitch), then at the top (80°) with 160 cm eye height -> 1.11 m on the result page. */
@RunWith(RobolectricTestRunner.class)
public class HeightMeasureTest {
    private SensorManager sensors;
    private Sensor accel;
    private Sensor magnet;

    private void tilt(double pitchDeg) {
        double r = Math.toRadians(pitchDeg);
        ShadowSensorManager shadow = shadowOf(sensors);
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accel).setTimestamp(2)
                .setValues(new float[]{0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))}).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnet).setTimestamp(1)
                .setValues(new float[]{0f, 20f, -40f}).build());
    }

    @Test
    public void twoAimsGiveTheObjectHeight() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accel);
        shadowOf(sensors).addSensor(magnet);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(host, 7);
        Intent toMeasure = shadowOf(app).getNextStartedActivity();

        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class, toMeasure).setup().get();
        measure.findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        measure.findViewById(R.id.iv_confirm).performClick();
        tilt(60);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        measure.findViewById(R.id.iv_confirm).performClick();
        tilt(80);
        shadowOf(Looper.getMainLooper()).idle();

        Intent toResult = shadowOf(measure).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), toResult.getComponent().getClassName());
        assertEquals(1.11f, Float.parseFloat(toResult.getStringExtra("measureHeight")), 0.02f);
        MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, toResult).setup().get();
        assertEquals(toResult.getStringExtra("measureHeight"),
                ((android.widget.TextView) result.findViewById(R.id.tv_value)).getText().toString());
    }
}
