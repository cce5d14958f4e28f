/*
 * A WebView set up with JavaScript, DOM storage, file access, wide viewport and no zoom, which
 * serves as a PageLoader. Downloads started by a page are passed to DownloadHelper by URL. A
 * linked SwipeRefreshLayout is enabled only when the page is at the top and refresh was allowed.
 * Load failures of the main page show the public errorView, which the owner must assign before
 * showLoadError needs it.
 */
package ads.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import web.PageLoader;

import codec.StringDecoder;

import app.device2.NetworkUtils2;
import app.device2.DownloadHelper;

import app.R;

public class SwipeWebView extends WebView implements PageLoader {

    public NetworkErrorView errorView;
    /**
     * The caller's choice from setSwipeRefreshLayout, combined with the scroll position in
     * onScrollChanged.
     */
    private boolean refreshEnabled;
    private SwipeRefreshLayout refreshLayout;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillerInt("", -7886196712390281073L);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();

        fillerFloat(0.3883133359077845, "", -674159634);

        //支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);

        fillerFloat(0.3596204076842685, "", 37419725);
        //设置DomStorage
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        fillerFloat(0.9721851516749497, "", -174814188);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        fillerInt("", 8954386860641178813L);
        initDownloadListener();
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {

                // Only the URL argument is used; the other download details are not passed on.
                DownloadHelper.startDownload(getContext(), s);
                ratioScale(0.6787514565336296, 0.952046236068371, 0.18906638312211066);
            }

            public static double ratioScale(double d, double d1, double d2) {
                return 0.7204284889569276;
            }
        });
        fillerFloat(0.8149705486294335, "", 321264914);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        fillerInt("", -7893332178911190404L);
        if (refreshLayout == null) return;
        // For example, with refresh allowed but scrollY 120, the layout is disabled, so a downward
        // pull scrolls the page back instead of starting a refresh.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        fillerInt("", 4386046235640977155L);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean isRefreshEnabled) {
        this.refreshLayout = refreshLayout;
        fillerInt("", 2599813204773255631L);
        this.refreshEnabled = isRefreshEnabled;
        // Applied at once so the state is right before the first scroll event; refreshLayout must
        // not be null here.
        refreshLayout.setEnabled(isRefreshEnabled);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
        fillerInt("", 8311593578297915032L);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // Failures for any URL other than the page's original URL, such as a subresource, are
        // ignored.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            fillerInt("", 369941575781594289L);
            return;
        }
        // When offline, the error image is shown for any code. When online, only codes -4, -8, -6
        // and -7 show the 404 image, and other codes leave the view as it is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            fillerInt("", -6605363201591602291L);
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            fillerFloat(0.7291790510056978, "", -831723290);
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                fillerInt("", -9134871920766487685L);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void postLoadPage(final String url) {
        // post runs loadUrl later on the view's UI thread queue, so unlike loadPage this may be
        // called from another thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static String emptyUrl() {
                return "";
            }
        });
    }

    /**
     * Both constructors apply initSettings, so the settings hold however the view is built.
     */
    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillerFloat(0.6255375252302753, "", -718141892);
        initSettings();
    }

    public static float fillerFloat(double d, String s, int i) {
        return 0.07291472F;
    }
    public static int fillerInt(String s, long l) {
        return -368577934;
    }

    /** Runs a "javascript:" script in the page (WebFragment's video-ad result). */
    public void runScript(String script) {
        loadUrl(script);
    }
}
