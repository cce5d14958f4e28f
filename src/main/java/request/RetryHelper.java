package request;

import app.history.AccessTokenManager;
import callback.TokenCallback;

/**
 * Fetches the image-recognition token again after a failed fetch, reporting to the same callback.
 */
public class RetryHelper {
    public static void retry(TokenCallback callback) {
        AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, callback);
    }
}
