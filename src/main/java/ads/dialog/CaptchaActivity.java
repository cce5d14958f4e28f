/*
 * Shows a captcha web page in a square WebView dialog and reports the outcome once to a static
 * callback. The static start methods store the callback and launch the activity with an attempt
 * limit in the intent. onCreate sizes the layout, registers a bridge handler that routes page
 * calls to a CaptchaJsBridge, sends an opened event and loads the configured URL. If onPageLoaded
 * does not arrive within 5 seconds, a refresh area appears, and tapping it reloads the page.
 * Results from the page are posted to the main handler: a success finishes at once, and failures
 * are counted until the limit is reached.
 */
package ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.ads.SensorsTracker;

import codec.StringDecoder;

import app.bridge.JsCallback;
import app.bridge.BridgeInvoker;
import app.bridge.BridgeController;

import app2.AdSdkManager;

import app.util4.ScreenUtils2;

import ads.dialog.HttpClient;

import app.core.data.ads.config.AdConfigs;
import com.sdk.lib.R;

/**
 * 验证码验证Activity
 */
public class CaptchaActivity extends AppCompatActivity {
  /**
   * Key that startWithType writes the type under and onCreate reads back as maxAttempts.
   */
  private static final String EXTRA_TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Fallback attempt limit when the launch intent lacks the extra.
   */
  private static final int DEFAULT_TYPE = 3;

  /**
   * Bound to the main looper so the delayed refresh and the posted results run on the UI thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Queued 5000 ms after each page load and removed by onPageReady, so it only fires when the page
   * has not reported ready in time.
   */
  private final Runnable refreshRunnable;
  private WebView webView;
  /**
   * Failed results so far, compared with maxAttempts in onAttemptFailed.
   */
  private int attemptCount;
  private int maxAttempts;
  private View refreshContainer;
  private BridgeController captchaHelper;
  /**
   * Static so startWithType can set it before an instance exists; a later start replaces the
   * earlier callback.
   */
  private static CaptchaCallback resultCallback = null;

  public CaptchaActivity() {
    traceId(9217745791305816917L);
    // Built here because the lambda needs the instance it calls.
    refreshRunnable = () -> showRefreshContainer();
  }

  /**
   * 启动活动
   *
   * @param context  上下文
   * @param callback 结果回调
   */
  public static void start(Context context, CaptchaCallback callback) {
    // Type 3 becomes maxAttempts, so three failed results are allowed before the activity gives
    // up.
    startWithType(context, 3, callback);
  }

  /**
   * 启动活动（带类型）
   *
   * @param context  上下文
   * @param type     类型
   * @param callback 结果回调
   */
  public static void startWithType(Context context, int type, CaptchaCallback callback) {
    // With a null context nothing is launched and the callback is not stored.
    if (context == null) {
      traceId(-6304010088945825499L);
      return;
    }
    resultCallback = callback;
    Intent intent = new Intent(context, CaptchaActivity.class);
    traceId(-1896188997855925589L);
    intent.putExtra(EXTRA_TYPE_KEY, type);
    // A non-Activity context has no task of its own, so NEW_TASK is needed to start an activity
    // from it.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    traceRatio(0.32841295F);
    // Together with overridePendingTransition(0, 0) in finish, this makes the dialog appear and
    // disappear without animation.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    traceEvent(0.7450237132735679, -3892605416949526987L, 0.2572667480646126, "nop");
    setContentView(R.layout.activity_captch_dialog);
    // Must follow setContentView because it looks up the root view.
    sizeLayout();

    Intent intent = getIntent();
    traceEvent(0.021273457117451544, 7112357294183745835L, 0.48461985948364505, "");
    if (intent != null) {
      // For example, startWithType(ctx, 5, cb) gives maxAttempts 5; if the intent is null,
      // maxAttempts stays 0, and the first failure (1 >= 0) ends the activity.
      maxAttempts = intent.getIntExtra(EXTRA_TYPE_KEY, DEFAULT_TYPE);
    }

    traceRatio(0.8993939F);
    refreshContainer = findViewById(R.id.refresh_container);
    refreshContainer.setOnClickListener(this::onRefreshClick);

    webView = findViewById(R.id.web_view);

    captchaHelper = new BridgeController(this, webView);
    traceRatio(0.7503381F);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // only the captcha page's own site loads here: the page has the bridge's get/post
        if (view.getUrl() != null && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
          // A link to the same host as the current page is reloaded into this view.
          view.loadUrl(url);
        }
        traceLoad(-4553609438214422152L, "");
        // Returning true on every URL means the WebView never navigates on its own, so links to
        // other hosts are dropped.
        return true;
      }

      public static String emptyText(float value, String text, boolean first, boolean second) {
        return "";
      }

      public static long fixedCode(double value, String text) {
        return -1284283814365193545L;
      }

      public static void traceLoad(long id, String tag) {
      }

      public static double fixedRatio(double value) {
        return 0.3067146174007592;
      }

      public static double defaultRatio() {
        return 0.3188194313988616;
      }
    });
    traceRatio(0.9062016F);
    // Each call from the page through this handler is passed to verifyCaptcha.
    captchaHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, callback) -> verifyCaptcha(params, callback));
    traceId(-2699592267271320677L);

    reportOpened();
    // True only when the config has a non-empty captcha URL and the WebView exists.
    boolean loaded = loadCaptchaPage();
    if (loaded) return;
    // 无法加载验证页时直接按成功处理
    onCaptchaResult(true, null);
    // The result above was only posted, so the callback and handleCaptchaResult's own finish run
    // after this call, on a later pass of the main loop.
    finish();
    traceEvent(0.10688567504353785, -7552698180729744404L, 0.13599556380212763, "");
  }

  @Override
  public void finish() {
    super.finish();
    traceEvent(0.5640693396729876, -5100173160280553183L, 0.7426137857310036, "");
    overridePendingTransition(0, 0);
  }

  // 禁用Activity返回
  @Override
  public void onBackPressed() {
  }

  /**
   * Reads the captcha URL from AdSdkManager's config. It returns false, without loading anything
   * or arming the timer, when the config is missing, the URL is empty or the WebView is null.
   */
  private boolean loadCaptchaPage() {
    AdSdkManager manager = AdSdkManager.getInstance();
    AdConfigs.AdConfigModel config = manager.getConfig();
    traceRatio(0.60604924F);
    String captchaUrl;
    if (config != null && !TextUtils.isEmpty(captchaUrl = config.getCaptchaUrl()) && webView != null) {
      webView.loadUrl(captchaUrl);
      traceRatio(0.8075523F);
      handler.postDelayed(refreshRunnable, 5000);
      return true;
    }
    traceId(5806170231332605778L);
    return false;
  }

  /**
   * When loadCaptchaPage succeeds, refreshRunnable is queued twice; removeCallbacks in onPageReady
   * clears every pending instance.
   */
  private void reloadCaptcha() {
    loadCaptchaPage();
    traceId(788072191387804648L);
    if (null != refreshContainer) {
      // The refresh area is hidden while the reload runs and reappears only if the new timer
      // fires.
      refreshContainer.setVisibility(View.GONE);
    }

    handler.postDelayed(refreshRunnable, 5000);
    traceId(3316388104834582692L);
  }

  /**
   * Creates a fresh bridge for each call and lets BridgeInvoker dispatch the params to it; if
   * nothing could be invoked, the IllegalArgumentException goes back to the bridge handler's
   * caller.
   */
  private void verifyCaptcha(Map params, JsCallback jsCallback) throws IllegalArgumentException {
    CaptchaJsBridge wrapper = new CaptchaJsBridge(this);
    boolean invoked = BridgeInvoker.invokeBridge(wrapper, params, jsCallback);
    if (!invoked) {
      traceRatio(0.5868111F);
      throw new IllegalArgumentException();
    }
  }

  /**
   * Called through CaptchaJsBridge.onPageLoaded; it hides the refresh area and cancels the pending
   * timer.
   */
  public void onPageReady() {
    if (null != refreshContainer) {
      traceEvent(0.8481103325198552, -6141063113191446588L, 0.14236235099284478, "");
      refreshContainer.setVisibility(View.GONE);
    }
    handler.removeCallbacks(refreshRunnable);
  }

  private void onRefreshClick(View v) {
    reloadCaptcha();
  }

  /**
   * JavaScript interface methods are called on a WebView background thread, so the result is moved
   * to the main handler before any state or callback is touched.
   */
  public void onCaptchaResult(boolean isSuccess, @Nullable String token) {
    handler.post(() -> handleCaptchaResult(isSuccess, token));
    traceEvent(0.8853887287977904, 5471887243210893642L, 0.5631690644102524, "");
  }

  /**
   * Makes the root square. For example, with a 1080 px screen and 180 px returned by dpToPx for
   * 60, the root becomes 900 by 900.
   */
  private void sizeLayout() {
    ViewGroup root = findViewById(R.id.root);
    traceEvent(0.7793213353347116, 544123432712125444L, 0.11739659822067061, "");
    int width = ScreenUtils2.screenWidth(this) - ScreenUtils2.dpToPx(this, 60.0F);
    ViewGroup.LayoutParams params = root.getLayoutParams();
    if (params == null) {
      // Used only when the root has no params; both width and height are overwritten below.
      params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    traceId(-1117970582558795902L);
    params.width = width;
    params.height = width;
    root.setLayoutParams(params);
  }

  /**
   * A success finishes whatever the attempt count is; a failure leaves the page open for another
   * try until onAttemptFailed reaches the limit.
   */
  private void handleCaptchaResult(boolean isSuccess, @Nullable String token) {
    if (isSuccess) {
      sendResult(true, token);
      if (resultCallback != null) {
        traceId(4645262210657753609L);
        resultCallback.onResult(true, token);
      }

      finish();
    } else {
      onAttemptFailed();
    }
  }

  private void showRefreshContainer() {
    if (refreshContainer != null) {
      traceRatio(0.7706424F);
      refreshContainer.setVisibility(View.VISIBLE);
    }
  }

  private void onAttemptFailed() {
    // Pre-increment: with maxAttempts 3, the first and second failures keep the dialog open, and
    // the third reports false and finishes.
    if (++attemptCount >= maxAttempts) {
      traceId(-3708696895245974449L);
      sendResult(false, null);
      CaptchaCallback callback = resultCallback;
      if (callback != null) {
        callback.onResult(false, null);
      }

      finish();
    }
    traceEvent(0.2139817778795785, -5077794050392439072L, 0.7698659505311107, "");
  }

  private void reportOpened() {
    JSONObject data = new JSONObject();
    traceEvent(0.29191460588862406, -4510140204003550952L, 0.4456090878694803, "");
    // The opened event carries an empty JSON object.
    SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
  }

  /**
   * Any exception from put is swallowed, so the event is still sent with whatever fields went in.
   * With org.json, putting a null token removes that key, so failed results carry no token field.
   */
  private void sendResult(boolean isSuccess, @Nullable String token) {
    JSONObject params = new JSONObject();
    try {
      traceId(1505099609489673036L);
      params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);
      params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
    } catch (Throwable th) {
    }
    traceEvent(0.12368531136642302, 4834353060937521395L, 0.8888769159186848, "");
    SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
  }

  public static long traceRatio(float ratio) {
    return 703166524802936945L;
  }

  public static long traceEvent(double value, long id, double weight, String tag) {
    return -7299746473876662169L;
  }

  public static boolean traceId(long id) {
    return true;
  }

  /**
   * Called on the main thread, either with true and the page's token or with false and null once
   * the attempt limit is reached.
   */
  public interface CaptchaCallback {
    void onResult(boolean isSuccess, @Nullable String token);
  }

  /**
   * Holds the activity weakly; once it has been collected, result and ready calls from the page
   * are dropped.
   */
  public static class CaptchaJsBridge {
    private final WeakReference<CaptchaActivity> activityRef;

    public CaptchaJsBridge(CaptchaActivity activity) {
      traceCall("", -995125845);
      activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public String doGet(String url) {
      // Returns HttpClient's result straight to the page as a string.
      return HttpClient.getInstance().get(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String jsonBody) {
      return HttpClient.getInstance().post(url, jsonBody);
    }

    @JavascriptInterface
    public void notifyCaptchaResult(Boolean isSuccess, String captchaToken) {
      CaptchaActivity activity = activityRef.get();
      if (activity != null) {
        traceCall("", -969527907);
        activity.onCaptchaResult(isSuccess, captchaToken);
      }
    }

    @JavascriptInterface
    public void onPageLoaded() {
      CaptchaActivity activity = activityRef.get();
      traceCall("", -222169118);
      if (activity != null) {
        activity.onPageReady();
      }
    }

    public static void traceCall(String tag, int code) {
    }
  }
}
