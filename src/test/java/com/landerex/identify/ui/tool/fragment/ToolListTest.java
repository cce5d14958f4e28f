/*
 * Hosts ToolListFragment in a FragmentActivity and checks its eight-item list. Clicking the light
 * meter tile starts nothing until the SensorManager shadow has a light sensor; then it starts
 * ToolContainerActivity with toolType 6. The iv_setting view opens UserSettingActivity. The same
 * fragment and list are reused for all three clicks.
 */
package com.landerex.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.identify.ui.tool.activity.ToolContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

import app.module.main.ui.setting.UserSettingActivity;
import toolbox.app.identify.R;

/** Tool list: a tool opens in the tool host only when the phone has its sensor; the gear opens the settings. */
@RunWith(RobolectricTestRunner.class)
public class ToolListTest {

    @Test
    public void lightMeterNeedsTheLightSensorAndGearOpensSettings() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolListFragment tools = ToolListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        // Idles after commitNow so the RecyclerView lays out and its view holders exist for the
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tools.getView().findViewById(R.id.rv_more_tool);
        assertEquals(8, list.getAdapter().getItemCount());

        // Position 2 is the light meter (tool 6).
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // With no light sensor added yet, this click must start nothing.
        assertNull(shadowOf(host).getNextStartedActivity());

        SensorManager sensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        // Adding the sensor to the shadow changes what the same tile does on its next click; the
        // fragment is not re-created.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolContainerActivity.class.getName(), started.getComponent().getClassName());
        // Default 0 means a missing extra fails rather than passes.
        assertEquals(6, started.getIntExtra("toolType", 0));

        tools.getView().findViewById(R.id.iv_setting).performClick();
        assertEquals(UserSettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
