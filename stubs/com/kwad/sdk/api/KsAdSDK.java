// Stand-in for the Kuaishou (kwad) SDK entry point: no SDK here, content pages are plain empty fragments.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static String getSDKVersion() {
        return "0";
    }
}
