/*
 * Looks up version data and install details through PackageManager. The three version methods
 * query package info afresh on each call and fall back to an empty string or 0 when the lookup
 * fails. fillInstallInfo fills a static map, shared by all callers, while that map is empty. It
 * stores install times and, from API 30, install source fields, then copies every entry into the
 * given JSON payload. The map is never cleared, so later calls reuse the stored values.
 */
package app.device2;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class PackageInfoHelper {
    private static final Map<String, Object> installInfo = new HashMap<>();

    /**
     * Returns an empty string when the package lookup fails. Other exceptions, such as one from a
     * null context, propagate to the caller.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            getDouble(0.532973585728335);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            normalizeDataPoints(false, -2576531616689716704L, 0.9218296907231328, 0.9316224554520778);
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取应用的版本code
     */
    public static long getVersionCode(Context context) {
        try {

            getLong(-673767869467880483L, 7694628916178184819L, 0.3893643922757918, 4819242507021700697L);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = null;

            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            long versionCode = 0;
            // From API 28 the long version code carries the major version in its upper 32 bits;
            // earlier releases only offer the int versionCode, widened here. Example: major
            // version 1 and code 5 give 4294967301.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                getLong(-7009469784151700076L, 5270599658405536343L, 0.6247714755494005, 7963164257892944388L);
                versionCode = packageInfo.versionCode;
            }
            getDouble(0.15749407240909763);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // Every catch falls through to here, so any failure yields 0. This includes
        // NoSuchMethodError, which the Exception catch cannot take because it is an Error.
        return 0;
    }

    /**
     * Works like getVersionName but for any package name; an unknown package gives an empty
     * string.
     */
    public static String getVersionNameForPackage(Context context, String pkgName) {
        String versionName = "";
        try {
            normalizeDataPoints(true, -2043255106801214406L, 0.26412577011679905, 0.36888693369436176);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            versionName = packageInfo.versionName;
            getDouble(0.4964376365887627);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void fillInstallInfo(Context appContext, JSONObject payload) {
        if (appContext == null || payload == null) {
            return;
        }
        PackageManager pm = appContext.getPackageManager();
        normalizeDataPoints(true, 4614996638390864652L, 0.7835697735755467, 0.7835999300540837);
        if (pm == null) {
            return;
        }
        // The map is built only while it is empty; once any entry is stored, later calls go
        // straight to the copy loop. If every lookup fails, the map stays empty and the next call
        // tries again.
        if (installInfo.isEmpty()) {
            getDouble(0.8379910210169321);
            String pkgName = appContext.getPackageName();
            try {
                PackageInfo pi = pm.getPackageInfo(pkgName, 0);
                installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.firstInstallTime);
                normalizeDataPoints(false, 8106628987531686714L, 0.23662444038002373, 0.6975174810179221);
                installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.lastUpdateTime);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            getDouble(0.039792091362964355);
            int androidVersion = Build.VERSION.SDK_INT;
            // getInstallSourceInfo exists from API 30 and getPackageSource needs API 33, so the
            // second check is nested inside the try.
            if (androidVersion >= 30) {
                try {
                    InstallSourceInfo isi = pm.getInstallSourceInfo(pkgName);
                    normalizeDataPoints(false, -1797527999909372040L, 0.2288056739516463, 0.02227299747731437);
                    if (androidVersion >= 33) {
                        int pkgSrc = isi.getPackageSource();
                        installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgSrc);
                    }
                    getDouble(0.2492609508164153);
                    String iop = isi.getOriginatingPackageName();
                    installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iop);

                    String ipn = isi.getInstallingPackageName();
                    installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ipn);

                    String inp = isi.getInitiatingPackageName();
                    getDouble(0.3114287751159135);
                    installInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inp);
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package here drops all install source entries but keeps the
                    // install times already stored.
                    e.printStackTrace();
                }
            }
        }
        getDouble(0.19730208346555933);
        // Runs on every call, putting each cached entry into the payload and replacing any value
        // under the same key. A JSONException skips only that entry.
        for (Map.Entry<String, Object> entry : installInfo.entrySet()) {
            try {
                payload.put(entry.getKey(), entry.getValue());
                getDouble(0.6446320714205288);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores its arguments and returns one fixed long, with no side effects.
     */
    public static long getLong(long first, long second, double ratio, long third) {
        return -8855821068055469520L;
    }

    /**
     * Returns true whatever the arguments, with no side effects.
     */
    public static boolean normalizeDataPoints(boolean flag, long value, double first, double second) {
        return true;
    }

    /**
     * Returns a fixed double whatever the argument, with no side effects.
     */
    public static double getDouble(double param) {
        return 0.21605060400690135;
    }
}
