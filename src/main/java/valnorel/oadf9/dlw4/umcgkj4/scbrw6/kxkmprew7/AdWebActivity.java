package valnorel.oadf9.dlw4.umcgkj4.scbrw6.kxkmprew7;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;

import app.bridge.Marker;

import u40b7.AdItem;

/**
 * Web screen of the app's router: shows the page named by the extra "ext_webView_from_url" in an
 * X5 WebView that fills the screen. Subclasses add their script interfaces in initJsBridge; a
 * bridge given to setBridge is added under its class's simple name.
 */
public class AdWebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    protected WeakReference<Activity> activityRef;
    private FrameLayout containerView;
    private WebView webView;
    private Marker bridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        containerView = new FrameLayout(this);
        webView = new WebView(this);
        containerView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(containerView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        initJsBridge();
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Adds the page's script interfaces; the bridge given to setBridge is added here too. */
    public void initJsBridge() {
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    public void setBridge(Marker bridge) {
        this.bridge = bridge;
        if (webView != null) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public void finishPage() {
        finish();
    }

    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /** Loads url (a page or a "javascript:" script) on the UI thread. */
    public void openUrl(String url) {
        runOnUiThread(() -> {
            if (webView != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        });
    }

    public void refreshPage() {
        runOnUiThread(() -> {
            if (webView != null) {
                webView.reload();
            }
        });
    }

    /**
     * An ad the page asks to show over it, or to close (closeAdvert). The ad SDKs are stand-ins
     * here that show nothing, so nothing is put over the page.
     */
    public void handleMessage(AdItem adItem) {
    }

    @Override
    public void onBackPressed() {
        goBack();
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
