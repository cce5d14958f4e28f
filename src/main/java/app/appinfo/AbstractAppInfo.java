/*
 * Supplies app metadata for the AppInfo service from an Android Context. It reads the package
 * label, version code and version name from PackageManager and caches each in a public field after
 * the first successful lookup. setContext must be called before any getter, since every lookup
 * dereferences context. The channel depends on the FLAG_DEBUGGABLE bit, and the region is always
 * CN.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.volcengine.onekit.service.AppInfo;

public abstract class AbstractAppInfo implements AppInfo {
    public Context context;
    public String appName;
    public int versionCode;
    public String versionName;
    public Boolean debugApk;

    /**
     * A null Boolean means not yet computed; the flag is read from ApplicationInfo once and then
     * cached.
     */
    private boolean isDebugApk() {
        if (null != debugApk) {
            return debugApk;
        }
        debugApk = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debugApk;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getAppName() {
        // If the lookup fails, appName stays null, so the next call retries and a null may be
        // returned.
        if (null != appName) {
            return appName;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appName = applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException je) {
            je.printStackTrace();
        }
        return appName;
    }

    @Override
    public String getChannel() {
        // Debuggable builds report "local_test", all others "release".
        if (isDebugApk()) {
            return "local_test";
        }
        return "release";
    }

    @Override
    public int getVersionCode() {
        // Zero doubles as "unknown", so an app whose real version code is 0 repeats the
        // PackageManager lookup on every call.
        if (0 != versionCode) {
            return versionCode;
        }
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException je) {
            je.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public String getVersionName() {
        // A failed lookup leaves versionName null, so the next call retries.
        if (null != versionName) {
            return versionName;
        }
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException je) {
            je.printStackTrace();
        }
        return versionName;
    }

    @Override
    public Region getRegion() {
        return Region.CN;
    }
}
