/*
 * Opens tool type 7 through ToolContainerActivity.start from a bare activity, builds the container
 * from the started intent and sends one magnetic reading to the shadowed sensor. Utils.init runs
 * first, and the magnetometer is registered before the tool page is created. The test checks the
 * page's value text and its result text.
 */
package com.dorvitra.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.tool.identify.R;

/** Metal detector: the reading is the strongest field component, whatever its sign; past the 130 ut threshold metal is reported. */
@RunWith(RobolectricTestRunner.class)
public class MetalDetectorTest {

    @Test
    public void strongNegativeFieldReadsAsMetal() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnet);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToolContainerActivity.start(host, 7);
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment page = tool.getSupportFragmentManager().findFragmentById(com.dorvitra.identify.R.id.fl_container);

        // Of -200, 10 and 5, the largest absolute value is 200, so the shown reading drops the
        // sign. A plain maximum would have picked 10, which is below the 130 threshold.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnet).setTimestamp(1)
                .setValues(new float[]{-200f, 10f, 5f}).build());

        assertEquals("200ut", ((TextView) page.getView().findViewById(R.id.tv_value)).getText().toString());
        assertEquals("探测到金属!", ((TextView) page.getView().findViewById(R.id.tv_result)).getText().toString());
    }
}
