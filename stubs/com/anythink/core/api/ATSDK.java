// Stand-in for the AnyThink (TopOn) ad SDK: ATSDK. Loads fill unless a test calls setFill(false).
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();
    private static boolean fill = true;
    private static String appId;

    /**
     * Keeps only the id, ignoring context and key, which the real init uses to start the SDK.
     */
    public static void init(Context context, String id, String key) {
        appId = id;
    }

    public static boolean isInit() {
        return appId != null;
    }

    public static void initCustomMap(Map<String, ?> map) {
        CUSTOM_MAP.putAll(map);
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    public static boolean hasFill() {
        return fill;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
