package admanager;

import android.app.Activity;

/**
 * Stand-in for the maker's sign-in router (binding or logging in with WeChat and other platforms).
 * The platform SDKs are not here, so every request answers that it failed.
 */
public class AdRouter {
    private static final AdRouter INSTANCE = new AdRouter();

    public interface Callback {
        void onResult(boolean success, String msg);
    }

    public static AdRouter getInstance() {
        return INSTANCE;
    }

    /** Binds (or logs in with) the platform named. */
    public void show(Activity activity, String platform, Callback callback) {
        if (callback != null) {
            callback.onResult(false, "platform sign-in not available");
        }
    }

    /** Logs in with platform type loginType. */
    public void loadWithType(Activity activity, int loginType, Callback callback) {
        if (callback != null) {
            callback.onResult(false, "platform sign-in not available");
        }
    }
}
