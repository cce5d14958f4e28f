package sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.reward.model.UserInfo;

import model.MessageEvent;

/**
 * Service plug-in for the user session (app.network.UserSessionImpl, registered by ServicePlugins); found
 * through AdManager2.getImageDecoder(). NetworkClient hands it the "ext" user info that comes with API answers;
 * the session has no handler for it, so that call does nothing.
 */
public interface ImageDecoder {
    default void handleExtInfo(UserInfo ext) {
    }

    String getToken();

    model.UserInfo getUserInfo();

    String getVersion();

    int getChannelId();

    boolean isLoggedIn();

    String getAppKey();

    long getRegisterTime();

    void removeUserObserver(LifecycleOwner lifecycleOwner);

    boolean isVip();

    void observeUser(LifecycleOwner lifecycleOwner, Observer<? super MessageEvent> observer);

    void setUserState(MessageEvent messageEvent);

    int getLevel();

    double getBalance();

    void postRequest(int type, String msg);

    MessageEvent getUserState();

    void verifyUser(String uuid, String token, String userid);

    String getName();

    void detach();

    boolean isPersistent();
}
