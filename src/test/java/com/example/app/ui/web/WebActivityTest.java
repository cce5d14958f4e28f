/*
 * Drives WebActivity under Robolectric as its page's JavaScript would. One test launches it with a
 * page URL extra, and two tests launch it with no extras. Each test initialises MMKV first and
 * reaches the inner WebView through getWebView().getView(). It then takes the interface registered
 * under DRQFQ from the WebView's shadow and calls it directly. Results are read from the
 * activity's shadow list of started intents, after idling the main looper wherever the bridge may
 * post its work.
 */
package com.example.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import app.sdk.core.config.AppConfigManager;
import sdk.AdManager2;
import web.bridge.InnerWebBridge;
import web.bridge.JsBridge;

/** The router's web screen: shows the page it is given with the DRQFQ and inner bridges; the page's type-0 call opens another web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void showsThePageAndItsBridgeOpensTheNext() {
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1:18765/h5/task.html");
        // setup() takes the activity through create, start and resume, so the page load and the
        // bridge registration checked below have already happened.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView inner = (WebView) activity.getWebView().getView();
        assertEquals("http://127.0.0.1:18765/h5/task.html", shadowOf(inner).getLastLoadedUrl());
        assertTrue(shadowOf(inner).getJavascriptInterface("InnerWebBridge") instanceof InnerWebBridge);

        JsBridge drqfq = (JsBridge) shadowOf(inner).getJavascriptInterface("DRQFQ");
        // Type 0 with a title and a second URL; the expected result is a new WebActivity that
        // carries that URL under the same extra key the first launch used.
        drqfq.openWebModuleWithType(0, "规则", "http://127.0.0.1:18765/h5/rule.html");
        // The start is checked only after idling the main looper, so the bridge call may post its
        // work rather than run it at once.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/h5/rule.html", next.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void roundRedPacketCallsCloserThan800msOpenOneRewardScreen() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        // No intent extras here: only the registered bridge matters, not which page loads.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        JsBridge drqfq = (JsBridge) shadowOf((WebView) activity.getWebView().getView()).getJavascriptInterface("DRQFQ");
        // Two calls back to back, far closer than 800 ms, so only the first should lead to a
        // started screen.
        drqfq.openSpeedupRoundRedpacket();
        drqfq.openSpeedupRoundRedpacket();
        ShadowLooper.idleMainLooper();
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoundRedPacketRewardDialog.class.getName(), reward.getComponent().getClassName());
        // The second call must not queue a second start; null means no further started intent was
        // recorded.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pageLogoutEndsTheSession() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        // The token is set before the activity is built, and the assertion below expects
        // AdManager2 to report a login from it.
        AppConfigManager.getInstance().getConfig().setToken("user-token-1");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        JsBridge drqfq = (JsBridge) shadowOf((WebView) activity.getWebView().getView()).getJavascriptInterface("DRQFQ");
        assertTrue(AdManager2.getInstance().isLogin());
        // No looper idle comes before the check, so logout("0") must clear the login
        // synchronously.
        drqfq.logout("0");
        assertEquals(false, AdManager2.getInstance().isLogin());
    }
}
