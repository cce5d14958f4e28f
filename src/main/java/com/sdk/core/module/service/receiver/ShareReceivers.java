package com.sdk.core.module.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.popup.SwipeWebView;
import app.jsbridge.RewardJsBridge;

/**
 * The broadcasts an ad web page listens for while it is open (WebBrowserActivity, WebViewFragment):
 * a finished app download and a WeChat share result. The pages register them under action names
 * that are hidden strings (""), so nothing in the app sends them; what the page did on them is not
 * in the tree, and they do nothing.
 */
public class ShareReceivers {
    private final SwipeWebView webView;
    private final RewardJsBridge bridge;

    public ShareReceivers(SwipeWebView webView, RewardJsBridge bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
