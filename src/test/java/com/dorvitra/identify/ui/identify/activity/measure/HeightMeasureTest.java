/*
 * Runs the ground-mode height measurement through MeasureActivity with a shadowed accelerometer
 * and magnetometer, then checks the extras passed to MeasureResultActivity. measure() registers
 * both sensors, opens feature 7 from a host activity and clicks confirm three times. After the
 * second and third clicks it feeds a tilt for the foot aim and the top aim. The first test also
 * builds the result page and checks that it shows the height extra unchanged.
 */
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

/** Ground-mode height from the two aims' sensor angles (from straight down): foot 60°, top 80° -> 1.11 m on the result page; top 120° -> 3.20 m. */
@RunWith(RobolectricTestRunner.class)
public class HeightMeasureTest {
    /**
     * Set by measure() before any tilt call.
     */
    private SensorManager sensors;
    private Sensor accel;
    private Sensor magnet;

    /**
     * Simulates the phone pitched pitchDeg from flat by splitting gravity as y = 9.81 sin r and z
     * = 9.81 cos r, then sends a fixed magnetic vector. At 60 degrees this gives y 8.50 and z
     * 4.91; at 120 degrees it gives y 8.50 and z -4.91, which is the camera tilted back.
     */
    private void tilt(double pitchDeg) {
        double r = Math.toRadians(pitchDeg);
        ShadowSensorManager shadow = shadowOf(sensors);
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accel).setTimestamp(2)
                .setValues(new float[]{0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r))}).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnet).setTimestamp(1)
                .setValues(new float[]{0f, 20f, -40f}).build());
    }

    /** Ground mode, 160 cm eye height: aim at the foot, then at the top; the intent to the result page. */
    private Intent measure(double footPitch, double topPitch) {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are registered with the shadow manager before MeasureActivity is built.
        shadowOf(sensors).addSensor(accel);
        shadowOf(sensors).addSensor(magnet);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(host, 7);
        Intent toMeasure = shadowOf(app).getNextStartedActivity();

        MeasureActivity measure = Robolectric.buildActivity(MeasureActivity.class, toMeasure).setup().get();
        measure.findViewById(R.id.iv_confirm).performClick();
        // The first confirm is followed by a second of looper time. Each later confirm is followed
        // by a tilt, giving the foot aim and then the top aim.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        measure.findViewById(R.id.iv_confirm).performClick();
        tilt(footPitch);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        measure.findViewById(R.id.iv_confirm).performClick();
        tilt(topPitch);
        // idle() runs only tasks due now without moving the clock, so the result screen must start
        // straight after the top reading.
        shadowOf(Looper.getMainLooper()).idle();

        Intent toResult = shadowOf(measure).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), toResult.getComponent().getClassName());
        return toResult;
    }

    @Test
    public void twoAimsGiveTheObjectHeight() {
        Intent toResult = measure(60, 80);
        // From an eye height of 1.60 m, a foot at 60 degrees gives a distance of 1.60 x tan 60 =
        // 2.77 m. A top at 80 degrees is 10 degrees below the horizon, so the height is 1.60 -
        // 2.77 x tan 10 = 1.60 - 0.49 = 1.11 m.
        assertEquals(1.11f, Float.parseFloat(toResult.getStringExtra("measureHeight")), 0.02f);
        assertEquals("2.77米", toResult.getStringExtra("measureDistance"));
        MeasureResultActivity result = Robolectric.buildActivity(MeasureResultActivity.class, toResult).setup().get();
        assertEquals(toResult.getStringExtra("measureHeight"),
                ((android.widget.TextView) result.findViewById(R.id.tv_value)).getText().toString());
    }

    /** A top 30° above the horizon (camera tilted back past upright) is over eye height: 1.60 + tan 30° x 2.77 = 3.20 m. */
    @Test
    public void topAboveEyeHeightAddsToIt() {
        assertEquals(3.20f, Float.parseFloat(measure(60, 120).getStringExtra("measureHeight")), 0.02f);
    }
}
