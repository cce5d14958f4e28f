package sdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.sdk.core.config.AppConfigManager;

/**
 * The app's facade: the application context, the backend host and a registry of service plug-ins looked up by the
 * interface they implement.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private Context context;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        AppConfigManager.getInstance().init(this.context);
    }

    public Context getContext() {
        return context;
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    /** Host of the app's backend (the callers append the API path). */
    public String getBaseUrl() {
        return AppConfigManager.getInstance().getConfig().getHost();
    }

    /** The callers use it as the host of the backend's weather, withdraw and user APIs. */
    public String getAppKey() {
        return getBaseUrl();
    }

    public boolean isLogin() {
        String token = AppConfigManager.getInstance().getConfig().getToken();
        return token != null && !token.isEmpty();
    }

    /** Pays an order through PayManager: the order JSON (pay-record's data) becomes the pay params. */
    public void payAndOpen(android.app.Activity activity, String channel, org.json.JSONObject data, Object extra,
            app.pay.PayCallback callback) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        if (data != null) {
            for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, data.optString(key));
            }
        }
        app.pay.PayManager.getInstance().pay(activity, channel, params, callback);
    }
    /** The whole remote configuration, from the config plug-in (nothing happens when none is registered). */
    public void requestConfig(modules.ViewFallbackExtractor.MessageEvent callback) {
        modules.ViewFallbackExtractor config = getService(modules.ViewFallbackExtractor.class);
        if (config != null) {
            config.fetchLocalConfig(callback);
        }
    }

    /** The configuration value with the given id, from the config plug-in. */
    public void requestConfig(int id, modules.ViewFallbackExtractor.ConfigResponseCallback callback) {
        modules.ViewFallbackExtractor config = getService(modules.ViewFallbackExtractor.class);
        if (config != null) {
            config.fetchConfigById(id, callback);
        }
    }

    public void query(int id, modules.ViewFallbackExtractor.ConfigResponseCallback callback) {
        requestConfig(id, callback);
    }

    /** Passed to the licence check of the licence plug-in. */
    public Object getRequester() {
        return this;
    }
    /** The user-session plug-in, or null when none is registered. */
    public static ImageDecoder getImageDecoder() {
        return getInstance().getService(ImageDecoder.class);
    }
}
