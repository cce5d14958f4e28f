/*
 * Drives PermissionTipActivity through its static show() and dismiss() from a Robolectric host
 * activity. show() takes a TipBuilder carrying a title, a message and a don't-show key. The test
 * captures the intent show() started, builds the tip screen from that intent and reads back its
 * two text views. MMKV is initialized before each test, ahead of any show() call. A second show()
 * with the same key must start nothing.
 */
package app.common.pub.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.newscan.yidianscan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

import com.tencent.mmkv.MMKV;

import valnorel.oadf9.kic9.bsngkpx3.permission.PermissionTipView;

/** Permission tip: show() opens the tip screen with the builder's title and message, once per don't-show key. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipActivityTest {

    @Before
    public void initStore() {
        // what the app's start does first
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tipShowsTitleAndMessageOnceForItsKey() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionTipActivity.show(new PermissionTipView.TipBuilder(host)
                .setTitle("相机权限使用说明").setMessage("用于拍照识别物体").setDontShowKey("tip_camera_once"));
        // getNextStartedActivity removes the oldest recorded start, so a later call sees only what
        // was started after it; the final assertNull relies on this.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), started.getComponent().getClassName());

        // The tip is built from the exact intent show() produced, so the title and message are
        // checked as the screen receives them.
        ActivityController<PermissionTipActivity> tip = Robolectric.buildActivity(PermissionTipActivity.class, started).setup();
        assertEquals("相机权限使用说明", ((TextView) tip.get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("用于拍照识别物体", ((TextView) tip.get().findViewById(R.id.tv_message)).getText().toString());

        // dismiss() is static and is given no instance, yet the assertion expects this tip to be
        // finishing.
        PermissionTipActivity.dismiss();
        assertTrue(tip.get().isFinishing());
        // The tip's lifecycle is ended before the repeated show() call.
        tip.destroy();

        // the key was stored when the tip was shown: the same tip is not opened again
        PermissionTipActivity.show(new PermissionTipView.TipBuilder(host)
                .setTitle("相机权限使用说明").setMessage("用于拍照识别物体").setDontShowKey("tip_camera_once"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
