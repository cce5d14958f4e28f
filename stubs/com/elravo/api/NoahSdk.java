// Stand-in for the Noah ad SDK (com.elravo): NoahSdk. Loads fill unless a test calls setFill(false).
package com.elravo.api;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class NoahSdk {
    private static NoahSdkConfig config;
    private static boolean fill = true;

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }

    public static boolean isInited() {
        return config != null;
    }

    public static String getSdkVersionName() {
        return "3.0.0";
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    static boolean hasFill() {
        return fill;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
