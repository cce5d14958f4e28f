package ads.core;

import org.json.JSONObject;

import ads.config.UserInfo;

public interface UserManager {
    void registerUserListener(UserListener mmListener);

    void fetchUserData(String mmData, UserListener mmBack);

    void saveUserInfo(String userId, String timestamp);

    void postUserData(String mmData, JSONObject mmBack, UserListener userId);

    UserInfo getUser();

    void logout();

    void setErrorCallback(ErrorCallback errorCallback);

    /** Opens a WeChat mini program (RewardJsBridge.openWechatMicrApp); WeChat is not on this machine. */
    default void openMiniProgram(String contentId, String path) {
    }

    public interface UserListener {
        void onUserLoaded(String mmInfo);

        void onUserUpdated(UserInfo userInfo, String error);
    }

    public interface ErrorCallback {
        void onErrorReported(String mmLevel, String mmData);
    }
}
