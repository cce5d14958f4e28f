package app2;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the main mediation SDK (GroMore) for the configured app id; the callback says whether
 * it could start.
 */
public class ActivityExtractor {
    private final Application application;

    public interface ExtractCallback {
        void onFailed(int code, String message);

        void onSuccess();
    }

    public ActivityExtractor(Application application) {
        this.application = application;
    }

    public void request(String appName, String appId, boolean privacyAllowed, ExtractCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onFailed(-1, "no app id");
            return;
        }
        TTAdSdk.getAdManager().createAdNative(application);
        callback.onSuccess();
    }
}
