package app.ads3;

import TrackerHub.AdTracker;
import app2.AdSdkManager;
import trackerhub.ResponseCallback;

/**
 * Keeps the ad SDK's user session: whether a user id is known, and a refresh of the user info
 * from the server (one at a time).
 */
public class RiskGuard implements AdFactory {
    private boolean refreshing;

    @Override
    public boolean hasUser() {
        String userId = AdSdkManager.getInstance().getModelId();
        return userId != null && !userId.isEmpty();
    }

    @Override
    public boolean isRefreshing(boolean force) {
        return force && refreshing;
    }

    @Override
    public void refreshSession() {
        refreshing = true;
        AdTracker.getInstance().requestUserInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                refreshing = false;
            }

            @Override
            public void onError(int code, String message, String detail) {
                refreshing = false;
            }
        });
    }
}
