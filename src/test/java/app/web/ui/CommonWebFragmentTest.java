/*
 * Hosts a CommonWebFragment in a bare FragmentActivity, hands it a page URL and a JSON
 * page-settings string through setConfigAndUrl, and checks the URL its inner WebView last loaded.
 * The shared loadPage helper initializes MMKV and AppConfigManager, does that load and asserts it,
 * so each test starts from a loaded fragment. On top of it, a link to another host leaves the last
 * load unchanged while a same-host link loads, removing the fragment unregisters its local
 * broadcast receiver, and a second fragment handed no URL reopens the last page once a user is
 * set. Each test starts a StandInServer and stops it in finally.
 */
package app.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.mmkv.MMKV;

import ads.config.UserInfoBean;
import app.device2.JsonUtils;
import app.sdk.core.config.AppConfigManager;
import app2.AdSdkManager;
import server.StandInServer;

/**
 * The ad web fragment (CommonWebFragment on WebViewFragment) in a host screen: handed a page and
 * its page settings, it loads the page in its X5 view and shows the buttons the settings ask for.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    @Test
    public void hostedFragmentLoadsThePageItIsHanded() throws Exception {
        // Stopped in finally even when an assertion in loadPage fails, so the port is released for
        // the next test.
        StandInServer server = new StandInServer();
        try {
            loadPage();
        } finally {
            server.stop();
        }
    }

    @Test
    public void aLinkToAnotherSiteLeavesThePageInPlace() throws Exception {
        StandInServer server = new StandInServer();
        try {
            // getWebView returns a wrapper; its getView is cast to the platform WebView so
            // Robolectric's shadow can be read.
            WebView inner = (WebView) loadPage().getWebView().getView();
            // Calls the installed WebViewClient directly, as a tapped link would; the other host
            // leaves task.html as the last load.
            shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "http://example.com/news");
            assertEquals("http://127.0.0.1:18765/h5/task.html", shadowOf(inner).getLastLoadedUrl());
            shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "http://127.0.0.1:18765/h5/rules.html");
            assertEquals("http://127.0.0.1:18765/h5/rules.html", shadowOf(inner).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRemovedFragmentLeavesNoReceiverBehind() throws Exception {
        StandInServer server = new StandInServer();
        try {
            CommonWebFragment fragment = loadPage();
            LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(fragment.requireContext());
            // LocalBroadcastManager returns true only when some receiver matches; here the
            // fragment's receiver matches the empty action.
            assertTrue(broadcasts.sendBroadcast(new Intent("")));
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
            // After removal the same broadcast matches no receiver, so the fragment must
            // unregister as it goes away.
            assertFalse(broadcasts.sendBroadcast(new Intent("")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFragmentHandedNoPageOpensTheLastPageShown() throws Exception {
        StandInServer server = new StandInServer();
        // a signed-in user: the page loads as the fragment opens
        AdSdkManager.getInstance().setUserInfo(JsonUtils.fromJson("{\"model\":{\"id\":\"1\",\"time\":\"\"},\"ext\":{}}", UserInfoBean.class));
        try {
            // loadPage shows task.html first, making it the page the second fragment is expected
            // to reopen.
            loadPage();
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            CommonWebFragment fragment = new CommonWebFragment();
            // An empty Bundle: this fragment is handed neither URL nor settings.
            fragment.setArguments(new Bundle());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // Lets the queued load run before the WebView's last URL is read.
            ShadowLooper.idleMainLooper();
            assertEquals("http://127.0.0.1:18765/h5/task.html", shadowOf((WebView) fragment.getWebView().getView()).getLastLoadedUrl());
        } finally {
            // Clears the user so later tests do not start signed in.
            AdSdkManager.getInstance().setUserInfo(null);
            server.stop();
        }
    }

    private CommonWebFragment loadPage() {
        // what the app's start does: hosts from the manifest settings (the stand-in server)
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppConfigManager.getInstance().init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The settings ask for the refresh button; the URL points at the local server's port.
        fragment.setConfigAndUrl("http://127.0.0.1:18765/h5/task.html", "{\"buttonInfo\":{\"hasRefresh\":true}}");
        // Runs the work setConfigAndUrl queued on the main looper, after which the load is
        // expected to have happened.
        ShadowLooper.idleMainLooper();

        View inner = fragment.getWebView().getView();
        assertNotNull(inner);
        assertEquals("http://127.0.0.1:18765/h5/task.html", shadowOf((WebView) inner).getLastLoadedUrl());
        return fragment;
    }
}
