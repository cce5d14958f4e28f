// Stand-in for the ByteDance short-drama content SDK (DJX): DJXSdk entry (service and widget factory).
package com.bytedance.sdk.djx;

import android.content.Context;

public final class DJXSdk {
    private static DJXSdkConfig config;
    private static final IDJXService SERVICE = new IDJXService();
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory();

    /** Starts the SDK with the host's config (kept; the stand-in needs nothing else to run). */
    public static void init(Context context, DJXSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static boolean isStartSuccess() {
        return config != null;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
