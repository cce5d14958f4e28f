/*
 * Checks when RewardController.launchReward starts the reward screen, using a subclass with no
 * loader whose intent points at a plain Activity. Each test arms the rounds with setRounds and may
 * advance the main looper to let them run. It then reads the host's queue of started activities to
 * see whether the screen opened. A listener attached in setUp records every pause change in order,
 * so the test can see that the controller paused its listeners once the rounds finished.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util4.RequestBuilder;

/**
 * The round red-packet timer: a progress round runs 5 s; when the rounds are done the listeners are
 * paused and the reward page may open. Before that only a VIP (or a message) opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundRewardTimerTest {
    /**
     * Holds each onPauseChanged value in the order heard; only the first entry is asserted.
     */
    private final List<Boolean> paused = new ArrayList<>();
    private Activity app;
    private RewardController controller;

    /**
     * Only getPageTag and onPauseChanged do anything here. isPaused always reports false, and the
     * other callbacks ignore their arguments.
     */
    private final RewardController.RewardListener listener = new RewardController.RewardListener() {
        @Override
        public void onRoundsSet(boolean ok, boolean active, boolean showed) {
        }

        @Override
        public String getPageTag() {
            return "test";
        }

        @Override
        public void onPauseChanged(boolean p) {
            paused.add(p);
        }

        @Override
        public void onProgress(int percent) {
        }

        @Override
        public void onRewardComplete(boolean callbackSuccess, boolean success, boolean retry) {
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public void onResult(boolean result, boolean reward, String msg) {
        }
    };

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        app = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // createIntent targets a plain Activity so a started reward page shows up in
        // shadowOf(app).getNextStartedActivity(); getLoader returning null keeps any request out
        // of the test.
        controller = new RewardController() {
            @Override
            public RequestBuilder getLoader() {
                return null;
            }

            @Override
            public Intent createIntent(Context context) {
                return new Intent(context, Activity.class);
            }
        };
        controller.addListener(listener);
    }

    @Test
    public void roundsDoneOpenTheRewardPage() {
        // With two rounds armed and no looper time run yet, a non-VIP launch must start nothing.
        controller.setRounds(true, 2);
        controller.launchReward(app, false, null);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Six seconds of main-looper time is enough for the two rounds armed above to finish;
        // after that, the first pause change recorded must be true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(controller.isAllRoundsDone());
        assertEquals(Boolean.TRUE, paused.get(0));
        // The same non-VIP launch as before now opens the page, because the rounds are done.
        controller.launchReward(app, false, null);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void vipOpensTheRewardPageBeforeTheRoundsAreDone() {
        // Three rounds are armed and no time is advanced, so the rounds are still open when the
        // VIP launch below runs and opens the page anyway.
        controller.setRounds(true, 3);
        assertFalse(controller.isAllRoundsDone());

        controller.launchReward(app, true, null);

        assertNotNull(shadowOf(app).getNextStartedActivity());
    }
}
