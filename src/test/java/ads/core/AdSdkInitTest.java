package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.sdk.core.config.AppConfigManager;
import server.StandInServer;

/**
 * SDK init at start: AdSdk.initialize runs AdSdkManager.init3 (trackers, Sensors, deferred init) which posts
 * the device report to the ad server; the config it answers fills AdSdkManager and the init listener hears it,
 * as does a listener added before the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkInitTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppConfigManager.getInstance().init(app);
    }

    @After
    public void tearDown() throws Exception {
        // the config's reply goes on to more requests after the listener hears it; they end before the server and
        // the app's host go away (an empty host throws on OkHttp's thread, and the analytics SDK's crash handler
        // then ends the process)
        OkHttpClient client = ReflectionHelpers.getField(AdSdk.getPlatformAdSlot(), "client");
        for (int i = 0; i < 500 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        server.stop();
    }

    private static InitListener recorder(List<String> heard) {
        return new InitListener() {
            @Override
            public void onInitSuccess() {
                heard.add("ok");
            }

            @Override
            public void onInitFailed(int code, String message) {
                heard.add("failed " + code);
            }
        };
    }

    @Test
    public void initFetchesTheAdConfigAndTellsTheListener() throws Exception {
        List<String> heard = new ArrayList<>();
        AdRequest request = new AdRequest.Builder().withAppName("scan").withDeviceId("dev-1").build();
        AdSdk.initialize(RuntimeEnvironment.getApplication(), request, recorder(heard));
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        assertEquals("POST", server.requests.get(0).method);
        assertEquals(List.of("ok"), heard);
        assertNotNull(app2.AdSdkManager.getInstance().getConfig());
        // SensorsTracker.init identified the user by the SDK's device id
        String deviceId = app2.AdSdkManager.getInstance().getDeviceId();
        assertFalse(deviceId.isEmpty());
        assertTrue(com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().getDistinctId().endsWith(deviceId));
    }

    @Test
    public void aListenerAddedBeforeTheStartHearsTheResult() throws Exception {
        List<String> heard = new ArrayList<>();
        AdSdk.addInitCallback(recorder(heard));
        AdSdk.initialize(RuntimeEnvironment.getApplication(),
                new AdRequest.Builder().withAppName("scan").withDeviceId("dev-1").build(), null);
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        assertEquals(List.of("ok"), heard);
    }
}
