/*
 * Exercises CaptchaActivity from start to result under Robolectric. Each test may first write
 * AdSdkManager's configuration by reflection, then starts the page from a host Activity. It then
 * plays the page's script by calling the JavaScript interface registered on the page's WebView.
 * The callback's arguments are recorded as (ok, token) pairs and checked together with whether the
 * page finishes. Calls that should produce a result are followed by idling the main looper before
 * results are read.
 */
package ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sdk.lib.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bridge.BridgeController;
import app.core.data.ads.config.AdConfigs;
import app.device2.JsonUtils;
import app2.AdSdkManager;
import server.StandInServer;

/**
 * Captcha page: CaptchaActivity.start opens the server config's captchaUrl in a WebView; the page's
 * script answers through the JS bridge, and the CaptchaCallback gets (ok, token).
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaPageTest {
    /**
     * A loopback address used only as a value to compare against the WebView's last loaded URL,
     * and as the base for the link test.
     */
    private static final String CAPTCHA_URL = "http://127.0.0.1:18765/captcha";

    /**
     * Each entry is {ok, token}, as passed to the captcha callback.
     */
    private final List<Object[]> results = new ArrayList<>();

    /** The server's config answer, parsed as AdSdkManager parses it when the config request succeeds. */
    private static void setServerConfig(String json) throws Exception {
        // AdSdkManager has no setter for config, so the field is written directly on its
        // singleton. A null json clears it to null.
        Field field = AdSdkManager.class.getDeclaredField("config");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), json == null ? null : JsonUtils.fromJson(json, AdConfigs.class).getModel());
    }

    private ActivityController<CaptchaActivity> startCaptcha() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only queues an Intent on the host. The test pops that Intent, checks that it
        // targets CaptchaActivity, and builds the page from it, so the page sees whatever extras
        // start put there.
        CaptchaActivity.start(host, (ok, token) -> results.add(new Object[]{ok, token}));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CaptchaActivity.class, started).setup();
    }

    /** What the captcha page's script does: calls the bridge's registered handler with a script method. */
    private static String pageCalls(CaptchaActivity page, String json) {
        WebView webView = page.findViewById(R.id.web_view);
        // The bridge is found among the WebView's JavaScript interfaces under
        // BridgeController.NAME, the name the page's script would use.
        BridgeController bridge = (BridgeController) shadowOf(webView).getJavascriptInterface(BridgeController.NAME);
        // the handler is registered under a hidden (decoded-to-empty) name
        return bridge.call("", json);
    }

    @Test
    public void pageVerifiesThroughBridgeAndCallbackGetsToken() throws Exception {
        setServerConfig("{\"model\":{\"captchaUrl\":\"" + CAPTCHA_URL + "\"}}");
        ActivityController<CaptchaActivity> page = startCaptcha();
        assertEquals(CAPTCHA_URL, shadowOf((WebView) page.get().findViewById(R.id.web_view)).getLastLoadedUrl());

        // The message names a script method and gives its arguments as a JSON array: a pass and
        // the token the callback must receive.
        pageCalls(page.get(), "{\"method\":\"notifyCaptchaResult\",\"args\":[true,\"tok-42\"]}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(true, results.get(0)[0]);
        assertEquals("tok-42", results.get(0)[1]);
        // A successful result closes the page as well as answering the callback.
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void pageScriptReachesTheServerThroughTheBridge() throws Exception {
        setServerConfig("{\"model\":{\"captchaUrl\":\"" + CAPTCHA_URL + "\"}}");
        ActivityController<CaptchaActivity> page = startCaptcha();
        // The server starts after the page is open, so only the bridge's doPost reaches it.
        // Stopping it in finally frees the port even when an assertion fails.
        StandInServer server = new StandInServer();
        try {
            // The second argument is the JSON text {"x":12}, escaped twice for Java and JSON; the
            // server must receive exactly that body, and the string the bridge returns must
            // mention the requested path.
            String answer = pageCalls(page.get(), "{\"method\":\"doPost\",\"args\":[\"http://127.0.0.1:"
                    + StandInServer.PORT + "/captcha/check\",\"{\\\"x\\\":12}\"]}");
            assertEquals(1, server.requests.size());
            assertEquals("POST", server.requests.get(0).method);
            assertEquals("{\"x\":12}", server.requests.get(0).body);
            assertTrue(answer.contains("/captcha/check"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void threeFailedAttemptsReportFailure() throws Exception {
        setServerConfig("{\"model\":{\"captchaUrl\":\"" + CAPTCHA_URL + "\"}}");
        ActivityController<CaptchaActivity> page = startCaptcha();
        // Two failures are not enough: nothing reaches the callback and the page stays open. The
        // third failure reports (false, null) and finishes the page.
        for (int i = 0; i < 2; i++) {
            pageCalls(page.get(), "{\"method\":\"notifyCaptchaResult\",\"args\":[false,null]}");
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(results.isEmpty());
        assertFalse(page.get().isFinishing());

        pageCalls(page.get(), "{\"method\":\"notifyCaptchaResult\",\"args\":[false,null]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(false, results.get(0)[0]);
        assertNull(results.get(0)[1]);
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void linksLoadOnlyOnTheCaptchaSite() throws Exception {
        setServerConfig("{\"model\":{\"captchaUrl\":\"" + CAPTCHA_URL + "\"}}");
        WebView webView = startCaptcha().get().findViewById(R.id.web_view);
        // A link to another host must not be loaded, so the last loaded URL stays the captcha
        // page. The captcha URL with a query, by contrast, is loaded.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/news");
        assertEquals(CAPTCHA_URL, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, CAPTCHA_URL + "?retry=1");
        assertEquals(CAPTCHA_URL + "?retry=1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutCaptchaUrlThePagePassesAtOnce() {
        // No captcha URL is set here. Once the looper idles, the page answers (true, null) without
        // any script call and finishes.
        ActivityController<CaptchaActivity> page = startCaptcha();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(true, results.get(0)[0]);
        assertNull(results.get(0)[1]);
        assertTrue(page.get().isFinishing());
    }
}
