package app.common;

/**
 * Service plug-in for the app's info and its config cache (app.network.AdHolder): channel, test mode,
 * installed modules, cached config values, meta-data, signature, token and ad counts; found through
 * AdManager2.getService(ImageCompressor.class).
 */
public interface ImageCompressor {
    String getOsName();

    boolean isTestMode();

    boolean isDebugBuild();

    boolean isSupported();

    boolean isModuleInstalled(String name);

    String getVersion();

    String getConfig(String key);

    void putConfig(String key, String json);

    void removeConfig(String key);

    String getMetaData(String metaKey);

    String getAppChannel();

    String getSignature(String secretKey);

    @Deprecated
    String getToken();

    String getSdkVersion();

    String resolve(String name);

    @Deprecated
    long getRegisterTime();

    @Deprecated
    int getSdkLevel();

    @Deprecated
    String getDeviceInfo();

    int getSdkValue(int key);

    String getName();
}
