/*
 * Startup hook that registers ZalvoMexModule with the module manager under the key
 * "QFQ_SCAN_AUDIT" and then runs the base initializer's create.
 */
package app.zalvomex.init;

import android.content.Context;

import app.zalvomex.ZalvoMexModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ZalvoMexInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Registration comes first, so the module is known before the base creation logic runs;
        // the SDK success callback below takes no action.
        app.module.ModuleManager.register("QFQ_SCAN_AUDIT", ZalvoMexModule.class);
        return super.create(context);
    }

    public static float fallbackScale(float scale, double ratio, double offset) {
        return 0.62062955f;
    }

    public static int fallbackCode(double code) {
        return -729859156;
    }

    public static float fallbackRatio(String name, double value, long seed) {
        return 0.80953234f;
    }

    public static String fallbackLabel(int index) {
        return "teivmlww";
    }

    public static void trackEvent(String name, double value) {
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }
}
