package ads.core;

import android.app.Application;

/** Registration of the ad-delivery SDKs once the ad config and device info are known. */
public class ProviderConfig {
    private static final ProviderConfig INSTANCE = new ProviderConfig();
    private Application application;

    public static ProviderConfig getProviderConfig() {
        return INSTANCE;
    }

    public void register(Application application, Object extra) {
        this.application = application;
    }

    public boolean isRegistered() {
        return application != null;
    }
}
