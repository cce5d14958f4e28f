package loader;

import app.cache2.CachedJsonRequest;
import response.ResponseCallback;

/**
 * The withdraw config from the app's backend (shown on the debug screen), cached like the other info loaders. The
 * original path and cache key are not in the code (hidden); the ones below are named after the loader.
 */
public class WithdrawInfoLoader extends CachedJsonRequest {
    private static final WithdrawInfoLoader INSTANCE = new WithdrawInfoLoader();

    public static WithdrawInfoLoader getInstance() {
        return INSTANCE;
    }

    public void load(ResponseCallback callback) {
        requestJson(callback);
    }

    @Override
    public String getRequestPath() {
        return "withdraw-info";
    }

    @Override
    public String getCacheKey() {
        return "WithdrawInfoLoader";
    }
}
