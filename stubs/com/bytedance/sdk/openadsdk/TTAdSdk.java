// Stand-in for the Pangle/CSJ (GroMore) ad SDK: TTAdSdk entry point. Loads fill unless a test calls setFill(false).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean fill = true;

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    private static long latencyMs;

    /** Network time of a load/callback (0: next main-loop turn); a test may set it. */
    public static void setLatency(long ms) {
        latencyMs = ms;
    }

    static boolean hasFill() {
        return fill;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, latencyMs);
    }
}
