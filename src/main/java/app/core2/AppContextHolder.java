/*
 * Keeps one process-wide application Context for static helpers that read the package name and
 * debuggable flag, and returns the host from the app config manager.
 */
package app.core2;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;
    public static void init(Context context) {
        // Only the first non-null context is kept, as its application context, and later calls are
        // ignored; getPackageName and isDebug need init to have run first.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getPackageName() {
        return appContext.getPackageName();
    }

    public static boolean isDebug() {
        return (appContext.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getBaseUrl() {
        return app.sdk.core.config.AppConfigManager.getInstance().getConfig().getHost();
    }

}
