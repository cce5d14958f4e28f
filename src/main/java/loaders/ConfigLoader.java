package loaders;

import org.json.JSONObject;

import app.core2.AppContextHolder;
import app.files.HttpRequest;
import response.ResponseCallback;

/**
 * Fetches one configuration of the app's backend by its id (the config plug-in ConfigProvider asks for it). The
 * original path and the id's parameter name are not in the code (hidden); the ones below are named after the
 * loader. The callback gets the configuration, or null when the backend has none.
 */
public class ConfigLoader {
    public void fetch(int id, ResponseCallback callback) {
        HttpRequest.newGetFor(AppContextHolder.getBaseUrl(), "config-info").putParam("id", id)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    private JSONObject config;

                    @Override
                    public void onSuccess(JSONObject model) {
                        config = model;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (callback != null) {
                            callback.onResponse(config);
                        }
                    }
                });
    }
}
