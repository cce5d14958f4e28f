/*
 * Loads, saves and posts user data, gives the current UserInfo synchronously through getUser, logs
 * out and routes errors to ErrorCallback. Results arrive through UserListener, either passed with
 * each call or registered up front. openMiniProgram has an empty default body, so implementations
 * that do not override it ignore the call.
 */
package ads.core;

import org.json.JSONObject;

import ads.config.UserInfo;

public interface UserManager {
    void registerUserListener(UserListener listener);

    void fetchUserData(String userId, UserListener listener);

    void saveUserInfo(String tag, String message);

    void postUserData(String userId, JSONObject dataMap, UserListener listener);

    UserInfo getUser();

    void logout();

    void setErrorCallback(ErrorCallback errorCallback);

    /** Opens a WeChat mini program (RewardJsBridge.openWechatMicrApp); WeChat is not on this machine. */
    default void openMiniProgram(String contentId, String path) {
    }

    public interface UserListener {
        void onUserLoaded(String error);

        void onUserUpdated(UserInfo userInfo, String response);
    }

    public interface ErrorCallback {
        void onErrorReported(String tag, String message);
    }
}
