/*
 * Before each test it starts a StandInServer, initializes MMKV and inits AppConfigManager. Each
 * test then calls AdSdk.getUserService().fetchUserData and records which UserListener callback
 * ran. The fetch test polls, sleeping ten real milliseconds and idling the main looper ten virtual
 * ones up to 300 times, because real time must pass before the answer reaches the looper.
 * server.requests then shows what was posted. The empty-id test checks right after the call, with
 * no idling, that nothing reached the server.
 */
package app.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.core.AdSdk;
import ads.core.UserManager;
import app.sdk.core.config.AppConfigManager;
import server.StandInServer;

/**
 * User profile (UserRepository behind AdSdk.getUserService): a fetch posts the user id to the ad server;
 * the stand-in has no profile, so the listener hears "not loaded"; no user id asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private StandInServer server;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppConfigManager.getInstance().init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * onUserLoaded is recorded as "not loaded" and its message is ignored; onUserUpdated is
     * recorded as "updated".
     */
    private final UserManager.UserListener listener = new UserManager.UserListener() {
        @Override
        public void onUserLoaded(String message) {
            heard.add("not loaded");
        }

        @Override
        public void onUserUpdated(ads.config.UserInfo user, String json) {
            heard.add("updated");
        }
    };

    @Test
    public void fetchPostsTheUserIdToTheServer() throws Exception {
        AdSdk.getUserService().fetchUserData("user-42", listener);
        // At most 300 rounds, about three seconds of real time, ending as soon as any callback is
        // heard.
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Exactly one request must reach the server, and its body must carry the id passed to
        // fetchUserData.
        assertEquals(1, server.requests.size());
        assertTrue(server.requests.get(0).body.contains("user-42"));
        assertEquals(List.of("not loaded"), heard);
    }

    @Test
    public void noUserIdAsksNothing() {
        // An empty id is used here.
        AdSdk.getUserService().fetchUserData("", listener);
        // With no idling or waiting, these checks show the empty id was answered at once, during
        // the call, and sent nothing.
        assertTrue(server.requests.isEmpty());
        assertEquals(List.of("not loaded"), heard);
    }
}
