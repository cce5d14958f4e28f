package TrackerHub;

import android.util.Log;

import java.util.Map;

/**
 * Receives the parameters of each signed request (SignInterceptor) before the request is rebuilt.
 */
public class AccountManager {
    private static final String TAG = "AccountManager";

    public static void report(Map<String, Object> params) {
        Log.d(TAG, "request params: " + params);
    }
}
