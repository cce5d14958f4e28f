package cn.braretro.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.braretro.content.story.ui.StoryHomeActivity;

/**
 * The story home registers with the content store (DP start through AppLog) and shows its answer. Here the answer
 * is an error (401 before the content initializer hands over the SDK info, 404 after: the config's file name is a
 * hidden string), shown as a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryHomeTest {

    @Test
    public void storyHomeShowsTheStoresAnswer() throws InterruptedException {
        Robolectric.buildActivity(StoryHomeActivity.class).setup();
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
