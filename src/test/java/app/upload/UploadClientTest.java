package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ads.core.AdRequest;
import app2.AdSdkManager;
import server.StandInServer;
import trackerhub.ResponseCallback;

/** Telemetry uploads through OkHttpService to the stand-in backend on 127.0.0.1 (manifest QFQ_DM_DATA4_API). */
@RunWith(RobolectricTestRunner.class)
public class UploadClientTest {
    /**
     * A new server for each test, so recorded requests never carry over between tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        Application app = RuntimeEnvironment.getApplication();
        // The ad core is given its app id before any UploadClient is made.
        AdSdkManager.getInstance().initCore(app, new AdRequest.Builder().withAppId("5001").build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeScreenLogIsPostedToTheLogHost() throws Exception {
        JSONObject log = new JSONObject().put("scan_count", 3);
        new UploadClient().uploadLog("events", "mg_info", log);
        // Waits up to about three seconds for the upload to reach the server.
        for (int i = 0; i < 300 && server.requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Exactly one request: a retry or a double send would make this two.
        assertEquals(1, server.requests.size());
        StandInServer.Recorded sent = server.requests.get(0);
        assertEquals("POST", sent.method);
        // The first argument is the failure message, so a failure prints the path actually
        // received.
        assertTrue(sent.path, sent.path.startsWith("/events") && sent.path.contains("mg_info"));
        assertTrue(sent.body, sent.body.contains("\"scan_count\":3"));
    }

    @Test
    public void actionWithoutKeyFailsAtOnceAndServerErrorsReachTheCallback() throws Exception {
        // Starts at 0; each callback writes the code it gets, 200 standing for success.
        AtomicInteger code = new AtomicInteger();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                code.set(200);
            }

            @Override
            public void onError(int c, String message, String detail) {
                code.set(c);
            }
        };
        UploadClient client = new UploadClient();
        // An empty key makes postAction report -1 before returning, and no request reaches the
        // server.
        client.postAction("", callback);
        assertEquals(-1, code.get());
        assertTrue(server.requests.isEmpty());

        // /nowhere has no handler, so the server answers 404 and onError receives that status.
        client.postData("http://127.0.0.1:" + StandInServer.PORT + "/nowhere", "{}", callback);
        // Keeps polling while the code still holds the -1 from the previous call, moving the main
        // looper 10 ms each round.
        for (int i = 0; i < 300 && code.get() == -1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(404, code.get());
    }

    @Test
    public void serverErrorTextReachesTheCallback() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        new UploadClient().postData("http://127.0.0.1:" + StandInServer.PORT + "/nowhere", "{}", new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int c, String message, String detail) {
                error.set(detail);
            }
        });
        for (int i = 0; i < 300 && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // String.valueOf keeps the failure message printable while detail is still null.
        assertTrue(String.valueOf(error.get()), String.valueOf(error.get()).contains("no such path: /nowhere"));
    }

    @Test
    public void aGetKeepsTheQueryItsUrlAlreadyHas() throws Exception {
        // The URL already carries from=home, and the JSON params are expected to follow it, joined
        // by &: from=home&page=2.
        new UploadClient().request("http://127.0.0.1:" + StandInServer.PORT + "/nowhere?from=home", new JSONObject().put("page", 2), null);
        for (int i = 0; i < 300 && server.requests.isEmpty(); i++) {
            Thread.sleep(10);
        }
        // get(0) throws if nothing arrived within the wait.
        assertEquals("from=home&page=2", server.requests.get(0).query);
    }

    @Test
    public void aSyncReadAnsweredWithAnErrorStatusGivesNothing() {
        // readValue waits for the reply itself; the 404 for /nowhere gives null rather than the
        // error body.
        assertNull(new UploadClient().readValue("http://127.0.0.1:" + StandInServer.PORT + "/nowhere", "{}"));
    }
}
