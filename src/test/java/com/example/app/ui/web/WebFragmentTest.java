/*
 * Hosts a WebFragment, built from a QfqModuleConfig parsed from JSON, in a plain FragmentActivity.
 * It checks the URL the fragment's WebView loaded and that the DRQFQ bridge's openMemberCenter
 * starts VipMemberActivity.
 */
package com.example.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import scan.app.identify.ui.identify.activity.member.VipMemberActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;
import web.bridge.JsBridge;

/** A web tab: the tab's config URL is shown, and the page's openMemberCenter opens the member centre. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    @Test
    public void tabShowsItsUrlAndOpensTheMemberCentre() {
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        // Only name and url are given; the url is what the tab's WebView is expected to load.
        QfqModuleConfig config = QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_WEB\",\"url\":\"http://127.0.0.1:18765/h5/tab.html\"}", QfqModuleConfig.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment tab = WebFragment.newInstance(config);
        // commitNow attaches the fragment synchronously, so its view and WebView exist on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        WebView inner = (WebView) tab.getWebView().getView();
        assertEquals("http://127.0.0.1:18765/h5/tab.html", shadowOf(inner).getLastLoadedUrl());
        ((JsBridge) shadowOf(inner).getJavascriptInterface("DRQFQ")).openMemberCenter();
        ShadowLooper.idleMainLooper();
        // The start is read from the host activity's shadow, since a fragment starts activities
        // through its host.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VipMemberActivity.class.getName(), next.getComponent().getClassName());
    }
}
