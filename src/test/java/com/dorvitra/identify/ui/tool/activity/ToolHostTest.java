package com.dorvitra.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorvitra.identify.R;
import com.landerex.identify.ui.tool.fragment.AccelerationActivity;
import com.landerex.identify.ui.tool.fragment.CompassFragment;
import com.landerex.identify.ui.tool.fragment.DecibelMeterFragment;
import com.landerex.identify.ui.tool.fragment.FlashlightActivity;
import com.landerex.identify.ui.tool.fragment.GradienterActivity;
import com.landerex.identify.ui.tool.fragment.LumeterFragment;
import com.landerex.identify.ui.tool.fragment.MagnifierFragment;
import com.landerex.identify.ui.tool.fragment.MetalDetectorFragment;
import com.landerex.identify.ui.tool.fragment.PlumbLineFragment;
import com.landerex.identify.ui.tool.fragment.ProtractorFragment;
import com.landerex.identify.ui.tool.fragment.RulerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Tool host: each tool type the tool lists pass to ToolContainerActivity.start opens its tool page. */
@RunWith(RobolectricTestRunner.class)
public class ToolHostTest {

    @Test
    public void toolHostOpensEachToolType() {
        Class<?>[] expected = {null, ProtractorFragment.class, RulerFragment.class, CompassFragment.class,
                GradienterActivity.class, DecibelMeterFragment.class, LumeterFragment.class, MetalDetectorFragment.class,
                AccelerationActivity.class, PlumbLineFragment.class, FlashlightActivity.class, MagnifierFragment.class};
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 1; type <= 11; type++) {
            ToolContainerActivity.start(host, type);
            Intent started = shadowOf(host).getNextStartedActivity();
            ActivityController<ToolContainerActivity> tool = Robolectric.buildActivity(ToolContainerActivity.class, started).setup();
            Fragment page = tool.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
            assertEquals("tool type " + type, expected[type], page.getClass());
            tool.pause().stop().destroy();
        }
    }

    @Test
    public void unknownToolTypeClosesTheHost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToolContainerActivity.start(host, 12);
        ActivityController<ToolContainerActivity> tool =
                Robolectric.buildActivity(ToolContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        assertTrue(tool.get().isFinishing());
    }
}
