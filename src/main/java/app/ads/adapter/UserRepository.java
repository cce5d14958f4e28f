/*
 * Provides user data to the SDK by posting JSON requests through `AdTracker`. A successful answer
 * becomes the stored `UserInfoBean` in `AdSdkManager`, and the listener receives a `UserInfo`
 * built from it together with the raw response. Every failure — a missing id, a JSON error, a
 * network error or a bad response — is reported only through `onUserLoaded` with a fixed message.
 * `getUser` and `logout` read and clear the same stored bean, and an optional error callback
 * receives forwarded reports.
 */
package app.ads.adapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSdk;
import ads.core.UserManager;

import app2.AdSdkManager;

import app.device2.DeviceUtils2;
import app.device2.JsonUtils;

import TrackerHub.AdTracker;
import trackerhub.ResponseCallback;

import ads.config.UserInfo;
import ads.config.UserInfoBean;

import codec.StringDecoder;

public class UserRepository implements UserManager {

    private void postRequest(JSONObject dataMap, final UserListener listener) {
        // Shared by all request paths; `registerUserListener` posts a null body. `listener` is
        // used without a null check, so callers must pass one.
        AdTracker.getInstance().post(dataMap, new ResponseCallback() {

            @Override
            public void onError(int errCode, String errMsg, String errSolution) {
                listener.onUserLoaded(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onSuccess(String result) {
                UserInfoBean userInfoBean = JsonUtils.fromJson(result, UserInfoBean.class);
                // A response counts as valid only if it parses, has a model and has status 0.
                // Anything else goes to the failure path and leaves the stored user as it was.
                if (userInfoBean == null || userInfoBean.getModel() == null || userInfoBean.getStatus() != 0) {
                    listener.onUserLoaded(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    // The bean is stored before the listener runs, so `getUser` already returns
                    // the new user inside `onUserUpdated`.
                    AdSdkManager.getInstance().setUserInfo(userInfoBean);
                    listener.onUserUpdated(toUser(userInfoBean), result);

                    // Only when the provider config has no user yet is a session refresh started.
                    // It is skipped if `isRefreshing(true)` says a refresh is already running.
                    if (!AdSdk.getProviderConfig().hasUser()) {
                        if (AdSdk.getProviderConfig().isRefreshing(true)) {
                            return;
                        }
                        AdSdk.getProviderConfig().refreshSession();
                    }
                }
            }
        });
    }

    @Override
    public void registerUserListener(UserListener listener) {
        postRequest(null, listener);
    }

    @Override
    public UserInfo getUser() {
        // Returns null when no bean is stored or the bean has no model. In that case `toUser` is
        // not called.
        if (AdSdkManager.getInstance().getUserInfo() == null
                || AdSdkManager.getInstance().getUserInfo().getModel() == null) {
            return null;
        }
        return toUser(AdSdkManager.getInstance().getUserInfo());
    }

    @Override
    public void logout() {
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        callback = errorCallback;
    }

    @Override
    public void saveUserInfo(String tag, String message) {
        // Reports are dropped while no error callback is set.
        if (callback != null) {
            callback.onErrorReported(tag, message);
        }
    }

    private UserInfo toUser(UserInfoBean bean) {
        UserInfo user = new UserInfo();

        // Coin comes from the bean's ext section; id and new-member flag come from the model.
        user.setCoin(bean.getExt().getCoin());
        user.setId(bean.getModel().getId());
        user.setNewMember(bean.getModel().isNewMember());

        DateFormat simpleDateFormat = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Locale.getDefault());
        // The registration time is parsed with a fixed pattern in the device locale. If parsing
        // fails, the time is left unset and the user is still returned.
        try {
            user.setRegistTime(simpleDateFormat.parse(bean.getModel().getTime()));
        } catch (ParseException ex) {
        }
        return user;
    }

    @Override
    public void postUserData(String userId, JSONObject dataMap,
                             final UserListener listener) {
        // `reqParams` is the caller's own object, so the user id is written into the map the
        // caller passed in. A null map fails at once without a request.
        JSONObject reqParams = dataMap;
        if (reqParams != null) {
            // An empty user id is not an error here: the map is posted without it.
            if (!DeviceUtils2.isNullOrEmpty(userId)) {
                try {
                    reqParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onUserLoaded(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
            }
            postRequest(reqParams, listener);
        } else {
            listener.onUserLoaded(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void fetchUserData(String userId, final UserListener listener) {
        // Unlike `postUserData`, a null or empty user id fails at once, because the request body
        // contains nothing but that id.
        if (DeviceUtils2.isNullOrEmpty(userId)) {
            listener.onUserLoaded(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        JSONObject reqParams = new JSONObject();
        try {
            reqParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onUserLoaded(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        postRequest(reqParams, listener);
    }

    private UserManager.ErrorCallback callback;

}
