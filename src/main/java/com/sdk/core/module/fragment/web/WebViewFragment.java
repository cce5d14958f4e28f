/*
 * Shows a web page in a SwipeWebView inside a Fragment, with a toolbar, a loading indicator and
 * optional pull-to-refresh set up from a JSON PageUiConfig. onAttach keeps the host Activity, and
 * onCreate reads the url and config from saved state or arguments. onCreateView then builds the
 * bridges, wires the views and web clients, applies the config, registers local receivers, starts
 * resource preloads, and loads the page once a user is available. Calls from page script reach
 * dispatchJsCall through BridgeController, which tries the Marker listeners in order. The
 * LifecycleCallback and AdActivityProvider methods let ad flows show, hide, reload or answer the
 * page. They share url, config, visible, reloadCount, pageLoaded, authToken and the pending upload
 * callbacks.
 */
package com.sdk.core.module.fragment.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.ResourceLoader;
import app.ads2.ReplyHelper;
import app.ads2.DelayedTask;

import lifecycle.LifecycleCallback;

import web.bridge.JsBridge;
import app.jsbridge.RewardJsBridge;

import ads.core.AdSdk;
import ads.core.UserManager;

import app.ads4.AdActivityProvider;

import app.bridge.JsCallback;
import app.bridge.BridgeInvoker;
import app.bridge.ApiBridge;
import app.bridge.Marker;
import app.bridge.BridgeController;

import app2.AdSdkManager;

import app.device2.UsageStatsHelper;
import app.device2.DeviceUtils2;
import app.device2.ShareHelper;
import app.device2.HashUtils;
import app.device2.AppInfo2;

import graphics.LoadingDrawable;

import codec.StringDecoder;

import app.ads.AdSdkFacade;

import app.ad.report.AdDataInfo;
import app.ad.report.AdDialogContent;
import app.ad.report.CallbackInfo;

import ads.config.PageUiConfig;
import ads.config.UserInfo;

import ads.popup.SwipeWebView;

import com.sdk.core.module.service.receiver.ShareReceivers;

import ads.dialog.RewardVideoDialogActivity;
import ads.dialog.RewardDialogActivity;

import com.sdk.core.R;

/**
 * Implements both callback interfaces, so code outside the fragment can drive page visibility,
 * reloads, ad dialogs and script replies through this single instance.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements LifecycleCallback, AdActivityProvider {

    /**
     * visible starts false, so onResume and onPause leave the web view alone until onPageShow
     * runs. The listener list is created here because initViews appends ApiBridge to it and
     * dispatchJsCall iterates it.
     */
    public WebViewFragment() {
        logMark();
        reloadCount = 0;
        this.visible = false;
        logMark();
        this.listeners = new ArrayList<>();
    }

    /**
     * MMKV key under which readArguments and setConfigAndUrl persist the latest non-empty url.
     * resolveUrl reads it back when no config is present.
     */
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Tags the image-picker request, 10000 in decimal, so onActivityResult can route its result to
     * the pending upload callback.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 0x2710;

    /**
     * Created in onCreateView before initViews, because setupWebView injects it into the page. The
     * delayed runnables in handleJsEvent also use it to show video ads.
     */
    private JsBridge jsBridge;
    /**
     * When nothing is stored under CACHE_KEY, the fallback URL plus a fixed suffix is returned
     * even if url is set. Otherwise the url field wins when non-empty, and the stored value is
     * used when it is empty. Because readArguments stores every non-empty url first, a set url
     * normally takes the second path.
     */
    private String resolveUrl() {
        if (DeviceUtils2.isNullOrEmpty(MMKV.defaultMMKV().decodeString(CACHE_KEY))) {
            logMark();
            return AppInfo2.getFallbackUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return DeviceUtils2.isNullOrEmpty(url) ? MMKV.defaultMMKV().decodeString(CACHE_KEY) : url;
    }

    /**
     * Filled by shouldInterceptRequest from a named request header, in the non-emulator client
     * only. Same-site loads in shouldOverrideUrlLoading send it back as an extra header.
     */
    private String authToken;
    /**
     * Needs jsBridge, jsInterface and uiHandler to exist already, since setupWebView at the end
     * injects the first two. onCreateView creates them before calling this method.
     */
    private void initViews(View view) {
        this.toolbarLayout = view.findViewById(R.id.toolbar_rl);
        logTrace(0.8784547f, 0.36296695f);
        this.webView = view.findViewById(R.id.tbsWebview);
        // The controller needs the host activity, which onAttach sets, and the web view found just
        // above. Its single registered handler forwards every call to dispatchJsCall.
        this.webClient = new BridgeController(getHostActivity(), this.webView);
        // ApiBridge goes in first, so it gets the first chance at each call. Listeners added later
        // through addListener are tried after it.
        this.listeners.add(new ApiBridge());
        this.webClient.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> this.dispatchJsCall(data, callback));
        logTrace(0.47308713f, 0.72518396f);
        this.backIv = view.findViewById(R.id.back_iv);
        this.closeIv = view.findViewById(R.id.close_iv);
        this.titleTv = view.findViewById(R.id.title_tv);
        this.refreshIv = view.findViewById(R.id.refresh_iv);
        this.loadingIv = view.findViewById(R.id.loadingIv);
        logMark();
        this.swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig turns it on only when the config asks
        // for it.
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        // The error view and its reload button are stored in the SwipeWebView's own fields so that
        // showLoadError can use them.
        this.webView.errorView = view.findViewById(R.id.netErrorView);
        this.webView.errorView.reloadButton = view.findViewById(R.id.reloadPageBtn);
        logTrace(0.48100328f, 0.08566481f);
        this.backIv.setOnClickListener(createNoOpClickListener());
        this.closeIv.setOnClickListener(createCloseClickListener());
        this.refreshIv.setOnClickListener(createRefreshListener());
        this.webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        logMark();
        // On API 25 or lower on an emulator, an inner platform WebView is reached through a
        // declared field and given a platform WebViewClient. Every other device gets the X5 client
        // below. Only the X5 client captures authToken and shows load errors.
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isEmulatorDevice()) {
            try {
                Field field = this.webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                logMark();
                // A missing field or a value that is not an android.webkit.WebView throws here.
                // The catch below then skips the client setup entirely.
                WebView orgWebView = (WebView) field.get(this.webView);
                orgWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // A finished load hides the indicator and stops any pull-to-refresh
                        // spinner.
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // pages of another site open outside: this view's pages reach the ad and reward bridges
                        boolean sameSite = view.getUrl() != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost());
                        // Only same-site URLs that start with one of two fixed prefixes stay in
                        // this view. sameSite is false while the view has no current URL, so that
                        // navigation goes outside. For example, a.com/x to a.com/y stays when a
                        // prefix matches, while a.com/x to b.com/y always leaves.
                        if (sameSite && (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                            // The header map is empty when no token has been captured, so both
                            // branches make the same loadUrl call and only the header content
                            // differs.
                            HashMap<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(authToken)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        authToken);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else {
                            // When no activity can handle the intent, openExternal receives a
                            // fixed string rather than the URL.
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ShareHelper.openExternal(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK with RESET_TASK_IF_NEEDED starts the target in its own
                                // task instead of on top of the host activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        // Returns true on every path, so the view never navigates by itself.
                        // In-view pages are loaded explicitly through loadUrl above.
                        return true;
                    }
                });
            } catch (Exception e) {
                // no client is set when the inner view cannot be reached
            }
            logMark();
        } else {
            this.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                        @Override
                        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                            // The bridge controller is reset at both the start and the end of a
                            // load, so its state does not carry over from one page to the next.
                            if (webClient != null) {
                                webClient.reset();
                            }
                            logMark();
                            setLoadingVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onPageStarted(com.tencent.smtt.sdk.WebView view, String s, Bitmap bitmap) {
                            if (webClient != null) {
                                webClient.reset();
                            }
                            logMark();
                            // Showing the indicator also schedules its automatic hide after 5000
                            // ms. Hiding the error view lets a retried load start clean.
                            setLoadingVisibility(View.VISIBLE);
                            webView.errorView.setVisibility(View.GONE);
                            super.onPageStarted(view, s, bitmap);
                        }

                        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                            super.onReceivedHttpError(view, request, errorResponse);
                            logTrace(0.14348364f, 0.006333169f);
                        }

                        @Override
                        public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            // Both onReceivedError overloads pass the error code and failing URL
                            // to showLoadError. Errors reported through either signature therefore
                            // show the same error view.
                            webView.showLoadError(activity, error.getErrorCode(), request.getUrl().toString());
                            logTrace(0.7413789481743231f, 0.27113450046183405f);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                            String url = s;
                            // pages of another site open outside: this view's pages reach the ad and reward bridges
                            boolean sameSite = webView.getUrl() != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webView.getUrl()).getHost());
                            // Uses the same same-site and prefix rule as the emulator client, with
                            // loads made through this callback's own view parameter.
                            if (sameSite && (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                logTrace(0.07706073946023651f, 0.5688731007574473f);
                                HashMap<String, String> extraHeaders = new HashMap<String, String>();
                                if (!TextUtils.isEmpty(authToken)) {
                                    extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
                                    webView.loadUrl(url, extraHeaders);
                                } else {
                                    logTrace(0.5219002891981004f, 0.5048307075833144f);
                                    webView.loadUrl(url, extraHeaders);
                                }
                            } else {
                                logMark();
                                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                                // With no resolvable activity, openExternal is called with a fixed
                                // string instead of starting the intent.
                                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                    WebViewFragment.this.startActivity(intent);
                                } else {
                                    ShareHelper.openExternal(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                logTrace(1.0f, 0.5709470931509584f);
                            }
                            // Returning true stops the view's own navigation on both paths.
                            return true;
                        }

                        @Override
                        public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                            super.onReceivedError(view, errorCode, description, failingUrl);
                            webView.showLoadError(activity, errorCode, failingUrl);
                        }

                        @Nullable
                        @Override
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                            logTrace(0.6308507397714965f, 0.7796412122409579f);
                            // Runs for each resource request. When the named header is present,
                            // its value replaces authToken. The request itself is passed to super
                            // unchanged.
                            Map<String, String> reqHeaders = request.getRequestHeaders();
                            if (reqHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                authToken = reqHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            logTrace(1.0f, 0.31962279276287465f);
                            return super.shouldInterceptRequest(view, request);
                        }

                        @Override
                        public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                            // certificate errors are never bypassed
                            super.onReceivedSslError(view, handler, error);
                        }
                    }
            );
        }
        logTrace(0.84348905f, 0.7830997f);
        // All four file-chooser entry points store their callback and open the same image picker.
        // onActivityResult later answers whichever callback is pending.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                logTrace(0.38061303849392785f, 0.7939078861531791f);
                uploadMessage = uploadMsg;
                openImagePicker();
            }

            // Two-argument variant with a raw ValueCallback. It fills the same single-Uri slot as
            // the other legacy overloads.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImagePicker();
                logTrace(0.10951660180900065f, 0.8894293648233434f);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImagePicker();
                logTrace(0.6339204661998574f, 0.75498776926016f);
            }

            @Override
            public boolean onShowFileChooser(
                    com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true commits to answering filePathCallback, which
                // handleFileChooserResult does. It receives null when the pick is cancelled.
                uploadMessageAboveL = filePathCallback;
                openImagePicker();
                logTrace(0.2993440280288575f, 0.8071532422277283f);
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        logTrace(0.3893804f, 0.9846709f);
        setupWebView();
    }

    private View.OnClickListener createNoOpClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                logTrace(0.10623024286154713f, 0.41528002296797025f);
            }
        };
    }

    /**
     * Rotates the tapped icon with the loaded animation and reloads the current page at the same
     * time.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(activity,
                        R.anim.qfq_360_anim_rotate);
                logTrace(0.0382298436775996f, 0.9686403655925591f);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * The error view's button reloads the current page. onPageStarted hides the error view again.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }


    /**
     * The branch tests the visibility actually in effect after the set. A visible indicator reuses
     * one lazily created drawable and also posts a hide 5000 ms later, so it never spins
     * indefinitely. Each show posts its own hide, so an earlier one can cut a later show short:
     * show at 0 s, show again at 4 s, and it hides at 5 s. Any exception, such as getResources on
     * a detached fragment, is printed and swallowed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            this.loadingIv.setVisibility(visibility);
            logTrace(0.558994f, 0.27456492f);
            if (this.loadingIv.getVisibility() == View.VISIBLE) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                logTrace(0.14680862f, 0.6053495f);
                this.loadingIv.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                this.uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        logTrace(0.48393979857602387f, 0.4328775641063086f);
                        activity.
                                runOnUiThread(new Runnable() {
                                                  @Override
                                                  public void run() {
                                                      setLoadingVisibility(View.GONE);
                                                  }
                                              }
                                );
                    }
                }, 5000);
            } else {
                logMark();
                if (this.loadingDrawable != null) {
                    this.loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            logMark();
            e.printStackTrace();
        }
    }

    /**
     * The context must be an Activity, or the cast throws. Click listeners, receivers, error
     * display and bridge callbacks all rely on this stored reference.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logTrace(0.1522718f, 0.6177661f);
        activity = (Activity) context;
    }


    /**
     * Arguments are read here so that url and config are ready before onCreateView builds the
     * views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMark();
        this.readArguments(savedInstanceState);
    }


    /**
     * Order matters here. The bridges and uiHandler come before initViews, which injects them and
     * uses them for the loading indicator. The config is applied only after the views exist. When
     * restoring with no token from AdSdkManager, the activity is finished, but the rest of the
     * setup still runs before returning.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        jsInterface = new RewardJsBridge(this);
        logMark();
        this.jsBridge = new JsBridge(this);
        this.jsBridge.setWebFragment(this);
        this.uiHandler = new DelayedTask();
        View view = this.inflateView(inflater);
        this.initViews(view);
        logMark();
        this.applyPageConfig(this.config);
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                this.activity.finish();
            }
        }
        logMark();

        this.registerReceivers();
        this.loadInitialPage();
        this.checkLoginThenLoad();
        logMark();
        return view;
    }

    private View inflateView(LayoutInflater inflater) {
        // With a null parent, the layout root's layout_* attributes are not resolved against a
        // container. The fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }


    /**
     * Saved state takes priority over arguments. With no saved state, the arguments bundle must
     * exist, or the getString call throws. A non-empty url is persisted to MMKV, and the config is
     * parsed only from a non-empty string, so an empty one leaves config null.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        logMark();
        String uiConfig = null;
        if (savedInstanceState != null) {
            uiConfig = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            logMark();
            uiConfig = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logMark();

        if (!DeviceUtils2.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(CACHE_KEY, url);
        }

        logTrace(0.17982972f, 0.22116536f);
        if (!DeviceUtils2.isNullOrEmpty(uiConfig)) {
            this.config = new Gson().fromJson(uiConfig, PageUiConfig.class);
        }
    }


    /**
     * Does nothing unless the config carries status bar settings. Its isDark flag is passed on to
     * choose the status bar style.
     */
    public void applyStatusBar() {
        if (this.config != null && this.config.getStatusbar() != null) {
            logTrace(0.66111857f, 0.21365958f);
            DeviceUtils2.setStatusBar(getActivity(), true, null,
                    this.config.getStatusbar().isDark());
        }
    }


    /**
     * Injects both bridge objects under fixed names, so they must exist before this runs.
     * initViews calls it last.
     */
    public void setupWebView() {
        webView.addJavascriptInterface(jsBridge,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(0.7443845f, 0.71985704f);
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Loads a fixed string into the view and does nothing when the view does not exist yet.
     */
    public void refreshWebView() {
        if (webView != null) {
            logMark();
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs only for a non-empty url. It hashes the url to a hex key and starts two preloads, one
     * keyed by the hash and one by a prefix plus the hash. The first callback loads a URL built
     * from fixed parts, the loaded value and the page url. The second loads a fixed string.
     * releaseUrlCache removes both keys.
     */
    private void loadInitialPage() {
        if (!DeviceUtils2.isNullOrEmpty(this.url)) {
            logMark();
            this.cachedUrl = HashUtils.hashToHex(this.url);
            ResourceLoader.getInstance().load(this.cachedUrl, new ResourceLoader.LoadCallback() {
                @Override
                public void onLoaded(final String url) {
                    webView.loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + url +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + WebViewFragment.this.url +
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            });

            logTrace(0.87592864f, 0.859331f);
            ResourceLoader.getInstance().load(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedUrl, new ResourceLoader.LoadCallback() {
                @Override
                public void onLoaded(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logTrace(0.7026300202178101f, 0.8457178434735504f);
                }
            });
        }
    }
    /**
     * With no user yet, loading waits for onUserUpdated, and onUserLoaded is ignored. With a user
     * already present, the page loads at once.
     */
    private void checkLoginThenLoad() {
        if (AdSdk.getUserService().getUser() == null) {
            logTrace(0.5177166f, 0.81991017f);
            AdSdk.getUserService().registerUserListener(new UserManager.UserListener() {
                @Override
                public void onUserLoaded(String error) {
                }

                @Override
                public void onUserUpdated(UserInfo userInfo, String response) {
                    WebViewFragment.this.loadUrlIfNeeded();
                }
            });
        } else {
            logMark();
            this.loadUrlIfNeeded();
        }
    }

    /**
     * pageLoaded makes this run at most once per url, even when both the login listener and a
     * direct call reach it. setConfigAndUrl clears the flag to force a new load. Without a config,
     * resolveUrl picks the stored or fallback URL. With one, url is loaded as given.
     */
    private void loadUrlIfNeeded() {
        if (this.pageLoaded) {
            return;
        }
        if (this.config == null) {
            logTrace(0.513747f, 0.15016842f);
            this.webView.loadUrl(this.resolveUrl());
        } else {
            this.webView.loadUrl(this.url);
        }
        logTrace(0.7403376f, 0.055035233f);
        this.pageLoaded = true;
    }

    /**
     * Forwards to the web view only while visible, which is set by onPageShow and cleared by
     * onPageHide.
     */
    @Override
    public void onResume() {
        super.onResume();
        logTrace(0.7440621f, 0.1650061f);
        if (this.visible) {
            com.tencent.smtt.sdk.WebView webView = this.webView;
            if (webView != null) {
                this.webView.onResume();
            }
        }
    }

    /**
     * Mirrors onResume: the pause reaches the web view only while the page is marked visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        logMark();
        if (this.visible) {
            com.tencent.smtt.sdk.WebView webView = this.webView;
            if (webView != null) {
                this.webView.onPause();
            }
        }
        logMark();
    }

    /**
     * Unregisters the pair that registerReceivers adds in onCreateView, so each view creation
     * registers and releases exactly one pair.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.downloadReceiver);
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Preload cache entries are dropped when the fragment itself is destroyed, not when its
        // view is.
        this.releaseUrlCache();
        logTrace(0.003273487f, 0.6114049f);
        super.onDestroy();
    }

    /**
     * cachedUrl is set only by loadInitialPage for a non-empty url. When that happened, both
     * preload keys are removed.
     */
    private void releaseUrlCache() {
        if (this.cachedUrl != null && !DeviceUtils2.isNullOrEmpty(this.url)) {
            logTrace(0.018543005f, 0.93875057f);
            ResourceLoader.getInstance().removeCache(this.cachedUrl);
            ResourceLoader.getInstance().removeCache(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cachedUrl);
        }
    }

    /**
     * Skips a listener already present by equals, so one Marker is never tried twice per call. New
     * listeners are tried after ApiBridge.
     */
    public void addListener(Marker listener) {
        if (!this.listeners.contains(listener)) {
            logTrace(0.2611131f, 0.66503483f);
            this.listeners.add(listener);
        }
    }

    /**
     * Tries listeners in list order and stops at the first one whose invokeBridge returns true.
     * When none handles the call, an IllegalArgumentException propagates to the BridgeController
     * handler registered in initViews.
     */
    private void dispatchJsCall(final Map data, JsCallback callback) throws Throwable {
        logTrace(0.7161706f, 0.5761884f);
        boolean handled = false;
        Iterator it = this.listeners.iterator();
        while (true) {
            if (it.hasNext()) {
                Marker listener = (Marker) it.next();
                if (BridgeInvoker.invokeBridge(listener, data, callback)) {
                    logMark();
                    handled = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!handled) {
            logTrace(0.20119113f, 0.53040636f);
            throw new IllegalArgumentException();
        }
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return this.webView;
    }

    /**
     * Returns an empty string and has no other effect. Calls to it change no state.
     */
    public static String logMark() {
        return "";
    }

    /**
     * Ignores both arguments, returns an empty string and has no other effect.
     */
    public static String logTrace(float chainLevel, float score) {
        return "";
    }

    /**
     * Only forwards to the superclass. Page visibility is tracked through onPageShow and
     * onPageHide instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logMark();
    }

    private void onIdle() {
    }

    /** The page left the screen: a later reload waits for onPageShow. */
    public void onPageHide() {
        // Clearing the flag also stops onResume and onPause forwarding. reload2 then only counts,
        // without loading.
        this.visible = false;
    }

    /**
     * A null config is ignored. The toolbar's top margin is the safe inset on cutout screens and
     * the status bar height otherwise, and the cast requires a FrameLayout parent. Button info
     * toggles the refresh icon and enables or disables pull-to-refresh, whose listener loads a
     * fixed string. Any exception is printed and stops the remaining steps.
     */
    public void applyPageConfig(PageUiConfig config) {
        if (config != null) {
            try {
                logMark();
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                int topPadding;
                if (AdSdkFacade.hasCutout(this.activity)) {
                    topPadding = AdSdkFacade.getSafeTopInset(this.activity);
                } else {
                    logTrace(0.9330474f, 0.55963486f);
                    topPadding = AdSdkFacade.getStatusBarHeight(this.activity);
                }
                layoutParams.topMargin = topPadding;
                this.toolbarLayout.setLayoutParams(layoutParams);
                logMark();
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        this.refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        logMark();
                        this.refreshIv.setVisibility(View.GONE);
                    }
                    if (this.swipeRefreshLayout == null) {
                        return;
                    }
                    logMark();
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                WebViewFragment.this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        logTrace(0.5640364f, 0.96428746f);
                        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logTrace(0.04377848f, 0.71466416f);
        }
    }

    /**
     * Created on the first show and reused. Each later hide stops it.
     */
    private LoadingDrawable loadingDrawable;
    private Activity activity;
    private RelativeLayout toolbarLayout;
    private SwipeWebView webView;
    private ImageView closeIv;
    private ImageView refreshIv;
    private ImageView backIv;
    private TextView titleTv;
    private String url;
    /**
     * Hex hash of url, used as the preload key. It stays null when url was empty at view creation.
     */
    private String cachedUrl;
    /**
     * Set by attachWebInterface and reused when a result with request code 0x11 arrives.
     */
    private CallbackInfo webInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PageUiConfig config;
    /**
     * Counts reload2 calls. Any positive value makes onPageShow load again, and only the
     * constructor and setConfigAndUrl reset it to zero.
     */
    private int reloadCount;
    private RewardJsBridge jsInterface;
    private DelayedTask uiHandler;
    /**
     * True between onPageShow and onPageHide. It gates reloads and lifecycle forwarding to the web
     * view.
     */
    private boolean visible;
    private ImageView loadingIv;
    /**
     * Guard for loadUrlIfNeeded, set after the first load.
     */
    private boolean pageLoaded;
    /**
     * Tried in order by dispatchJsCall, with ApiBridge always first.
     */
    private final List<Marker> listeners;
    private BridgeController webClient;

    /**
     * Pending callback from the legacy chooser overloads, answered with a single Uri or null and
     * then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. When both slots are set, onActivityResult gives
     * this one priority.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ShareReceivers.DownloadReceiver downloadReceiver;
    private ShareReceivers.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Opens an image picker with a fixed action over the external image media URI. An exception
     * from starting it is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            logMark();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            return;
        }
        logMark();
    }

    /**
     * Acts only on the chooser request with a pending array callback. Results stay null unless the
     * pick succeeded with an intent. Clip data items are collected first, but a non-null data
     * string then replaces them: three clip items plus a data string yield a one-element array.
     * The callback is always answered and cleared, so the next chooser can be served.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || uploadMessageAboveL == null) {
            logMark();
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            logTrace(0.6162315f, 0.5229328f);
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            logMark();
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        logTrace(0.10357612f, 0.33169514f);
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    /**
     * 根据 requestCode 分发处理消息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For the chooser request, a single Uri is computed for the legacy slot, and the array
        // slot is handled first. Request code 0x11 re-runs attachWebInterface with the hook stored
        // earlier.
        super.onActivityResult(requestCode, resultCode, intent);
        logTrace(0.28181225f, 0.31351954f);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                logTrace(0.6439021f, 0.9843811f);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 0x11) {
            logMark();
            attachWebInterface(webInterface);
        }

    }

    /**
     * Both receivers are built from one ShareReceivers holding the web view and jsInterface. Each
     * listens for one fixed action through LocalBroadcastManager, so only in-process broadcasts
     * reach them.
     */
    private void registerReceivers() {
        ShareReceivers receivers = new ShareReceivers(this.webView, this.jsInterface);
        logMark();
        this.downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.downloadReceiver, intentFilter);
        logTrace(0.04731953f, 0.050141692f);
        this.wxShareResultReceiver = receivers.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.wxShareResultReceiver, wxFilter);
        logMark();
    }

    /**
     * Returns the activity stored in onAttach. BridgeController receives it during initViews.
     */
    @Override
    public Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public Activity getActivity2() {
        return null;
    }

    /**
     * Pauses the page through ReplyHelper. deliverDefault resumes it.
     */
    @Override
    public void clearContent() {
        ReplyHelper.pauseWebView(this.webView);
        logTrace(0.5944047f, 0.05954945f);
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Passes both strings to ReplyHelper.callJs against this fragment's web view.
     */
    @Override
    public void deliverJoined(String appKey, String appSecret) {
        ReplyHelper.callJs(this.webView, appKey, appSecret);
        logMark();
    }

    /**
     * The hook is stored before the usage check, so a later 0x11 result can repeat the check with
     * it.
     */
    public void attachWebInterface(CallbackInfo hook) {
        this.webInterface = hook;
        UsageStatsHelper.checkAppUsage(this.webInterface, this);
    }

    /**
     * Hands the success flag and message to ReplyHelper.notifyJsResult, which acts on this
     * fragment's web view.
     */
    @Override
    public void sendFlagged(boolean ok, String message) {
        ReplyHelper.notifyJsResult(this.webView, ok, message);
    }

    /**
     * Resumes the page through ReplyHelper, undoing clearContent.
     */
    @Override
    public void deliverDefault() {
        ReplyHelper.resumeWebView(this.webView);
        logMark();
    }

    /**
     * Both strings must be non-empty, or a toast is shown and nothing changes. The config field is
     * assigned before its null check, so a parse to null leaves it null. On success, the reload
     * count resets, the url is stored and persisted, and pageLoaded is cleared so loadUrlIfNeeded
     * loads the new url.
     */
    public void setConfigAndUrl(String url, String uiConfig) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(uiConfig)) {
            logMark();
            Toast.makeText(this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        logTrace(0.34159565f, 0.570724f);
        this.config = gson.fromJson(uiConfig, PageUiConfig.class);

        if (this.config == null) {
            Toast.makeText(this.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        logTrace(0.17666209f, 0.6377227f);
        this.reloadCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(CACHE_KEY, this.url);
        this.pageLoaded = false;
        this.loadUrlIfNeeded();
    }


    /**
     * Acts only on a change from hidden to visible. It reloads with a fixed string only when
     * reload2 ran at least once, and it needs a non-null getActivity.
     */
    @Override
    public void onPageShow() {
        if (!this.visible) {
            logMark();
            this.visible = true;
            if (this.reloadCount > 0) {
                this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logTrace(0.8561530500367249f, 0.32638499953111567f);
                    }
                });
            }
        }
        logTrace(0.33209664f, 0.59885186f);
    }

    /**
     * Builds a script from fixed pieces around method and state, for example state 1 appended as
     * "1". It loads the script on the UI thread, since this may be called from another thread.
     */
    @Override
    public void notifyResult(final String method, int state) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + method +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + state
                +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        logTrace(0.40912932f, 0.7431383f);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logTrace(0.08080977237117237f, 0.4205732611323115f);
                getWebView().loadUrl(script);
            }
        });
        logMark();
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Always increments the count but loads only when the view exists and is visible. Otherwise
     * the positive count makes the next onPageShow do the load.
     */
    public void reload2() {
        int count;
        count = ++this.reloadCount;
        if (this.webView != null && this.visible) {
            if (count > 0) {
                logTrace(0.29572308f, 0.6259757f);
                this.webView.loadUrl(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }
    }

    /**
     * Type 1 parses AdDataInfo and opens RewardVideoDialogActivity with it. Type 2 parses
     * AdDialogContent and opens RewardDialogActivity. Both then schedule a video ad after
     * adConfig.time seconds. Other types or empty data do nothing, and parse or start failures
     * return silently.
     */
    @Override
    public void handleJsEvent(final int type, final String data) {
        Exception e;
        if (type == 1) {
            logTrace(0.055256426f, 0.9275519f);
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                try {
                    JSONObject js = new JSONObject(data);
                    logTrace(0.17712587f, 0.682451f);
                    final AdDataInfo dataInfo = new AdDataInfo();
                    dataInfo.jsonToObject(js);
                    logTrace(0.20812249f, 0.28314137f);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataInfo);
                        intent.setClass(getActivity(), RewardVideoDialogActivity.class);
                        logTrace(0.30962276f, 0.7903855f);
                        startActivity(intent);
                    }
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(dataInfo.adConfig.adType, dataInfo.adConfig.adCode, null);
                        }
                    }, dataInfo.adConfig.time * 1000);
                    return;
                } catch (Exception e2) {
                    e = e2;
                    logTrace(0.42691177f, 0.26044065f);
                    return;
                }
            }
            return;
        }


        if (type == 2) {
            logMark();
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                try {
                    final JSONObject js2 = new JSONObject(data);
                    logTrace(0.9700627f, 0.07127434f);
                    final AdDialogContent dialogContent = new AdDialogContent();
                    dialogContent.jsonToObject(js2);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        logMark();
                        Intent intent2 = new Intent();
                        intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogContent);
                        intent2.setClass(getActivity(), RewardDialogActivity.class);
                        startActivity(intent2);
                    }
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(dialogContent.adConfig.adType, dialogContent.adConfig.adCode, null);
                        }
                    }, dialogContent.adConfig.time * 1000);
                    logTrace(0.42691177f, 0.26044065f);
                    return;
                } catch (Exception e3) {
                    e = e3;
                    logTrace(0.42691177f, 0.26044065f);
                    return;
                }
            }
        }
        logTrace(0.42691177f, 0.26044065f);
    }

    /**
     * Exposes the layout found in initViews. It is null only before the view is created.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }
}
