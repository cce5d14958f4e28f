package TrackerHub;

import android.util.Log;

import org.json.JSONObject;

import ads.core.AdSdk;
import app.event.json.BaseJsonObj;
import sdk.AdManager2;
import trackerhub.ResponseCallback;

/**
 * Ad event tracker: records ad events (AdEventBuilder) and tells CryptoInterceptor which URLs go
 * to the encrypted tracking endpoint.
 */
public class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public void track(Object event) {
        Log.d("AdTracker", "track " + event);
    }

    /** No tracking endpoint is configured in this build, so no request is encrypted. */
    public boolean shouldTrack(String url) {
        return false;
    }

    /** Posts the device report (its JSON) for the ad configuration to the ad server (base url from AdManager2). */
    public void requestConfig(BaseJsonObj request, ResponseCallback callback) {
        post(request.toJsonObj(), callback);
    }

    public void requestUserInfo(ResponseCallback callback) {
        post(new JSONObject(), callback);
    }

    public void post(JSONObject data, ResponseCallback callback) {
        AdSdk.getPlatformAdSlot().postEvent(AdManager2.getInstance().getBaseUrl(), "", data, callback);
    }

    public void reportEvent(String action, JSONObject data) {
        AdSdk.getPlatformAdSlot().reportEvent(action, AdManager2.getInstance().getBaseUrl(), data, null);
    }
}
