package app.core.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.newcomer.R;

/** The video-loading cover shows the text it is started with and closes after its 2 s spin. */
@RunWith(RobolectricTestRunner.class)
public class VideoLoadingCoverTest {

    @Test
    public void coverShowsTextThenClosesAfterSpin() {
        // the extra key is a hidden string: it decodes to ""
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoLoadingActivity.class)
                .putExtra("", "看视频领取 88 金币");
        long start = SystemClock.uptimeMillis();
        ActivityController<RewardVideoLoadingActivity> controller = Robolectric.buildActivity(RewardVideoLoadingActivity.class, intent).create();
        RewardVideoLoadingActivity cover = controller.get();
        assertEquals("看视频领取 88 金币", ((TextView) cover.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(cover.isFinishing());
        // Robolectric's choreographer is not paused: once shown, the frames play the whole spin,
        // each frame moving the clock on by one frame
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cover.isFinishing());
        long spun = SystemClock.uptimeMillis() - start;
        assertTrue("spin took " + spun + " ms", spun >= 2000 && spun < 2200);
    }
}
