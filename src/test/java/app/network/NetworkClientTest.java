/*
 * Each test sends a request through RequestBuilder to the StandInServer started in setUp, and the
 * shared recorder appends one word per callback to events. setUp runs MMKV initialization,
 * AdManager2 init and ServicePlugins.registerAll before any request, because the base URL comes
 * from AdManager2 and the client comes from the registration. Delivery may need both real time and
 * main-looper turns, so waitFor alternates sleeping and idling until the server has the expected
 * requests and finish has been seen. tearDown stops the server so the next test's server can take
 * its place.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util4.RequestBuilder;
import sdk.AdManager2;
import sdk.HttpCallbacks;
import server.StandInServer;

/**
 * The app's HTTP path as the start registers it: RequestBuilder looks up the HTTP plug-in (NetworkClient) and the
 * request reaches the backend (the stand-in server); a failing path reaches both failure forms the callers override.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    private StandInServer server;
    /**
     * Shared by every callback made by recorder(). Tests check membership, and one test checks the
     * exact order, so each callback appends exactly one word.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the data object passed to the last onError, so a test can read the error message sent
     * back by the server.
     */
    private JSONObject errorData;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdManager2.getInstance().init(app);
        ServicePlugins.registerAll();
    }

    @After
    public void tearDown() {
        // Stopping the server frees its port for the StandInServer created by the next test.
        server.stop();
    }

    /**
     * getClazz tells the client to parse each answer as a JSONObject. The five callback kinds map
     * to the words success, error, failure and finish, with onFinish's canceled flag ignored.
     */
    private HttpCallbacks.ObjectCallback<JSONObject> recorder() {
        return new HttpCallbacks.ObjectCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                events.add("success");
            }

            @Override
            public void onError(int code, String message, JSONObject data) {
                events.add("error");
                errorData = data;
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                events.add("failure");
            }

            @Override
            public void onFinish(boolean canceled) {
                events.add("finish");
            }
        };
    }

    private void waitFor(int requests) throws InterruptedException {
        // Polls at most 300 rounds, about three seconds of sleep plus as much looper time. It
        // stops once the server holds the given number of requests and finish is recorded. With 0
        // requests only finish is awaited, and if the limit runs out the loop simply returns and
        // the assertions report the state.
        for (int i = 0; i < 300 && (server.requests.size() < requests || !events.contains("finish")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void postReachesTheBackendWithItsParams() throws Exception {
        // orderId goes out in a POST, so it is expected in the request body rather than in the
        // query.
        RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "pay/pay-user-detail").put("orderId", "A17").send(recorder());
        waitFor(1);
        assertEquals(1, server.requests.size());
        assertEquals("POST", server.requests.get(0).method);
        // The base URL and the relative path are joined with a single slash.
        assertEquals("/pay/pay-user-detail", server.requests.get(0).path);
        assertTrue(server.requests.get(0).body, server.requests.get(0).body.contains("A17"));
        assertTrue(events.toString(), events.contains("finish"));
    }

    @Test
    public void aFailingPathReachesBothFailureForms() throws Exception {
        RequestBuilder.get(AdManager2.getInstance().getBaseUrl(), "no/such-path").send(recorder());
        waitFor(1);
        assertEquals("GET", server.requests.get(0).method);
        // An unknown path gets an error answer from the server, and the client is expected to call
        // both onError and onFailure for it, and never onSuccess.
        assertTrue(events.toString(), events.contains("error") && events.contains("failure"));
        assertTrue(events.toString(), !events.contains("success"));
        // The message in the error data names the path as the server received it, with its leading
        // slash.
        assertEquals("no such path: /no/such-path", errorData.optString("message"));
    }

    @Test
    public void aGetKeepsTheQueryItsPathAlreadyHas() throws Exception {
        RequestBuilder.get(AdManager2.getInstance().getBaseUrl(), "no/such-path?from=home").put("page", 2).send(recorder());
        waitFor(1);
        // Params added with put are appended after the query already in the path, joined by an
        // ampersand: from=home plus page 2 gives from=home&page=2.
        assertEquals("from=home&page=2", server.requests.get(0).query);
    }

    @Test
    public void anInvalidUrlEndsInAnError() {
        // This calls the client directly, bypassing RequestBuilder. The host cannot form a URL,
        // and error and finish must already be recorded on return, with no waiting or looper
        // idling.
        new NetworkClient().getJson("no host", "/x", null, recorder());
        assertTrue(events.toString(), events.contains("error") && events.contains("finish"));
    }

    @Test
    public void aTaggedRequestAnsweredWithAnErrorStatusIsNoSuccess() throws Exception {
        RequestBuilder.postTagged(AdManager2.getInstance().getBaseUrl(), "no/such-path").send(recorder());
        waitFor(1);
        // Even a tagged request must report error, not success, when the server rejects its path.
        assertTrue(events.toString(), events.contains("error") && !events.contains("success"));
    }

    @Test
    public void aTaggedRequestAnsweredWithSuccessReportsNoError() throws Exception {
        RequestBuilder.postTagged(AdManager2.getInstance().getBaseUrl(), "pay/pay-user-detail").send(recorder());
        // The test waits for success rather than finish, then allows extra time below so that any
        // late call would appear. The exact list check expects a successful tagged request to call
        // onSuccess alone, with no onFinish.
        for (int i = 0; i < 300 && !events.contains("success"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("[success]", events.toString());
    }

    @Test
    public void aTaggedAnswerCutOffInItsBodyIsNoSuccess() throws Exception {
        // A local server socket on a free port, with a backlog of one, whose reply promises 100
        // body bytes in Content-Length but sends only a short fragment before closing its output.
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = cut.accept(); InputStream in = s.getInputStream()) {
                    // Reads the request once, up to 8192 bytes, before answering, so the reply
                    // follows the request.
                    in.read(new byte[8192]);
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"isvip\"".getBytes(StandardCharsets.UTF_8));
                    s.shutdownOutput();
                    // Drains input until the client closes, keeping the socket open while the
                    // client reads the short body.
                    while (in.read() != -1) {
                    }
                } catch (IOException ignored) {
                }
            }).start();
            RequestBuilder.postTagged("http://127.0.0.1:" + cut.getLocalPort() + "/", "pay/pay-user-detail").send(recorder());
            // This socket does not record into server.requests, so waitFor(0) waits only for
            // finish.
            waitFor(0);
        }
        // A body shorter than its Content-Length is expected to end in error, not in success with
        // partial JSON.
        assertTrue(events.toString(), events.contains("error") && !events.contains("success"));
    }

    @Test
    public void aTaggedRequestCancelledInFlightEndsCancelled() throws Exception {
        RequestBuilder request = RequestBuilder.postTagged(AdManager2.getInstance().getBaseUrl(), "pay/pay-user-detail");
        List<Boolean> finishes = new ArrayList<>();
        // Only onSuccess and onFinish are overridden here, so the other callbacks use the
        // interface's own behaviour.
        request.send(new HttpCallbacks.ObjectCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onFinish(boolean canceled) {
                finishes.add(canceled);
            }
        });
        // Cancelled right after send, while still in flight, so onFinish is expected to arrive
        // with canceled set to true.
        request.cancel();
        for (int i = 0; i < 300 && finishes.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(finishes.toString(), finishes.contains(true));
    }

    @Test
    public void anEmptyHostSendsNothing() throws Exception {
        // An empty host must stop the request before sending: the server records nothing and no
        // callback fires, not even finish.
        RequestBuilder.post("", "pay/pay-user-detail").send(recorder());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.requests.size());
        assertEquals(0, events.size());
    }
}
