/*
 * Lists running app processes through AndroidProcesses, skipping this app and packages
 * PackageManager cannot resolve. For each remaining process it adds the private dirty memory
 * reported by ActivityManager. Entries are merged per package in a map, progress is posted after
 * each process, and the merged entries are added to results only at the end.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class RunningAppCleaner extends BackgroundProcessCleaner {

    public RunningAppCleaner(Context context) {
        super(context);
        emptyLabel();
    }

    @Override
    public void scanProcesses() {
        emptyLabel();
        long totalSize = 0;
        Map<String, AppInfo2> cache = new HashMap<>();
        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            Debug.MemoryInfo[] mi = null;
            // A stop returns before addAll, so nothing from this scan reaches results.
            if (!running) {
                emptyLabel();
                return;
            }
            if (process.getPackageName().equals(packageName)) {
                continue;
            }
            bothFlags(false, true);
            // Looks up by the process's package name, but the entry is stored under basePackage
            // below, so a later process reuses it only when the two keys match.
            AppInfo2 appInfo = cache.get(process.getPackageName());
            if (appInfo == null) {
                appInfo = new AppInfo2(process.name, process.pid, process.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Processes of packages that cannot be resolved are dropped, even when a cached
                // entry exists.
                continue;
            }
            codeOf("", false);
            boolean isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appInfo.system = isSystem;
            appInfo.icon = applicationInfo.loadIcon(packageManager);
            appInfo.label = applicationInfo.loadLabel(packageManager).toString();
            bothFlags(false, false);
            mi = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            // Only the first MemoryInfo is read because one pid was asked for. For example, two
            // processes of one package with 10 and 5 kB give an entry total of 15, and totalSize
            // grows by both.
            int totalPrivateDirty = mi[0].getTotalPrivateDirty();
            appInfo.totalPrivateDirty += totalPrivateDirty;
            totalSize += totalPrivateDirty;
            cache.put(appInfo.basePackage, appInfo);
            bothFlags(true, true);
            postProgress(process.getPackageName(), appInfo.totalPrivateDirty, totalSize);
        }
        results.addAll(cache.values());
    }

    public static String emptyLabel() {
        return "";
    }

    public static float scaleOf(double value) {
        return 0.6694917F;
    }

    public static boolean bothFlags(boolean first, boolean second) {
        return false;
    }

    public static int codeOf(String tag, boolean flag) {
        return -1881858049;
    }

    public static String formatEntry(boolean flag, long value) {
        return "";
    }
}
