package template;

import app.cache2.CachedJsonRequest;
import response.ResponseCallback;

/**
 * The template config from the app's backend, cached for 12 hours. The original path and cache key are not in
 * the code (hidden); the ones below are named after the loader.
 */
public class TemplateInfoLoader extends CachedJsonRequest {
    private static final TemplateInfoLoader INSTANCE = new TemplateInfoLoader();

    public static TemplateInfoLoader getInstance() {
        return INSTANCE;
    }

    public void load(ResponseCallback callback) {
        requestJson(callback);
    }

    @Override
    public String getRequestPath() {
        return "template-info";
    }

    @Override
    public String getCacheKey() {
        return "TemplateInfoLoader";
    }
}
