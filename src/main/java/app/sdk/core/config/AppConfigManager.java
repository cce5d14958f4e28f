package app.sdk.core.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings: backend host (manifest meta-data QFQ_DM_DATA4_API, or QFQ_DM_DATA4_API_TEST in a debuggable
 * build), channel (UMENG_CHANNEL) and the user's token; listeners are told once the settings are read.
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private final Config config = new Config();
    private final AppInfo appInfo = new AppInfo();
    private final List<Runnable> listeners = new ArrayList<>();
    private settings.ViewFallbackExtractor viewFallbackExtractor;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        boolean debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Bundle meta = null;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (meta != null) {
            config.testMode = debug;
            config.host = meta.getString(debug ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API");
            Object channel = meta.get("UMENG_CHANNEL");
            config.channel = channel == null ? null : String.valueOf(channel);
        }
        config.configured = config.host != null && !config.host.isEmpty();
        List<Runnable> ready;
        synchronized (listeners) {
            ready = new ArrayList<>(listeners);
        }
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        if (config.configured) {
            listener.run();
        }
    }

    public boolean isEnabled() {
        return config.configured;
    }

    public Config getConfig() {
        return config;
    }

    public Config getSettings() {
        return config;
    }

    public Config getAppConfig() {
        return config;
    }

    /** The app's own version, as the web pages ask for it. */
    public AppInfo getAppInfo() {
        return appInfo;
    }

    /** Logs the user out: the token is dropped (flag: what the page asked for, not used here). */
    public void doLogout(android.app.Activity activity, boolean flag) {
        config.setToken(null);
    }

    /** The web page settings of the app config; null until the config carries them. */
    public settings.ViewFallbackExtractor getViewFallbackExtractor() {
        return viewFallbackExtractor;
    }

    public static class Config {
        private String host;
        private String channel;
        private String token;
        private boolean testMode;
        private boolean configured;
        private boolean protocolRequired;

        /** Whether the user must also tick the service agreement on the privacy screen. */
        public boolean isProtocolRequired() {
            return protocolRequired;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return host == null ? -1 : Uri.parse(host).getPort();
        }

        public String getChannel() {
            return channel;
        }

        public String getToken() {
            return token;
        }

        /** The channel as a number (the user session reports it); 0 when the channel is not a number. */
        public int getChannelId() {
            try {
                return Integer.parseInt(channel);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String getCachedToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isTestMode() {
            return testMode;
        }

        public boolean isConfigured() {
            return configured;
        }
    }

    public static class AppInfo {
        public String getAppVersion() {
            return com.blankj.utilcode.util.AppUtils.getAppVersionName();
        }

        public int getBuildNumber() {
            return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
        }

        /** The maker's platform id of this app; the tree does not hold it. */
        public String getPlatformId() {
            return null;
        }
    }
}
