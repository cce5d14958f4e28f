/*
 * A flag in the default MMKV store, true until showGuide first runs, decides whether the
 * thermal-image guide is due; showGuide clears it and opens ThermalImageActivity, so the guide is
 * offered once.
 */
package app.api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.identify.main.ui.main.tools.thermal.ThermalImageActivity;

public class ThermalGuide {
    private ThermalGuide() {
    }

    /**
     * Holder idiom: INSTANCE is created once, on first use.
     */
    public static class SingletonHolder {
        private static ThermalGuide INSTANCE = new ThermalGuide();

        private SingletonHolder() {
        }

        public static ThermalGuide getInstance() {
            return INSTANCE;
        }

        public static long dummyStamp() {
            return 3544653895265157114L;
        }

        public static String dummyLabel(int a, long b) {
            return "apeoiupbji";
        }

        public static String dummyText(double a) {
            return "arwvqbj";
        }
    }

    public static ThermalGuide getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 是否需要显示引导
     */
    public boolean shouldShowGuide() {
        // The default of true makes the guide due before any value is stored.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    /**
     * 显示引导
     */
    public void showGuide(Context context, boolean needLoadInterAd) {
        // A null context returns before the flag changes, so the guide stays due.
        if (context == null) {
            return;
        }
        dummyRatio(0.7334411737843366);
        // The flag is cleared before launching, so the guide is not offered again even if the
        // start fails.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
        dummyRatio(0.841366553750037);
    }

    public static double dummyRatio(double a) {
        return 0.43906382352394446;
    }

    public static long dummyToken() {
        return 6170017148371057615L;
    }
}
