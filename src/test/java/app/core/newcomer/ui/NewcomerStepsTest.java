/*
 * Builds each newcomer step activity directly and drives its timers with idleFor on the main
 * looper. setUp attaches a plain home activity to AdFlowController with an enabled config of
 * amount 88 and seven day rewards. Tests switch countdown or close on afterwards; the controller
 * holds that same config object, so the change reaches it. The offer's 3 s countdown starts
 * RewardVideoLoadingActivity. Its close appears after a delay and leads to CheckinDialog started
 * from home. The credited screen ignores its action until its close shows. The prompt starts
 * RewardLoadingActivity and finishes itself.
 */
package app.core.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.core.newcomer.R;
import app.core.newcomer.flow.AdFlowController;
import config.AdConfig;

/** The newcomer steps the flow opens: the offer's countdown, the "credited" dialog, the yuanbao prompt. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerStepsTest {

    private Activity home;
    private AdConfig config;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        home = Robolectric.setupActivity(Activity.class);
        config = new AdConfig();
        config.amount = 88;
        config.enabled = true;
        config.dayRewards = Arrays.asList(10, 20, 30, 40, 50, 60, 70);
        AdFlowController.getInstance().attachSplashActivity(home);
        AdFlowController.getInstance().setConfig(config);
    }

    /**
     * Class name of the oldest start recorded on from, or null if nothing was started.
     */
    private static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offerCountdownEndsInTheRewardVideoCover() {
        config.countdownEnabled = true;
        config.countdownSeconds = 3;
        NewcomerRewardDialog offer = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(started(offer));
        // At 4 s in all, past the 3 s countdown, the video-loading cover has been started from the
        // offer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RewardVideoLoadingActivity.class.getName(), started(offer));
    }

    @Test
    public void offerClosedAfterItsDelayEndsWithoutRewardAndTheCheckInFollows() {
        config.closeEnabled = true;
        // On a first visit, start() opens the offer, and that start is recorded on home.
        AdFlowController.getInstance().start(); // the offer (first visit)
        assertEquals(NewcomerRewardDialog.class.getName(), started(home));
        // A separate instance built without the flow's intent; the CheckinDialog start that
        // follows its close is still recorded on home, not on the offer.
        NewcomerRewardDialog offer = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();
        View close = offer.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(offer.isFinishing());
        assertEquals(CheckinDialog.class.getName(), started(home));
    }

    @Test
    public void creditedDialogClosesOnlyAfterItsCountdownThenTheCheckInFollows() {
        AdFlowController.getInstance().start(); // the offer (first visit)
        // Discards the offer's start so the later check concerns only what the credited screen
        // leads to.
        started(home);
        NewcomerRewardResultActivity credited = Robolectric.buildActivity(NewcomerRewardResultActivity.class).setup().get();
        View close = credited.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        credited.findViewById(R.id.btn_action).performClick();
        // While the close button is hidden, the action does not finish the screen.
        assertFalse(credited.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        credited.findViewById(R.id.btn_action).performClick();
        assertTrue(credited.isFinishing());
        // Finishing the credited screen moves the flow on, and the check-in is started from home.
        assertEquals(CheckinDialog.class.getName(), started(home));
    }

    @Test
    public void yuanbaoPromptCountsDownIntoTheLoadingScreen() {
        RewardPromptDialog prompt = Robolectric.buildActivity(RewardPromptDialog.class).setup().get();
        // At 2 s the prompt is still up; by 4 s it has started the loading screen and finished
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(prompt.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RewardLoadingActivity.class.getName(), started(prompt));
        assertTrue(prompt.isFinishing());
    }
}
