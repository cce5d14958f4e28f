/*
 * Checks that OverlayLifecycleCallbacks, once started, adds a RewardTipsView as the last child of
 * a newly created activity's decor view. After pause and then resume, the same view must still be
 * attached there and visible. stop is called at the end so the callbacks do not outlive the test.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.popup.RewardTipsView;

/** The reward tips overlay put on the screen the reward video opens. */
@RunWith(RobolectricTestRunner.class)
public class OverlayLifecycleCallbacksTest {

    @Test
    public void theOverlayIsBackAfterPauseAndResume() {
        OverlayLifecycleCallbacks overlay = new OverlayLifecycleCallbacks(RuntimeEnvironment.getApplication());
        overlay.start();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is expected on top of the window's content, so the decor view's last child
        // is the one taken.
        View tips = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(tips instanceof RewardTipsView);

        overlay.pause();
        overlay.resume();
        assertSame(decor, tips.getParent());
        assertEquals(View.VISIBLE, tips.getVisibility());
        overlay.stop();
    }
}
