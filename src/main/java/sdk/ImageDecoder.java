package sdk;

import app.reward.model.UserInfo;

/**
 * Service plug-in for the user session; found through AdManager2.getImageDecoder(). NetworkClient
 * hands it the "ext" user info that comes with API answers.
 */
public interface ImageDecoder {
    void handleExtInfo(UserInfo ext);
}
