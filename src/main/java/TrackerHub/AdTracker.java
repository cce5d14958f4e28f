package TrackerHub;

import android.util.Log;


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

}
