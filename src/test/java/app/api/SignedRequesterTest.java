/*
 * Checks SignedRequester's two steps against a local StandInServer. sendSignedRequest asks the
 * backend for a signature with a GET, and executeRequest sends the signed call to the host given
 * in an ApiHeaderInfo. The app runs as PartTestBaseApplication. setUp initialises MMKV,
 * AppContextHolder, AdManager2 and ServicePlugins before the server starts. Both tests poll for
 * about 3 s, sleeping and idling the main looper so that posted callbacks run.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.core2.AppContextHolder;
import app.parser.ImageResponseParser;
import app.sdk.api.exception.ApiException;
import callback.Callback;
import app.network.ServicePlugins;
import com.newscan.yidianscan.PartTestBaseApplication;
import sdk.AdManager2;
import sdk.HttpCallbacks;
import server.StandInServer;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.ApiHeaderInfo;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.ebupwd6.ResultInfo;

/** The Tencent Cloud signing request: SignV3 to the API host setting, the payload sent only as its SHA-256. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PartTestBaseApplication.class)
public class SignedRequesterTest {
    /**
     * Records every request it gets. It is stopped in tearDown, so each test starts a fresh one.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.init(app);
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
        server = new StandInServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Waits up to 300 × 10 ms for a request, then returns the first. If none arrived, get(0)
     * throws rather than returning null.
     */
    private StandInServer.Recorded first() throws InterruptedException {
        for (int i = 0; i < 300 && server.requests.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return server.requests.get(0);
    }

    @Test
    public void signV3SendsThePayloadDigestOnly() throws Exception {
        // The last string is the payload, which must not reach the sign request as itself.
        // onSuccess is empty because only the recorded query is inspected.
        SignedRequester.getInstance().sendSignedRequest("tiia", "tiia.tencentcloudapi.com", "ap-beijing",
                "DetectLabel", "2019-05-29", "2026-12-16", "abc", new HttpCallbacks.ObjectCallback<ApiHeaderInfo>() {
                    @Override
                    public Class<ApiHeaderInfo> getClazz() {
                        return ApiHeaderInfo.class;
                    }

                    @Override
                    public void onSuccess(ApiHeaderInfo data) {
                    }
                });
        StandInServer.Recorded request = first();
        assertEquals("GET", request.method);
        assertEquals("/Tencent/SignV3", request.path);
        String query = java.net.URLDecoder.decode(request.query, "UTF-8");
        // The payload is sent only as this fixed hex digest, under the SHA256HexRequestPayload
        // key.
        assertTrue(query, query.contains("SHA256HexRequestPayload=ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"));
        assertTrue(query, query.contains("action=DetectLabel"));
        // No parameter may carry the raw payload, so the digest is all the sign server sees of it.
        assertFalse(query, query.contains("=abc"));
    }

    @Test
    public void aFailedCloudCallReachesTheListener() throws Exception {
        ApiException[] error = new ApiException[1];
        // The header's host points at a local port for the call to fail against; the test only
        // needs onError to be reached.
        ApiHeaderInfo header = new ApiHeaderInfo("auth", "127.0.0.1:1", "application/json", "0", "2019-05-29", "DetectLabel", "ap-beijing");
        SignedRequester.getInstance().executeRequest(header, "{}", new ImageResponseParser(), new Callback<ResultInfo>() {
            @Override
            public void onResult(ResultInfo result) {
            }

            @Override
            public void onError(ApiException e) {
                // Stored in a one-element array because an anonymous class cannot assign a local
                // variable.
                error[0] = e;
            }
        });
        // Polls for up to about 3 s, idling the main looper so that an error posted to the main
        // thread is delivered.
        for (int i = 0; i < 300 && error[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertNotNull(error[0]);
    }
}
