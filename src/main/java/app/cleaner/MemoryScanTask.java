/*
 * Walks the running services and builds one entry per service package, recording its label, icon,
 * system flag and private dirty memory. Progress is reported after each service, and the collected
 * entries go to the inherited results list at the end. The walk stops early, before results are
 * filled, once the inherited running flag turns false.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内存占用进程扫描任务
 */
public class MemoryScanTask extends BackgroundProcessCleaner {

    public MemoryScanTask(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        Map<String, AppInfo2> map = new HashMap<>();
        long totalMemory = 0;
        for (ActivityManager.RunningServiceInfo runningService : runningServices) {
            // Checking before each service lets a cleared running flag end the scan, and the early
            // return leaves results untouched.
            if (!running) {
                return;
            }
            // 跳过自己
            String packageName = runningService.service.getPackageName();
            if (packageName.equals(this.packageName)) continue;
            AppInfo2 appInfo2 = map.get(packageName);
            if (appInfo2 == null) {
                appInfo2 = new AppInfo2(runningService.process, runningService.pid, runningService.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Packages the package manager cannot resolve are skipped, so they add nothing to
                // any total.
                continue;
            }
            appInfo2.system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appInfo2.icon = applicationInfo.loadIcon(packageManager);
            appInfo2.label = applicationInfo.loadLabel(packageManager).toString();
            int pid = runningService.pid;
            // Memory is read for this service's pid and added to the entry, so a reused entry sums
            // over its services. getTotalPrivateDirty reports kilobytes.
            Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(new int[]{pid});
            int totalPrivateDirty = processMemoryInfo[0].getTotalPrivateDirty();
            appInfo2.totalPrivateDirty += totalPrivateDirty;
            totalMemory += totalPrivateDirty;
            map.put(appInfo2.basePackage, appInfo2);
            // 通知扫描进度
            postProgress(packageName, appInfo2.totalPrivateDirty, totalMemory);
        }
        // Only entries left in the map reach results. A put under an existing basePackage replaces
        // the earlier entry.
        results.addAll(map.values());
    }


}
