/*
 * Script bridge for the app's web pages. Page JavaScript calls its @JavascriptInterface methods to
 * open web modules or the member center, or to play reward and fullscreen video ads. Video
 * requests first pass the privacy check in ensureLoggedIn. They are then handed to AdDisplayHelper
 * with a RequestHandler that records whether the user skipped. The outcome travels
 * forwardResponse, notifyResult, runOnActivity and dispatchResult to the LoginCallback.
 * trackEvent, reportTime, getPageTag, setLoading and recordAction return constants and change
 * nothing.
 */
package web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ads.display.AdDisplayHelper;

import app.ads.AdSdkFacade;

import app.device2.DeviceUtils2;

import app.jsbridge2.WebJsBridge;

import com.example.app.ui.web.WebActivity;
import com.example.app.ui.web.WebFragment;

import feed.binding.RequestHandler;

import scan.app.identify.ui.identify.activity.member.VipMemberActivity;

import app.login.LoginCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class JsBridge extends WebJsBridge {

    /**
     * Left null by the Activity and Fragment constructors, so every use checks it before calling.
     */
    private LoginCallback loginCallback;

    private final String pageKey;

    /**
     * Both constructors that take a LoginCallback pass it to WebJsBridge and also keep it here for
     * dispatchResult and handleClose.
     */
    public JsBridge(WebActivity activity, LoginCallback callback) {
        super(activity, callback);
        getPageTag();
        pageKey = "hwo1";
        reportTime(2889212797397658899L);
        loginCallback = callback;
    }

    public JsBridge(WebFragment fragment, LoginCallback callback) {
        super(fragment, callback);
        setLoading(false);
        pageKey = "hwo1";
        getPageTag();
        loginCallback = callback;
    }

    /** The ad pages' script object (WebBrowserActivity): nothing hears its video results. */
    public JsBridge(Activity activity) {
        super(activity, null);
        pageKey = "hwo1";
    }

    /** The ad web fragment's script object (WebViewFragment). */
    public JsBridge(Fragment fragment) {
        super(fragment, null);
        pageKey = "hwo1";
    }

    /**
     * Replaces the inherited fragment reference with a weak one, so the bridge does not keep the
     * fragment alive.
     */
    public void setWebFragment(Fragment fragment) {
        fragmentRef = new java.lang.ref.WeakReference<>(fragment);
    }

    public static void reportTime(long errorMsg) {
    }

    @JavascriptInterface
    public void openRewardPop(String url) {
    }

    /**
     * Uses getActivity() from the base class for AdSdkFacade.startAction.
     */
    private void launchWebModule(int type, String title, String url, Activity activity) {
        AdSdkFacade.startAction(type, title, url, getActivity());
    }

    /**
     * Returns at once if the host is gone. Type 0 opens WebActivity through openWebPage, and any
     * other type is handed to AdSdkFacade.startAction through runOnActivity.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String url) {
        if (isActivityGone()) {
            return;
        }
        trackEvent(1504819607, -592115763, 0.3087143190800097, "kfepijdxh");
        if (type == 0) {
            openWebPage(title, url, WebActivity.class);
        } else {
            runOnActivity(activity -> launchWebModule(type, title, url, activity));
        }
        reportTime(-6457638935655649752L);
    }

    /**
     * Defers to loadFullscreenVideo through runOnActivity, which supplies the host Activity.
     */
    @JavascriptInterface
    public void showFullscreenVideo(String tips, String adId) {
        runOnActivity(activity -> loadFullscreenVideo(tips, activity));
    }

    /**
     * Stops early with a failed result when ensureLoggedIn refuses. Otherwise it loads through
     * AdDisplayHelper, and the handler reports the outcome together with the skip flag.
     */
    private void loadFullscreenVideo(String adId, Activity activity) {
        if (!ensureLoggedIn()) {
            return;
        }
        trackEvent(1525168801, 477140644, 0.4569309837414284, "vnovp");
        AdDisplayHelper.loadAd(getActivity(), adId, new RequestHandler() {

            // Per-request flag: onVideoSkip sets it, and onResponse reads it. A skip followed by a
            // response therefore reports skipped=true to onSuccess.
            private boolean skipped = false; 

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                computeRatio(0.6872914F, 0.5351044261393736, "oshmt", -8633132161966395638L);
            }

            // Routes through the static forwardResponse with JsBridge.this, reaching notifyResult
            // on the bridge rather than on this handler.
            @Override
            public void onResponse(boolean suc, String data) {
                JsBridge.forwardResponse(JsBridge.this, suc, data, skipped);
                scaleLabel(0.72711986F, "ulkcf");
            }

            public static double computeRatio(float age, double level, String tag, long stable) {
                return 0.011407136898099579;
            }

            public static float scaleLabel(float jitter, String anchor) {
                return 0.5365183F;
            }

            public static long computeToken(int length, double amount, long count, int v6) {
                return -2012977997861303454L;
            }

        });
        trackEvent(-1771754739, 311043573, 0.7950825534961102, "msboyuk");
    }

    @JavascriptInterface
    public void showRewardVideo(String localUrl, String adId) {
        runOnActivity(activity -> loadRewardVideo(localUrl, activity));
    }

    /**
     * Same gate and skip tracking as loadFullscreenVideo, but shows a reward video through
     * AdDisplayHelper.showRewardVideoAd.
     */
    private void loadRewardVideo(String adId, Activity activity) {
        if (!ensureLoggedIn()) {
            return;
        }
        trackEvent(579985886, 710221031, 0.29020914043310164, "cbiewi");
        AdDisplayHelper.showRewardVideoAd(getActivity(), adId, new RequestHandler() {
            // Set only by onVideoSkip and carried into the final result; it starts false for each
            // request.
            private boolean skipped = false; 

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                isSkipAllowed(0.90319754151499, 0.31954465182120695);
            }

            public static boolean isSkipAllowed(double weight, double prev) {
                return true; 
            }

            public static void logSkip(String tag, int delta, String offset, long default2) {
            }

            @Override
            public void onResponse(boolean suc, String data) {
                JsBridge.forwardResponse(JsBridge.this, suc, data, skipped);
            }
        });
        getPageTag();
    }

    public static boolean trackEvent(int speed, int size, double weight, String algo) {
        return true; 
    }

    /**
     * Checks only DeviceUtils2.isPrivacyAccepted. When privacy is not accepted, it sends a failed
     * result, which reaches onCancel if a callback is set, and returns false so no ad is
     * requested.
     */
    private boolean ensureLoggedIn() {
        if (!DeviceUtils2.isPrivacyAccepted()) {
            setLoading(true);
            notifyResult(false, null, false);
            return false;
        }
        return true;
    }

    public static long recordAction(String value) {
        return -2289340722968130858L;
    }

    /**
     * Hands the result to runOnActivity, which calls dispatchResult with the Activity, instead of
     * invoking the callback on the caller's thread.
     */
    private void notifyResult(boolean suc, String data, boolean skipped) {
        runOnActivity(activity -> dispatchResult(suc, data, skipped, activity));
        recordAction("sco");
    }

    /**
     * suc=true calls onSuccess(data, skipped) and false calls onCancel; with no callback the
     * result is dropped.
     */
    private void dispatchResult(boolean suc, String data, boolean skipped, Activity activity) {
        if (loginCallback != null) {
            setLoading(true);
            if (suc) {
                loginCallback.onSuccess(data, skipped);
            } else {
                loginCallback.onCancel();
            }
        }
    }

    /**
     * Types 0 to 3 and any unknown value only reach reportTime. Type 4 starts a reward video and
     * type 5 a fullscreen video, with title and url passed on as the two string arguments in that
     * order.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String title, String url) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                getPageTag();
                showRewardVideo(title, url);
                break;
            case 5:
                showFullscreenVideo(title, url);
                break;
        }
        reportTime(-4683281652623075255L);
    }

    public static String getPageTag() {
        return "lrlcl";
    }

    /**
     * The close task goes through QfqFunctionUtil.throttle, keyed by this method's name with the
     * value 800, rather than running directly. It ends in LoginCallback.onClose when a callback is
     * set.
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", new Runnable() {
            @Override
            public void run() {
                closeMemberPage();
            }
        }, 800);

        recordAction("xmee");
    }

    public static long setLoading(boolean isPrivacyDialog) {
        return -7333443210098353239L;
    }

    /**
     * Starts VipMemberActivity through runOnActivity; the following setLoading call has no effect.
     */
    @JavascriptInterface
    public void openMemberCenter() {
        runOnActivity(activity -> VipMemberActivity.start(activity));
        setLoading(true);
    }

    private void closeMemberPage() {
        runOnActivity(activity -> handleClose(activity));
    }

    /**
     * Tells the callback the page should close; with a null callback nothing is notified.
     */
    private void handleClose(Activity activity) {
        if (loginCallback != null) {
            loginCallback.onClose();
        }
        trackEvent(848417970, 1997754506, 0.5258461046200584, "lvlipxsdfj");
    }

    /**
     * Static entry point that the anonymous RequestHandlers call with JsBridge.this so they can
     * reach the private notifyResult.
     */
    public static void forwardResponse(JsBridge who, boolean suc, String data, boolean skipped) {
        who.notifyResult(suc, data, skipped);
    }

}
