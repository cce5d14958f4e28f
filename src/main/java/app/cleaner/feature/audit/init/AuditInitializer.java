/*
 * Startup hook that registers the audit module class under a fixed key with the module manager and
 * then runs the base initializer's create. Its SDK-success callback does nothing.
 */
package app.cleaner.feature.audit.init;

import android.content.Context;


import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Registering first puts the key in place before the base create runs.
        app.module.ModuleManager.register("audit_4_phone_optimize", app.cleaner.feature.audit.AuditModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }

    public static float getScanRatio(long l, boolean z, boolean z1) {
        return 0.32975274F;
    }

    public static long getCacheTtl(int i, long l, boolean z, boolean z1) {
        return 4144462863036842166L;
    }

    public static long getRetryDelay(long l, double d, boolean z) {
        return 7461430085277046827L;
    }

    public static boolean isDisabled(float f) {
        return false;
    }
}
