/*
 * Exercises AdFlowController, a singleton whose attached activity, shown flag and AdConfig carry
 * over between tests, so each test sets them again. start() picks the next screen from that state.
 * When the offer has not been shown, it opens NewcomerRewardDialog, and the next onResume(true)
 * opens CheckinDialog once. When the offer has already been shown, it goes straight to the
 * check-in, and mainMode picks NewcomerCheckInActivity. A config with three day rewards opens
 * nothing. The last test lets showSplash fetch its config from a local server and polls until the
 * config is handed back.
 */
package app.core.newcomer.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.core.reward.newcomer.checkin.NewcomerCheckInActivity;
import app.core.reward.ui.activity.SignInActivity;
import config.AdConfig;
import sdk.AdManager2;
import server.StandInServer;

/** The home screen's newcomer flow: its config from the backend, the red-packet offer once, then the 7-day check-in while it is open. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerFlowTest {

    @Before
    public void setUp() {
        // the splash screen does this at the app's start
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Class name of the oldest recorded start, or null if nothing was started; comparing by name
     * lets the test check screens without importing them.
     */
    private static String next(Activity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * An enabled config with exactly seven day rewards, the shape under which the check-in opens.
     */
    private static AdConfig checkinOpen() {
        AdConfig config = new AdConfig();
        config.enabled = true;
        config.dayRewards = Arrays.asList(10, 20, 30, 40, 50, 60, 70);
        return config;
    }

    @Test
    public void offerFirstThenCheckInAndTheOfferOnlyOnce() {
        Activity home = Robolectric.setupActivity(Activity.class);
        AdFlowController flow = AdFlowController.getInstance();
        flow.attachSplashActivity(home);
        // Resets the singleton's flag so this start counts as a first visit.
        flow.setShown(false);
        flow.setConfig(checkinOpen());

        flow.start();
        assertEquals("app.core.newcomer.ui.NewcomerRewardDialog", next(home));
        // the offer closes: the check-in follows, once
        flow.onResume(true);
        assertEquals("app.core.newcomer.ui.CheckinDialog", next(home));
        // A second resume opens nothing, so the check-in is started only once.
        flow.onResume(true);
        assertNull(next(home));

        // next start: the offer was had, so straight to the check-in (main mode: the v1 screen)
        AdConfig main = checkinOpen();
        main.mainMode = true;
        flow.setConfig(main);
        flow.start();
        assertEquals("app.core.reward.newcomer.checkin.NewcomerCheckInActivity", next(home));
        assertTrue(flow.isShown());
    }

    @Test
    public void aSecondCheckInFromTheFlowClosesWhileOneIsOpen() {
        Activity home = Robolectric.setupActivity(Activity.class);
        AdFlowController flow = AdFlowController.getInstance();
        flow.attachSplashActivity(home);
        flow.setShown(true);
        AdConfig main = checkinOpen();
        main.mainMode = true;
        flow.setConfig(main);
        flow.start();
        // Set after start() but before the check-in activity is built, so the guard applies when
        // the activity is created.
        SignInActivity.isOpen = true; // a check-in is on screen already
        Intent checkIn = shadowOf(home).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(NewcomerCheckInActivity.class, checkIn).setup().get().isFinishing());
        // the duplicate closed above leaves the open check-in guarded
        assertTrue(Robolectric.buildActivity(NewcomerCheckInActivity.class, checkIn).setup().get().isFinishing());
    }

    @Test
    public void noCheckInWithoutSevenDaysOfRewards() {
        Activity home = Robolectric.setupActivity(Activity.class);
        AdFlowController flow = AdFlowController.getInstance();
        flow.attachSplashActivity(home);
        flow.setShown(true);
        AdConfig config = checkinOpen();
        // Three rewards instead of seven.
        config.dayRewards = Arrays.asList(10, 20, 30);
        flow.setConfig(config);
        flow.start();
        assertNull(next(home));
    }

    @Test
    public void homeScreensConfigComesFromTheBackendAndStartsTheOffer() throws Exception {
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication());
        StandInServer server = new StandInServer();
        try {
            Activity home = Robolectric.setupActivity(Activity.class);
            AdFlowController.getInstance().setShown(false);
            List<AdConfig> handed = new ArrayList<>();
            // handed::add collects whatever config showSplash delivers.
            AdFlowController.getInstance().showSplash(home, handed::add);
            // Polls up to 100 times at 20 ms each, about 2 s in all, idling the main looper every
            // round so posted callbacks run; the loop stops as soon as a config arrives.
            for (int i = 0; i < 100 && handed.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(7, handed.get(0).dayRewards.size());
            assertEquals("app.core.newcomer.ui.NewcomerRewardDialog", next(home));
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
