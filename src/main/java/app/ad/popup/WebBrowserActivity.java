/*
 * Hosts a full-screen smtt WebView page whose URL and JSON UI config come from the saved-state
 * bundle or the launching intent. The config picks the layout and then styles the toolbar, status
 * bar and buttons. onCreate runs the setup in a fixed order: read arguments, set the transition,
 * inflate the layout, wire views and clients (which also registers the JS interfaces), apply the
 * config, register the local receivers, queue the cached page fetches, and load the URL. JS bridge
 * requests are routed through an ordered Marker list, and the bridge interface methods at the
 * bottom let JS callers drive ads, reloads, config changes and callbacks. The released flag makes
 * sure the cache cleanup runs only once, whether the page closes through releaseAndFinish or
 * through onDestroy.
 */
package app.ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.ResourceLoader;
import app.ads2.ReplyHelper;
import app.ads2.DelayedTask;

import app.ads.AdSdkFacade;

import lifecycle.LifecycleCallback;

import web.bridge.JsBridge;
import app.jsbridge.RewardJsBridge;

import app.ads4.AdActivityProvider;

import app.bridge.JsCallback;
import app.bridge.BridgeInvoker;
import app.bridge.ApiBridge;
import app.bridge.BridgeController;
import app.bridge.Marker;

import app2.AdSdkManager;

import app.device2.UsageStatsHelper;
import app.device2.JsonUtils;
import app.device2.DeviceUtils2;
import app.device2.ShareHelper;
import app.device2.HashUtils;

import graphics.LoadingDrawable;

import codec.StringDecoder;

import app.ad.report.AdDataInfo;
import app.ad.report.AdDialogContent;
import app.ad.report.CallbackInfo;
import ads.config.PageUiConfig;
import ads.config.WebViewParams;
import ads.popup.NetworkErrorView;
import ads.popup.SwipeWebView;
import com.sdk.core.module.service.receiver.ShareReceivers;
import app.ad.activity.OrientationFixActivity;
import ads.dialog.RewardVideoDialogActivity;
import ads.dialog.RewardDialogActivity;
import com.app.ads.R;

/**
 * Implements LifecycleCallback and AdActivityProvider, so the interface methods near the end serve
 * as the entry points that the bridge objects call back into. The public static accessors exist so
 * that the anonymous listeners and clients can reach private fields.
 */
public class WebBrowserActivity extends OrientationFixActivity
        implements LifecycleCallback, AdActivityProvider {

    private RelativeLayout toolbarLayout;
    private SwipeWebView webView;
    /**
     * Registered as a JS interface and also used in handleAdRequest to show the delayed video ad,
     * so it must exist before initViews runs.
     */
    private JsBridge adManager;

    /**
     * Rebuilt in initViews around the WebView and reset at every page start and finish, so
     * per-page bridge state does not carry over between navigations.
     */
    private BridgeController jsBridge;
    /**
     * Tried in insertion order by dispatchJsRequest, and the first Marker that handles a request
     * wins; ApiBridge is always first once initViews has run.
     */
    private final List<Marker> listeners = new ArrayList<>();

    private RewardJsBridge jsInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView closeView;
    private ImageView backView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView loadingView;

    /**
     * Shared by startFileChooser and onActivityResult; a result arriving with any other code never
     * reaches the file callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Callback for the single-Uri file chooser paths; onActivityResult uses it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    private Context context;
    private String url;
    /**
     * Hex hash of url used as a ResourceLoader cache key; it stays null when url is empty, and
     * cleanupCache checks for that before removing entries.
     */
    private String resolvedUrl;
    /**
     * Last value of a decoded request header seen in shouldInterceptRequest; it is replayed on
     * same-site navigations in shouldOverrideUrlLoading.
     */
    private String referer;
    /**
     * Kept so that a result with request code 17 can re-run the usage check with the same callback
     * info.
     */
    private CallbackInfo shareListener;
    private PageUiConfig config;

    private ShareReceivers.DownloadReceiver downloadReceiver;

    private ShareReceivers.WxShareResultReceiver wxShareReceiver;

    /**
     * Runs the 5-second loading auto-hide and the delayed ad display.
     */
    private DelayedTask handler;


    /**
     * Set only by reloadIfPending and never cleared here, so once it is true every onResume
     * reloads the decoded URL.
     */
    private boolean pendingReload = false;
    /**
     * Makes cleanupCache run once: releaseAndFinish sets it, and onDestroy then skips its own
     * cleanup.
     */
    private boolean released = false;

    /**
     * Created lazily on the first time the spinner is shown and reused after that.
     */
    private LoadingDrawable loadingDrawable;

    public WebBrowserActivity() {
    }

    /**
     * Builds fixed page params: orientation 1, back button shown, close and refresh hidden,
     * toolbarStatus 1, and a blank title turned into "". These params and the raw URL are put
     * under two decoded extra keys, which readArguments reads back when there is no saved bundle.
     */
    public static void startActivity(Activity context, WebViewParams pageSettings) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(JsonUtils.isBlank(pageSettings.getTitle()) ? "" : pageSettings.getTitle())
                .url(pageSettings.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), pageSettings.getUrl());
        intent.setClass(context, WebBrowserActivity.class);
        context.startActivity(intent);
    }
    /**
     * Called last in onCreate, after loadResolvedUrl has queued its cache fetches, so the raw URL
     * starts loading while those fetches may still replace the content.
     */
    private void loadPageUrl() {
        this.webView.loadUrl(this.url);
    }
    /**
     * Acts only on this request code with a pending filePathCallback. A cancel or a missing intent
     * delivers null, so the page's chooser still completes. Three ClipData items give a 3-element
     * array, but a non-null data string replaces it with a one-element array. The callback is
     * cleared after use so that a later result cannot reach it again.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] resultUris = null;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && this.filePathCallback != null) {
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    resultUris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        resultUris[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    resultUris = new Uri[]{Uri.parse(dataString)};
                }
            }
            this.filePathCallback.onReceiveValue(resultUris);
            this.filePathCallback = null;
            return;
        }
    }

    /**
     * Called from the handler registered in initViews. The first Marker whose invokeBridge returns
     * true ends the loop. If no Marker handles the request, an IllegalArgumentException propagates
     * back to the BridgeController caller.
     */
    private void dispatchJsRequest(Map map, JsCallback jsCallback) throws Throwable {
        boolean handled = false;
        for (Marker marker : this.listeners) {
            if (BridgeInvoker.invokeBridge(marker, map, jsCallback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * This and the other static accessors return the live field, so a read made before onCreate
     * and initViews have set it gives null.
     */
    public static JsBridge getAdManager(WebBrowserActivity activity) {
        return activity.adManager;
    }

    public static ValueCallback setUploadMessage(WebBrowserActivity activity, ValueCallback valueCallback) {
        activity.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static BridgeController getJsBridge(WebBrowserActivity activity) {
        return activity.jsBridge;
    }
    /**
     * Used by the error view's reload button; reload fires onPageStarted, which hides the error
     * view again.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener

            public void onClick(View view) {
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * Same exit step as closeFromBar and closeFromNav; each close path calls it after exitPageFrom
     * has released the page.
     */
    public static void closeBrowser(WebBrowserActivity activity) {
        activity.exitAnimation();
    }

    public static void exitPageFrom(WebBrowserActivity activity) {
        activity.releaseAndFinish();
    }

    public static void setLoadingVisibilityFrom(WebBrowserActivity activity, int visibility) {
        activity.setLoadingVisible(visibility);
    }

    /**
     * The first call disables JavaScript and clears the page's cache entries, and it sets released
     * so onDestroy will not repeat the cleanup. Later calls only finish. For example, a back key
     * press followed by onDestroy runs cleanupCache exactly once.
     */
    private void releaseAndFinish() {
        if (!released) {
            released = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanupCache();
        }
        finish();
    }

    public static void closeFromBar(WebBrowserActivity activity) {
        activity.exitAnimation();
    }

    public static String getReferer(WebBrowserActivity activity) {
        return activity.referer;
    }
    /**
     * Both receivers come from one ShareReceivers bound to webView and jsInterface, so this must
     * run after initViews and after jsInterface is created. They are registered with
     * LocalBroadcastManager, so only in-process broadcasts with the decoded actions reach them,
     * and onDestroy unregisters them.
     */
    private void registerReceivers() {
        ShareReceivers receivers = new ShareReceivers(this.webView, this.jsInterface);
        this.downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, downloadFilter);
        this.wxShareReceiver = receivers.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, shareFilter);
    }

    public static ValueCallback setFilePathCallback(WebBrowserActivity activity, ValueCallback valueCallback) {
        activity.filePathCallback = valueCallback;
        return valueCallback;
    }

    /**
     * With a config that has buttonInfo, the order is: go back in history if possible; otherwise,
     * if the intercept flag is set, load a decoded URL into the page instead of closing; otherwise
     * release and exit. With a config but no buttonInfo, it goes back or exits. With a null config
     * the click does nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener

            public void onClick(View view) {
                if (WebBrowserActivity.getConfig(WebBrowserActivity.this) != null) {
                    if (WebBrowserActivity.getConfig(WebBrowserActivity.this).getButtonInfo() != null) {
                        if (WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).goBack();
                            return;
                        } else if (WebBrowserActivity.getConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                            return;
                        } else {
                            WebBrowserActivity.exitPageFrom(WebBrowserActivity.this);
                            WebBrowserActivity.closeBrowser(WebBrowserActivity.this);
                            return;
                        }
                    }
                    if (WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                        WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).goBack();
                        return;
                    } else {
                        WebBrowserActivity.exitPageFrom(WebBrowserActivity.this);
                        WebBrowserActivity.closeFromNav(WebBrowserActivity.this);
                        return;
                    }
                }
            }
        };
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebBrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static SwipeWebView getWebViewOf(WebBrowserActivity activity) {
        return activity.webView;
    }

    /**
     * Runs only for a non-empty url. It fetches two cache entries: the hash key, and a decoded
     * prefix plus that key. The first callback loads a URL assembled from decoded pieces around
     * the fetched text and the page URL. The second loads a fixed decoded URL. cleanupCache later
     * releases these same two keys.
     */
    private void loadResolvedUrl() {
        if (!DeviceUtils2.isNullOrEmpty(this.url)) {
            this.resolvedUrl = HashUtils.hashToHex(this.url);
            ResourceLoader.getInstance().fetch(this.resolvedUrl, new ResourceLoader.PageCallback() {
                @Override
                public void onLoaded(String html) {
                    WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}) + html + StringDecoder.decode(new byte[]{},new byte[]{}) + WebBrowserActivity.getUrl(WebBrowserActivity.this) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
            ResourceLoader.getInstance().fetch(StringDecoder.decode(new byte[]{},new byte[]{}) + this.resolvedUrl, new ResourceLoader.PageCallback() {
                @Override
                public void onLoaded(String html) {
                    WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        }
    }

    /**
     * The branch depends on the visibility the view ends up with, so INVISIBLE is handled the same
     * way as GONE. Every VISIBLE call starts the drawable and posts a fresh 5000 ms hide, so a
     * page that never finishes still loses its spinner after about 5 seconds.
     */
    private void setLoadingVisible(int visibility) {
        try {
            this.loadingView.setVisibility(visibility);
            if (this.loadingView.getVisibility() == View.VISIBLE) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                this.handler.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // The DelayedTask runnable may not run on the UI thread, so the view
                        // change is posted back through runOnUiThread.
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                WebBrowserActivity.setLoadingVisibilityFrom(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static Context getContext(WebBrowserActivity activity) {
        return activity.context;
    }
    /**
     * A saved-state bundle takes priority over the intent, so a recreated activity reuses its
     * saved values. The config is parsed with Gson only when the JSON is non-empty; otherwise it
     * stays null and the plain layout is used.
     */
    private void readArguments(@Nullable Bundle bundle) {
        String configJson = "";
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.url = bundle.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            this.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            this.config = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * A config with a toolbar selects the second layout; a null config or a missing toolbar
     * selects the first. initViews looks up the same ids in both layouts.
     */
    private void applyLayout() {
        if (this.config == null || this.config.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    /**
     * The notify call always runs, even when resolvedUrl is null. The two cache entries are
     * removed only when a key was computed from a non-empty url.
     */
    private void cleanupCache() {
        ResourceLoader.getInstance().notifyPage(StringDecoder.decode(new byte[]{},new byte[]{}) + this.resolvedUrl, null);
        if (this.resolvedUrl != null && !DeviceUtils2.isNullOrEmpty(this.url)) {
            ResourceLoader.getInstance().removeCache(this.resolvedUrl);
            ResourceLoader.getInstance().removeCache(StringDecoder.decode(new byte[]{},new byte[]{}) + this.resolvedUrl);
        }
    }


    /**
     * The WebView must be found before BridgeController wraps it. ApiBridge is added so
     * dispatchJsRequest has at least one Marker. Pull-to-refresh starts disabled here, and
     * applyConfig may enable it. registerJsInterfaces runs last because it needs adManager and
     * jsInterface, which onCreate created earlier.
     */
    private void initViews() {
        this.toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        SwipeWebView swipeWebView = (SwipeWebView) findViewById(R.id.tbsWebview);
        this.webView = swipeWebView;
        this.jsBridge = new BridgeController(getHostActivity(), swipeWebView);
        this.listeners.add(new ApiBridge());
        this.jsBridge.registerHandler(StringDecoder.decode(new byte[]{},new byte[]{}), (map, jsCallback) -> {
            WebBrowserActivity.this.dispatchJsRequest(map, jsCallback);
        });
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        this.backView = (ImageView) findViewById(R.id.back_iv);
        this.closeView = (ImageView) findViewById(R.id.close_iv);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.refreshView = (ImageView) findViewById(R.id.refresh_iv);
        this.loadingView = (ImageView) findViewById(R.id.loadingIv);
        this.webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        this.backView.setOnClickListener(createBackListener());
        this.closeView.setOnClickListener(createCloseListener());
        this.refreshView.setOnClickListener(createRefreshListener());
        this.webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        this.webView.setWebViewClient(new WebViewClient()  {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (WebBrowserActivity.getJsBridge(WebBrowserActivity.this) != null) {
                    WebBrowserActivity.getJsBridge(WebBrowserActivity.this).reset();
                }
                WebBrowserActivity.setLoadingVisibilityFrom(WebBrowserActivity.this, View.VISIBLE);
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                if (WebBrowserActivity.getJsBridge(WebBrowserActivity.this) != null) {
                    WebBrowserActivity.getJsBridge(WebBrowserActivity.this).reset();
                }
                WebBrowserActivity.setLoadingVisibilityFrom(WebBrowserActivity.this, View.GONE);
                WebBrowserActivity.getSwipeRefresh(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, str);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // pages of a site other than the opened page's open outside: this view's pages reach the ad and reward bridges
                boolean sameSite = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebBrowserActivity.getUrl(WebBrowserActivity.this)).getHost());
                // A link counts as in-page only if it both starts with the decoded prefix and
                // shares the host of url. Anything else goes to an external activity, or to
                // ShareHelper with a decoded target when no activity resolves the intent.
                // Returning true stops the WebView from loading it.
                if (!url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) || !sameSite) {
                    if (!url.startsWith(StringDecoder.decode(new byte[]{},new byte[]{})) || !sameSite) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(WebBrowserActivity.this.getPackageManager()) == null) {
                            ShareHelper.openExternal(WebBrowserActivity.this, StringDecoder.decode(new byte[]{},new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            WebBrowserActivity.this.startActivity(intent);
                        }
                        return true;
                    }
                }
                // Same-site links are loaded by the view itself, with the captured referer sent
                // under a decoded header name; when no referer is known, the header map is empty.
                HashMap hashMap = new HashMap();
                if (!TextUtils.isEmpty(WebBrowserActivity.getReferer(WebBrowserActivity.this))) {
                    hashMap.put(StringDecoder.decode(new byte[]{},new byte[]{}), WebBrowserActivity.getReferer(WebBrowserActivity.this));
                    webView.loadUrl(url, hashMap);
                } else {
                    webView.loadUrl(url, hashMap);
                }
                return true;
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // The last request that carries this header sets referer, so the value follows
                // whichever subresource was seen most recently.
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    WebBrowserActivity.setReferer(WebBrowserActivity.this, requestHeaders.get(StringDecoder.decode(new byte[]{},new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).showLoadError(WebBrowserActivity.getContext(WebBrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override // com.tencent.smtt.sdk.WebViewClient
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).showLoadError(WebBrowserActivity.getContext(WebBrowserActivity.this), i, str2);
            }

        });
        this.webView.setWebChromeClient(new WebChromeClient()  {
            @Override // com.tencent.smtt.sdk.WebChromeClient
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
            @Override // com.tencent.smtt.sdk.WebChromeClient
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                WebBrowserActivity.setFilePathCallback(WebBrowserActivity.this, valueCallback);
                WebBrowserActivity.startFileChooserFrom(WebBrowserActivity.this);
                return true;
            }

            @Override // com.tencent.smtt.sdk.WebChromeClient
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                WebBrowserActivity.setUploadMessage(WebBrowserActivity.this, callback);
                WebBrowserActivity.startFileChooserFrom(WebBrowserActivity.this);
            }
            // Same handling as openFileChooser, for a callback with no accept type.
            public void openFileChooserSimple(ValueCallback<Uri> callback) {
                WebBrowserActivity.setUploadMessage(WebBrowserActivity.this, callback);
                WebBrowserActivity.startFileChooserFrom(WebBrowserActivity.this);
            }
            // Same handling as openFileChooser, with the accept type unused.
            public void openFileChooserAccept(ValueCallback callback, String acceptType) {
                WebBrowserActivity.setUploadMessage(WebBrowserActivity.this, callback);
                WebBrowserActivity.startFileChooserFrom(WebBrowserActivity.this);
            }

        });
        registerJsInterfaces();
    }

    public static void startFileChooserFrom(WebBrowserActivity activity) {
        activity.startFileChooser();
    }

    public static String getUrl(WebBrowserActivity activity) {
        return activity.url;
    }

    public static void closeFromNav(WebBrowserActivity activity) {
        activity.exitAnimation();
    }
    /**
     * Spins the tapped view with the rotate animation while the page reloads.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener

            public void onClick(View view) {
                Animation loadAnimation = AnimationUtils.loadAnimation(WebBrowserActivity.getContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(loadAnimation);
                WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    /**
     * Called in onCreate before setContentView, so the enter and exit animations apply to this
     * launch.
     */
    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Releases the page before the exit step, the same pairing the back paths use.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override // android.view.View.OnClickListener

            public void onClick(View view) {
                WebBrowserActivity.exitPageFrom(WebBrowserActivity.this);
                WebBrowserActivity.closeFromBar(WebBrowserActivity.this);
            }
        };
    }

    public static String setReferer(WebBrowserActivity activity, String str) {
        activity.referer = str;
        return str;
    }

    public static PageUiConfig getConfig(WebBrowserActivity activity) {
        return activity.config;
    }

    /**
     * Asks for an image pick from external media with a decoded action and type. Any launch
     * exception is caught here and goes no further.
     */
    private void startFileChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{},new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception exc) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (this.uploadMessage == null && this.filePathCallback == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (this.filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(result);
                this.uploadMessage = null;
            }
         }  else if (requestCode == 17) {
               setShareListener(this.shareListener);
         }

    }




    @Override
    public void onBackPressed() {
        releaseAndFinish();
    }
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.jsInterface = new RewardJsBridge(this);
        this.adManager = new JsBridge(this);
        this.handler = new DelayedTask();
        readArguments(bundle);
        if (DeviceUtils2.isNullOrEmpty(this.url)) {
            finish();
            return;
        }
        applyTransition();
        applyLayout();
        initViews();
        applyConfig(this.config);
        if (bundle != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        loadResolvedUrl();
        loadPageUrl();
    }
    @Override
    public void onDestroy() {
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
         }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }
        if (!this.released) {
            cleanupCache();
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (this.config == null || this.config.getButtonInfo() == null) {
            return super.onKeyDown(keyCode, keyEvent);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && this.config.getButtonInfo().isHasInterceptBackBtn()) {
            this.webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseAndFinish();
            exitAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            if (this.pendingReload) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    /**
     * Called through LifecycleCallback; ReplyHelper does the pause on this view.
     */
    @Override
    public void pauseWebView() {
        ReplyHelper.pauseWebView(this.webView);
    }
    /**
     * Stores the callback info for request code 17 and runs the app-usage check right away.
     */
    public void setShareListener(CallbackInfo callbackInfo) {
        this.shareListener = callbackInfo;
        UsageStatsHelper.checkAppUsage(callbackInfo, this);
    }


    @Override
    public void reloadIfPending() {
        if (!this.pendingReload) {
            this.pendingReload = true;
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            });
        }
    }
    @Override
    public void notifyResult(String str, int i) {
        final String str2 = StringDecoder.decode(new byte[]{},new byte[]{}) + str +
                StringDecoder.decode(new byte[]{},new byte[]{}) + i +
                StringDecoder.decode(new byte[]{},new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebBrowserActivity.this.getWebView().loadUrl(str2);
            }
        });
    }

    @Override
    public void notifyJsResult(boolean z, String str) {
        ReplyHelper.notifyJsResult(this.webView, z, str);
    }

    @Override
    public void handleAdRequest(int type, String param) {
        if (type == 1) {
            if (!DeviceUtils2.isNullOrEmpty(param)) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    final AdDataInfo adInfo = new AdDataInfo();
                    adInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(param)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), adInfo);
                        intent.setClass(this, RewardVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            WebBrowserActivity.getAdManager(WebBrowserActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else {
            if (type == 2 && !DeviceUtils2.isNullOrEmpty(param)) {
                try {
                    JSONObject jsonObject2 = new JSONObject(param);
                    final AdDialogContent adContent = new AdDialogContent();
                    adContent.jsonToObject(jsonObject2);
                    if (!DeviceUtils2.isNullOrEmpty(param)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), adContent);
                        intent2.setClass(this, RewardDialogActivity.class);
                        startActivity(intent2);
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            WebBrowserActivity.getAdManager(WebBrowserActivity.this).showVideoAdWithType(adContent.adConfig.adType, adContent.adConfig.adCode, null);
                        }
                    }, adContent.adConfig.time * 1000);
                } catch (Exception e2) {
                }
            }
        }
    }
    /**
     * With a toolbar, the toolbar and status bar colours come from the same config value, using a
     * resource or decoded default when it is empty. Hidden buttons become INVISIBLE and keep their
     * space, and pull-to-refresh stays off. Without a toolbar, see the branch below. Any
     * exception, such as a malformed colour in parseColor, skips the remaining steps. A null
     * config changes nothing.
     */
    public void applyConfig(PageUiConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    } else {
                        this.titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBar(this, false, StringDecoder.decode(new byte[]{},new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backView.setVisibility(View.VISIBLE);
                        } else {
                            this.backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeView.setVisibility(View.VISIBLE);
                        } else {
                            this.closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (this.swipeRefreshLayout != null) {
                            this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                        }
                    }
                } else {
                    // A penetrable status bar turns transparent and pushes the toolbar down by the
                    // cutout's safe inset, or by the status bar height when there is no cutout. A
                    // non-penetrable one sets an optional colour and a 0 top margin. The layout
                    // params cast needs the toolbar's parent to be a FrameLayout.
                    if (config.getStatusbar() != null) {
                        if (config.getStatusbar().isPenetrable()) {
                            DeviceUtils2.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            topLayoutParams.topMargin = AdSdkFacade.hasCutout(this) ? AdSdkFacade.getSafeTopInset(this) : AdSdkFacade.getStatusBarHeight(this);
                            this.toolbarLayout.setLayoutParams(topLayoutParams);
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            topLayoutParams.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(topLayoutParams);
                        }
                    }
                    // In this branch hidden buttons are GONE, and pull-to-refresh follows its own
                    // flag, with each pull loading the decoded URL.
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backView.setVisibility(View.VISIBLE);
                        } else {
                            this.backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeView.setVisibility(View.VISIBLE);
                        } else {
                            this.closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshView.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshView.setVisibility(View.GONE);
                        }
                        if (this.swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
                                    public void onRefresh() {
                                        WebBrowserActivity.getWebViewOf(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                            }
                        }
                        return;
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exposes both bridge objects to page scripts under decoded names; called at the end of
     * initViews.
     */
    public void registerJsInterfaces() {
        this.webView.addJavascriptInterface(this.adManager, StringDecoder.decode(new byte[]{},new byte[]{}));
        this.webView.addJavascriptInterface(this.jsInterface, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Uses equals to skip duplicates; new Markers go after ApiBridge, so earlier ones get the
     * first chance to handle a request.
     */
    public void addListener(Marker marker) {
        if (!this.listeners.contains(marker)) {
            this.listeners.add(marker);
        }
    }

    @Override
    public void resumeWebView() {
        ReplyHelper.resumeWebView(this.webView);
    }

    @Override
    public void onConfigUpdated(String param) {
        if (DeviceUtils2.isNullOrEmpty(param)) {
            return;
        }
        this.config = new Gson().fromJson(param, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                WebBrowserActivity.this.applyConfig(WebBrowserActivity.this.config);
            }
        });
    }

    @Override
    public void callJs(String fn, String param) {
        ReplyHelper.callJs(this.webView, fn, param);
    }
    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * Passed to BridgeController in initViews; it returns the activity itself, as getActivity2
     * does.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
