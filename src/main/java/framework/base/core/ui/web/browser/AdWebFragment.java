package framework.base.core.ui.web.browser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ads.popup.SwipeWebView;

import app.bridge.Marker;

import u40b7.AdItem;

/**
 * Web tab: shows the page named by the argument "ext_webView_from_url" in a SwipeWebView (X5).
 * Subclasses add their script interfaces in initJsBridge; a bridge given to setBridge is added
 * under its class's simple name.
 */
public class AdWebFragment extends Fragment {
    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";

    private SwipeWebView webView;
    private Marker bridge;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new SwipeWebView(inflater.getContext(), null);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient());
        initJsBridge();
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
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

    /** Loads url (a page or a "javascript:" script) on the UI thread. */
    public void loadPage(String url) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (webView != null && !TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
            });
        }
    }

    public void refreshPage() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (webView != null) {
                    webView.reload();
                }
            });
        }
    }

    public void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    /** A tab has no screen of its own to close: the host screen is finished. */
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * An ad the page asks to show over it, or to close (closeAdvert). The ad SDKs are stand-ins
     * here that show nothing, so nothing is put over the page.
     */
    public void handleMessage(AdItem adItem) {
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
