/*
 * Reads app identity, process, task, network, display and clipboard state from Android system
 * services and the app's own package entry. Every member is static, and no instance is needed.
 * Version name, process name and screen width are kept in static fields after the first non-empty
 * or non-zero lookup, so later calls reuse that answer without consulting the Context again. Many
 * lookups catch exceptions and fall back to null, an empty string, 0 or false instead of throwing.
 * isMainProcess chooses between two process-name readers depending on PrivacyActivity.isAgreed.
 */
package app.device;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.sdk.ad.splash.PrivacyActivity;
import codec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppInfoUtils2 {
    private static final String EMPTY="";
    /**
     * Zero means not yet measured; getScreenWidth fills it on the first call that sees a non-zero
     * width.
     */
    private static int cachedScreenWidth = 0;

    /**
     * Filled lazily by getProcessName; a null or empty value causes another lookup on the next
     * call.
     */
    private static String cachedProcessName;
    /**
     * Filled lazily by getVersionName; a null or empty value causes another lookup on the next
     * call.
     */
    private static String cachedVersionName;

    public static String getMetaDataValue(Context context, String metaKey) {
        // Reads the app's own meta-data bundle and returns the value's toString(), so a numeric
        // entry 42 comes back as "42"; a missing bundle, missing key or failed package lookup
        // leaves null.
        String value = null;
        try {
            PackageManager manager = context.getPackageManager();
            Bundle meta = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                Object object = meta.get(metaKey);
                if (object != null) {
                    value = object.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    public static String getVersionName(final Context context) {
        try {
            // Only a null or empty cache triggers the PackageManager query; on failure the trace
            // is printed and the cached value, possibly null, is returned.
            if (TextUtils.isEmpty(cachedVersionName))
                cachedVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * 判断应用是否有正在运行的任务
     **/
    public static boolean hasActiveAppTask(Context context) {
        // A null context, a missing service, or a null or empty task list all give false before
        // any task is inspected.
        if (context == null) {

            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am == null) {

            return false;
        }

        List<ActivityManager.AppTask> tasks = am.getAppTasks();

        if (tasks == null || tasks.isEmpty()) {

            return false;
        }

        boolean hasRunning = false;

        // Scans every task without stopping early and skips tasks whose info is null; the result
        // is true if any single task qualifies.
        for (ActivityManager.AppTask task : tasks) {

            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info == null) {
                continue;
            }

            // From Q a task counts only when it reports isRunning with at least one activity;
            // before Q any task whose id is not -1 counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (info.isRunning && info.numActivities > 0) {
                    hasRunning = true;
                }
            } else {

                if (info.id != -1) {
                    hasRunning = true;
                }
            }
        }

        return hasRunning;
    }

    public static String getClipboardText(Context context) {
        // Only the first clip item is read; no service, no clip, no items or an item without text
        // all leave EMPTY.
        String text = EMPTY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = clipboardManager != null ? clipboardManager.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    text = item.getText().toString();
                }
            }
        } else {
            // Before HONEYCOMB there is no ClipData, so the legacy getText call is used instead.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (clipboardManager != null && clipboardManager.getText() != null) {
                text = clipboardManager.getText().toString();
            }
        }
        return text;
    }

    public static Drawable getAppIcon(Context context) {
        // Loads the icon from the app's own ApplicationInfo; any lookup failure prints the trace
        // and returns null.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取失败时返回包名
     */
    private static String getProcessNameFromProc(Context context) {
        String processName = EMPTY;
        try {
            // The path joins a decoded prefix, the current pid and a decoded suffix; the trimmed
            // first line is taken as the name, and an empty file (readLine returns null) or any
            // other failure falls back to the package name.
            final File statusFile = new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final BufferedReader reader = new BufferedReader(new FileReader(statusFile));
            processName = reader.readLine().trim();
            reader.close();
        } catch (Exception e) {

            e.printStackTrace();
            processName = context.getPackageName();
        }
        return processName;
    }

    public static boolean isWifiConnected(Context context) {
        // A null manager or an exception from getNetworkInfo(TYPE_WIFI) gives false; otherwise the
        // Wi-Fi NetworkInfo's isConnected decides.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm == null) {
            return false;
        }

        NetworkInfo networkInfo = null;

        try {
            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }

        if (networkInfo != null) {
            return networkInfo.isConnected();
        }

        return false;
    }

    public static boolean isPreviewSdk() {
        // True when SDK_INT is above P, or when the codename is a single letter from Q to Z; for
        // example SDK 28 with codename "Q" gives true, while SDK 28 with "REL" gives false because
        // the length is not 1.
        boolean isPreview = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.CODENAME.length() == 1
                        && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                        && Build.VERSION.CODENAME.charAt(0) <= 'Z');
        return isPreview;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        // Only a process whose name equals the package name exactly and whose importance is
        // IMPORTANCE_FOREGROUND counts; processes with any other name do not.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess != null && appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        // The first call reads the default display's metrics and stores widthPixels, for example
        // 1080; later calls return 1080 unchanged, whatever the current orientation.
        if (cachedScreenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();

            display.getMetrics(metrics);
            cachedScreenWidth = metrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    public static String getProcessName(Context context) {
        try {
            // getCurrentProcessName returns "" when nothing matches, so an empty result is retried
            // on the next call.
            if (TextUtils.isEmpty(cachedProcessName)) {
                cachedProcessName = getCurrentProcessName(context);
            }
        } catch (Exception ignored) {

            ignored.printStackTrace();
        }

        return cachedProcessName;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        // If PrivacyActivity.isAgreed is true, the name comes from the ActivityManager process
        // list, otherwise from the file reader. An empty name from the former yields false, while
        // a failed file read returns the package name and so yields true.
        final String currentProcessName = PrivacyActivity.isAgreed(context) ? getCurrentProcessName(context) : getProcessNameFromProc(context);
        return currentProcessName.equals(context.getPackageName());
    }

    public static int getVersionCode(Context context) {
        try {
            String pkg = context.getPackageName();
            // Returns the int versionCode of the app's own package, or 0 when the lookup fails.
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            return pkgInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getClipboardMatchingText(Context mActivity) {
        final String cbText = getClipboardText(mActivity);
        // String.matches requires the whole clipboard text to match the decoded pattern; a partial
        // match returns EMPTY.
        if (cbText.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return cbText;
        }
        return EMPTY;
    }

    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
                // Picks the entry whose pid equals Process.myPid(); a missing service, no matching
                // entry, or any exception (including a null process list) leaves "".
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return processName;
    }
}
