/*
 * Checks when the check-in result screens allow closing, driving time with idleFor on
 * Robolectric's main looper, which moves the clock forward and runs tasks as they come due. setUp
 * attaches a plain activity to AdFlowController, gives it an enabled seven-day config and starts a
 * fresh flow. It then discards the offer's start, so each test sees only its own screen. next()
 * asserts the started class and builds that activity from the intent. CheckinResultDialog shows
 * its close after 1 s, and closing it ends the flow. CheckinResultActivity ignores its action
 * until its close appears. The ui.dialog CheckinResultActivity keeps its close hidden at 2 s and
 * shows it by 4 s.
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

import ads.request.RewardInfo;
import app.core.newcomer.R;
import app.core.newcomer.flow.AdFlowController;
import config.AdConfig;

/** The check-in result screens: each holds its close button back for its countdown; leaving one ends the newcomer flow. */
@RunWith(RobolectricTestRunner.class)
public class CheckinResultTest {

    private Activity checkin;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        checkin = Robolectric.setupActivity(Activity.class);
        AdConfig config = new AdConfig();
        config.enabled = true;
        config.dayRewards = Arrays.asList(10, 20, 30, 40, 50, 60, 70);
        AdFlowController.getInstance().attachSplashActivity(checkin);
        AdFlowController.getInstance().setConfig(config);
        // a new flow: the offer opens first
        AdFlowController.getInstance().start();
        // Drops the offer's start so the queue holds only what each test starts.
        shadowOf(checkin).getNextStartedActivity();
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(checkin).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Advances the main looper's clock by whole seconds, running every task due by then.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void checkinResultDialogShowsCloseAfterOneSecondAndEndsTheFlow() {
        CheckinResultDialog.startCheckinResult(checkin, 30, 2, "x");
        CheckinResultDialog result = next(CheckinResultDialog.class);
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(result.isFinishing());
        // A resume after the result closes starts nothing, because leaving the result ended the
        // flow.
        AdFlowController.getInstance().onResume(true);
        assertNull(shadowOf(checkin).getNextStartedActivity());
    }

    @Test
    public void failedCheckinResultClosesOnlyAfterItsCountdown() {
        CheckinResultActivity.start(checkin, "0");
        CheckinResultActivity result = next(CheckinResultActivity.class);
        View action = result.findViewById(R.id.btn_action);
        // Before the countdown ends, a tap on the action button does not close the screen.
        action.performClick();
        assertFalse(result.isFinishing());
        idle(2);
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        action.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void rewardJsonResultHoldsThreeSecondsThenCloses() {
        AdFlowController.getInstance().getConfig().enabled = false;
        app.core.newcomer.ui.dialog.CheckinResultActivity.start(checkin, new RewardInfo().setTitle("签到成功").setAmount(88));
        app.core.newcomer.ui.dialog.CheckinResultActivity result = next(app.core.newcomer.ui.dialog.CheckinResultActivity.class);
        View close = result.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        idle(2);
        assertEquals(View.GONE, close.getVisibility());
        // Hidden at 2 s and shown by 4 s, so the hold ends somewhere between the two.
        idle(2);
        assertEquals(View.VISIBLE, close.getVisibility());
        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
    }
}
