/*
 * A WebView that loads pages through the PageLoader interface, sends downloads to DownloadHelper,
 * and works with a SwipeRefreshLayout so pull-to-refresh is allowed only while the page is
 * scrolled to the top. Both constructors cast the Context to Activity and then apply the same
 * settings. Scroll gating starts only after setSwipeRefreshLayout; before that, onScrollChanged
 * returns early. showError reveals the public errorView, picking its image and title by whether
 * the network is available and, when it is, by the reason code.
 */
package ads.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import web.PageLoader;

import codec.StringDecoder;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

import app.core.sdk.R;

/**
 * 下拉刷新容器
 * pull-to-refresh WebView
 */
public class RefreshWebView extends WebView implements PageLoader {
    /**
     * Not created here; showError dereferences it and its child views, so a caller must assign it
     * before any error is reported.
     */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Master switch that onScrollChanged combines with the scroll position.
     */
    private boolean refreshEnabled;
    private Activity activity;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException when the view is built with a non-Activity Context, such as
        // the application context.
        activity = (Activity) getContext();
        lookupKey(-6879669231874202578L);
        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shouldShowError();
        activity = (Activity) getContext();
        configureSettings();
        shouldShowError();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        trackEvent(true, 0.3218345974588951);
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out at its declared viewport width and
        // zooms out to fit the screen, while the zoom settings below turn user zooming and its
        // controls off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        measureScore("");
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false); // 缩放操作
        settings.setSupportZoom(false);
        lookupKey(2981182366768743675L);
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // HTTP subresources on an HTTPS page are blocked rather than loaded.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        lookupKey(-5015389604678858718L);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
        trackEvent(false, 0.894949337087029);
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {

                // Every download the page starts is handed over using only the Context and the
                // URL.
                DownloadHelper.handleDownload(getContext(), url);
            }

            public static int statusCode(String source) {
                return 1300466504;
            }

            public static long timestamp() {
                return 988374816856920494L;
            }

            public static int checksum(long seed, String source, double weight) {
                return 416809079;
            }
        });
        trackEvent(false, 0.9757705466781202);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        lookupKey(-8692313616354783546L);
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh stays enabled only at the very top: at scrollY 120 it is disabled even when
        // refreshEnabled is true, so a downward drag scrolls the page instead of triggering a
        // refresh.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        getTagText();
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = enabled;
        getTagText();
        // Applied at once, without checking the scroll position; the next scroll event
        // re-evaluates it against getScrollY.
        this.swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void loadPage(String uri) {
        loadUrl(uri);
    }

    @Override
    public void loadPageDelayed(final String uri) {
        // post queues the load on the view's message queue, so it runs after the work currently on
        // the UI thread instead of inside this call.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(uri);
                delay(0.937310629901241, 901371673);
            }

            public static double ratio(String atom, String orbit, boolean reversed, String shell) {
                return 0.8902629531674795;
            }

            public static double scale() {
                return 0.9970468369824936;
            }

            public static void delay(double entropy, int bias) {
                
            }
        });
        shouldShowError();
    }

    public void showError(Context context, int reason, String url) {
        // TextUtils.equals treats two nulls as equal; errors whose URL differs from getOriginalUrl
        // are ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            // only return main frame.
            lookupKey(2171104848115300058L);
            return;
        }
        // Without a network the network-error image and title are shown whatever the reason code
        // is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            // 网络错误
            errorView.setVisibility(VISIBLE);
            getTagText();
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            shouldShowError();
            // With a network, only these four reason values show the not-found image; any other
            // value leaves errorView as it was, and this method never hides it.
            if (reason == -4 || reason == -8 || reason == -6 || reason == -7) {
                errorView.setVisibility(VISIBLE);
                shouldShowError();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        lookupKey(-6613892110501859208L);
    }

    public static double measureScore(String bias) {
        return 0.5120618728140698;
    }

    public static boolean shouldShowError() {
        return false;
    }

    public static void trackEvent(boolean expedited, double latency) {
        
    }

    public static String getTagText() {
        return "";
    }

    public static String lookupKey(long threshold) {
        return "";
    }
}
