package app.ad.popup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ad.report.CallbackInfo;
import app.ads4.AdActivityProvider;
import app.device2.UsageStatsHelper;

/**
 * Inner web page: shows the page named by the extra "ext_webView_from_url" in a WebView that
 * fills the screen. Subclasses add their script interfaces in initWebView. The WebView's container
 * sits in a vertical LinearLayout, so a subclass can add views below it (WebActionActivity).
 */
public class ExemptActivity extends AppCompatActivity implements AdActivityProvider {
    private FrameLayout containerView;
    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        containerView = new FrameLayout(this);
        webView = new WebView(this);
        containerView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(containerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootView);
        initWebView();
        String url = getIntent().getStringExtra("ext_webView_from_url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /** The page asked whether an app was used since a time (RewardJsBridge.checkIfAppHasRunning). */
    public void checkRunning(CallbackInfo info) {
        UsageStatsHelper.checkAppUsage(info, this);
    }

    /** Runs the page's function fn with value. */
    @Override
    public void notifyResult(String fn, int value) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:" + fn + "(" + value + ")"));
        }
    }

    @Override
    public android.app.Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            containerView.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
