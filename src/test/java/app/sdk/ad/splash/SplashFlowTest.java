package app.sdk.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import callback.PrefStore;

/**
 * Hot/cold splash: SplashAdManager launches the splash cover configured for the app; the cover asks
 * the manager for a splash ad (CSJ stand-in through AdSdk's provider and the splash adapter), the ad
 * is shown into the cover and closes, the listeners get the end code and the cover finishes.
 * Without fill the cover still ends (on the 15 s timeout: the retry's extra is a hidden string, "").
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: tests before this one configure AppConfigManager, and with a configured app
// initWithConfig dies on a hidden string (NetworkUtils2.isNetworkAvailable asks for the service "").
@Config(instrumentedPackages = "app.sdk.ad.splash")
public class SplashFlowTest {
    private final List<String> shows = new ArrayList<>();
    private final List<Integer> endCodes = new ArrayList<>();

    private final PrefStore listener = new PrefStore() {
        @Override
        public void onSplashFinished(int code) {
            endCodes.add(code);
        }

        @Override
        public void onAdEvent(String adCode, String info, String extra) {
            shows.add(adCode);
        }
    };

    @Before
    public void setUp() {
        SplashConfig config = new SplashConfig();
        config.setSplashActivity(SplashActivity.class);
        SplashAdManager.getInstance().initWithConfig(RuntimeEnvironment.getApplication(), config);
    }

    @After
    public void tearDown() {
        SplashAdManager.getInstance().finishSplash(0);
    }

    private SplashActivity runSplash() {
        Application app = RuntimeEnvironment.getApplication();
        SplashAdManager.launchSplash(app, SplashAdManager.COLD_START_TYPE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        SplashAdManager.getInstance().addListener(listener);
        TTAdSdk.setLatency(100);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Robolectric leaves the window hidden; on a device the cover's window is visible by now.
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        return controller.get();
    }

    @Test
    public void splashAdShowsClosesAndEndsTheCover() {
        SplashActivity activity = runSplash();

        assertEquals(1, shows.size());
        assertEquals(1, (int) endCodes.get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noFillEndsTheCoverOnTimeout() {
        TTAdSdk.setFill(false);

        SplashActivity activity = runSplash();

        assertTrue(shows.isEmpty());
        assertEquals(4, (int) endCodes.get(0));
        assertTrue(activity.isFinishing());
    }
}
