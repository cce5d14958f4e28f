/*
 * Checks how ToolContainerActivity maps a tool type to the page it shows. Each type is started
 * through start(), the container is built from the intent it sent, and the fragment in
 * fl_container is compared with the expected class. Types 1 to 11 each map to one page, and type
 * 12 makes the container finish. The zoom test opens camera 0 to get a parameters object, sets
 * max-zoom to 5, and checks that the magnifier (11) and plumb line (9) buttons step the zoom
 * within that range.
 */
package com.dorvitra.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Tool host: each tool type the tool lists pass to ToolContainerActivity.start opens its tool page. */
@RunWith(RobolectricTestRunner.class)
public class ToolHostTest {

    @Test
    public void toolHostOpensEachToolType() {
        // The array is indexed by type. Slot 0 is null because types start at 1, so expected[type]
        // lines up without an offset.
        Class<?>[] expected = {null, ProtractorFragment.class, RulerFragment.class, CompassFragment.class,
                GradienterActivity.class, DecibelMeterFragment.class, LumeterFragment.class, MetalDetectorFragment.class,
                AccelerationActivity.class, PlumbLineFragment.class, FlashlightActivity.class, MagnifierFragment.class};
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 1; type <= 11; type++) {
            ToolContainerActivity.start(host, type);
            // getNextStartedActivity removes the intent it returns, so each round reads only the
            // intent that was just started.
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
        // Type 12 is past the 11 mapped types, and the container is expected to finish rather than
        // show a page.
        assertTrue(tool.get().isFinishing());
    }

    /** The magnifier's and the plumb line's zoom buttons step the camera's zoom, within its range. */
    @Test
    public void zoomButtonsStepTheCameraZoom() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The test keeps params and later reads the zoom from it, so it relies on the tool's
        // camera stepping this same parameters object.
        Camera probe = Camera.open(0);
        Camera.Parameters params = probe.getParameters();
        params.set("max-zoom", 5);
        probe.release();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type : new int[]{11, 9}) {
            ToolContainerActivity.start(host, type);
            ActivityController<ToolContainerActivity> tool =
                    Robolectric.buildActivity(ToolContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            // Starting from 4 with a maximum of 5, the first zoom-in gives 5, the second stays at
            // 5, and the zoom-out then gives 4.
            params.setZoom(4);
            tool.get().findViewById(R.id.iv_zoom_in).performClick();
            tool.get().findViewById(R.id.iv_zoom_in).performClick();
            assertEquals("tool type " + type, 5, params.getZoom());
            tool.get().findViewById(R.id.iv_zoom_out).performClick();
            assertEquals("tool type " + type, 4, params.getZoom());
            tool.pause().stop().destroy();
        }
    }
}
