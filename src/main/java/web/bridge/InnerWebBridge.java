/*
 * Exposes two methods to page JavaScript through @JavascriptInterface: one opens an in-app web
 * page described by a JSON request, and the other opens the member screen. Both go through
 * withActivity. It resolves the Activity held weakly since construction and runs the work on that
 * Activity's UI thread only while it is still alive. Script calls arrive off the main thread, so
 * this keeps them from touching a finishing or destroyed Activity. recordMetric and
 * getTimeoutRatio return constants, and calls to them do not change the flow.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.web.ui.BaseWebActivity;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import scan.app.identify.ui.identify.activity.member.VipMemberActivity;

import app.device.ActivityUtils2;

import app.bridge.Marker;

import webbase.AdManager3;

import web.UrlBuilder;

public class InnerWebBridge implements Marker {

    /**
     * Weak, so the bridge does not keep a closed Activity alive; get() may return null once the
     * Activity is collected.
     */
    private WeakReference<Activity> activityRef;

    public InnerWebBridge(Activity ctx) {
        recordMetric(1985864028236828162L, 0.21579168768829804);
        activityRef = new WeakReference<>(ctx);
    }


    /**
     * Expects JSON such as {"url":"...","title":"Help"}. optString yields an empty string for a
     * missing key, so a request without a url opens nothing. Malformed JSON is caught and printed,
     * and the method returns before the closing metric call.
     */
    @JavascriptInterface
    public void openInnerWeb(String params) {

        try {
            JSONObject jsonObject = new JSONObject(params);
            recordMetric(2072033708222001006L, 0.6950109116208232);
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            if (!StringUtils.isEmpty(url)) {
                // Page settings: title bar and menu hidden, title color #222222, and the given
                // title. The builder's toString becomes the page-config extra.
                UrlBuilder urlBuilder = new UrlBuilder();
                urlBuilder.setShowTitleBar(false);
                getTimeoutRatio();
                urlBuilder.setTitleColor("#222222");
                urlBuilder.setShowMenu(false);
                urlBuilder.setTitle(title);
                openWebActivity(url, urlBuilder.toString(), BaseWebActivity.class);


            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordMetric(-5715104330928501326L, 0.9431171979898615);
    }


    @JavascriptInterface
    public void openMemberVC(String params) {
        withActivity(activity -> {
            VipMemberActivity.start(activity);
            recordMetric(1246473171994620710L, 0.3602468122062201);
        });
        recordMetric(-1904413311747227934L, 0.41913105567838005);
    }


    /**
     * Builds an Intent for cls carrying the url under ext_webView_from_url, the page config only
     * when it is non-empty, and fromweb=true. It then starts the Intent from the UI thread, or
     * does nothing if the Activity is gone.
     */
    public void openWebActivity(String url, String pageConfig, Class cls) {
        withActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            getTimeoutRatio();
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            recordMetric(-6279017185267461262L, 0.9884020847591952);
            intent.putExtra("fromweb", true);
            ActivityUtils2.startActivity(activity, intent);
        });
        recordMetric(3966933492289955104L, 0.25179928935193385);
    }

    public static float getTimeoutRatio() {
        return 0.41708344F;
    }

    public static boolean recordMetric(long labelId, double count) {
        return false;
    }

    /**
     * A null callback or a collected Activity makes this a no-op. The finishing and destroyed
     * check runs inside the posted runnable because the Activity can close between posting and
     * running.
     */
    public void withActivity(AdManager3.ActivityCallback callback) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        getTimeoutRatio();
        if (activity != null && callback != null) {
            Activity finalActivity = activity;
            // The Activity is copied to a final local so the lambda can capture it.
            activity.runOnUiThread(()-> {
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && callback != null) {
                    recordMetric(-1314822560132867205L, 0.5240009939976303);
                    callback.onActivity(finalActivity);
                }
            });
        }
    }
}
