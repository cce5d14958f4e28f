package modules;

import org.json.JSONObject;

/**
 * Service plug-in for the app's remote configuration (app.network.ConfigProvider); found through
 * AdManager2.getService.
 */
public interface ViewFallbackExtractor {

    /** A whole configuration object. */
    interface MessageEvent {
        void onResponse(JSONObject config);
    }

    /** One configuration value. */
    interface ConfigResponseCallback {
        void onResponse(String value);
    }

    String getName();

    String getVersion();

    void initConfig();

    void fetchLocalConfig(MessageEvent callback);

    void requestConfig(String key, ConfigResponseCallback callback);

    void fetchDefaultConfig(MessageEvent callback);

    void fetchConfigById(int channelId, ConfigResponseCallback callback);
}
