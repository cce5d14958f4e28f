/*
 * Tests CachedJsonRequest through ScanConfigRequest, which supplies a request path and a cache
 * key, against a local StandInServer. The loading flag is polled to tell when a fetch has ended.
 * The first test shows that three calls made while loading produce one server request and answer
 * each distinct callback in order. It then shows that a cache written with updateCache serves a
 * new instance without any request. The second test shows that clearCache empties both the stored
 * answer and the in-memory answer.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.sdk.core.config.AppConfigManager;
import response.ResponseCallback;
import server.StandInServer;

/** The 12 h JSON cache in front of the backend, with concurrent requests merged into one call. */
@RunWith(RobolectricTestRunner.class)
public class CachedJsonRequestTest {
    private StandInServer server;

    /** A config request as the screens would declare one. */
    static class ScanConfigRequest extends CachedJsonRequest {
        @Override
        public String getRequestPath() {
            return "app/scan-config";
        }

        @Override
        public String getCacheKey() {
            return "scan_config_cache";
        }
    }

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

    @Test
    public void concurrentRequestsShareOneCallAndAFreshCacheAnswersWithoutOne() throws Exception {
        ScanConfigRequest request = new ScanConfigRequest();
        // MMKV keeps data across tests, so any leftover cache is cleared; this forces the first
        // call to fetch.
        request.clearCache();
        List<String> answered = new ArrayList<>();
        ResponseCallback first = json -> answered.add("first");
        ResponseCallback second = json -> answered.add("second");
        request.requestJson(first);
        request.requestJson(second);
        // The same callback is added a second time but is answered once, as the expected list
        // shows.
        request.requestJson(second);
        for (int i = 0; i < 300 && request.loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertFalse(request.loading);
        assertEquals(1, server.requests.size());
        assertEquals("/app/scan-config", server.requests.get(0).path);
        // Callbacks are answered in the order they were first added.
        assertEquals(List.of("first", "second"), answered);

        request.updateCache(new JSONObject().put("scan_time", 30));
        List<JSONObject> cached = new ArrayList<>();
        // A new instance with the same key reads the cache written above and answers at once, with
        // no request.
        new ScanConfigRequest().requestJson(cached::add);
        assertEquals(30, cached.get(0).getInt("scan_time"));
        assertEquals(1, server.requests.size());
    }

    @Test
    public void clearCacheAfterAFetchMakesTheNextRequestFetchAgain() throws Exception {
        ScanConfigRequest request = new ScanConfigRequest();
        JSONObject fetched = new JSONObject().put("scan_time", 30);
        request.cachedJson = fetched; // as onSuccess keeps a fetched answer
        request.updateCache(fetched);
        // clearCache must drop the in-memory answer as well as the stored one. Otherwise the
        // request below would be answered without a fetch.
        request.clearCache();
        request.requestJson(json -> { });
        for (int i = 0; i < 300 && request.loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(1, server.requests.size());
    }
}
