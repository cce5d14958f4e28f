package loader;

import app.cache2.CachedJsonRequest;
import response.ResponseCallback;

/**
 * The function (feature switch) config from the app's backend, fetched at start and cached for 12 hours. The
 * original path and cache key are not in the code (hidden); the ones below are named after the loader.
 */
public class FunctionInfoLoader extends CachedJsonRequest {
    private static final FunctionInfoLoader INSTANCE = new FunctionInfoLoader();

    public static void init() {
        INSTANCE.requestJson(null);
    }

    public static void load(ResponseCallback callback) {
        INSTANCE.requestJson(callback);
    }

    @Override
    public String getRequestPath() {
        return "function-info";
    }

    @Override
    public String getCacheKey() {
        return "FunctionInfoLoader";
    }
}
