/*
 * Checks that TTDramaDrawBaseFragment's createWidget builds its widget params through
 * buildDrawParams, and that those params carry the listener returned by createAdListener. An
 * anonymous subclass returns a known listener and records what the base class builds, so the test
 * can compare by identity without attaching the fragment to an activity.
 */
package cn.braretro.content;

import static org.junit.Assert.assertSame;

import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.ad.djx.DjxAdEventListener;
import cn.braretro.content.drama.ui.base_abstract.TTDramaDrawBaseFragment;

/** The drama draw page: it builds the SDK's draw widget from the page's own settings and listeners. */
@RunWith(RobolectricTestRunner.class)
public class DramaDrawTest {

    @Test
    public void theDrawWidgetGetsThePagesOwnAdListener() {
        DjxAdEventListener own = new DjxAdEventListener();
        AtomicReference<DJXWidgetDrawParams> handed = new AtomicReference<>();
        TTDramaDrawBaseFragment page = new TTDramaDrawBaseFragment() {
            @Override
            public DjxAdEventListener createAdListener() {
                return own;
            }

            @Override
            public DJXWidgetDrawParams buildDrawParams() {
                // Keeps what the base class built, then returns it unchanged so createWidget
                // carries on as normal.
                handed.set(super.buildDrawParams());
                return handed.get();
            }
        };
        page.createWidget();
        // assertSame requires the very listener object, not merely an equal one.
        assertSame(own, handed.get().adListener);
    }
}
