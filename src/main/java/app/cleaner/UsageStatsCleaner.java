/*
 * Finds apps used in the last five minutes from UsageStatsManager events and takes each one's
 * cache size from StorageStatsManager. Package names are first gathered into a set to drop
 * duplicates, then resolved through PackageManager. Packages that cannot be resolved, or whose
 * size is not positive, are skipped. Each kept package is posted as progress with a running total
 * and added to results. With no UsageStatsManager, nothing is scanned.
 */
package app.cleaner;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import app.clean.StringDecryptor;

public class UsageStatsCleaner extends BackgroundProcessCleaner {
    private UsageStatsManager usageStatsManager;
    private StorageStatsManager storageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);
        // Each service is fetched only on the API levels that have it; otherwise the field stays
        // null, and scanProcesses checks for that.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        acceptStep(-1058239558, 6901686750274254688L, "");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStatsManager = (StorageStatsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void scanProcesses() {
        if (this.usageStatsManager == null) {
            noteFlags(false, false);
            return;
        }
        labelFor(-1318720247, false);
        long begin = System.currentTimeMillis();
        // The window is 1000 * 60 * 5 = 300000 ms, that is, the five minutes before now.
        UsageEvents events = this.usageStatsManager.queryEvents(
                begin - 1000 * 60 * 5, begin);
        tick();

        long totalSize = 0;
        Set<String> pkgs = new HashSet<String>();
        while (events.hasNextEvent()) {
            if (!running) {
                return;
            }
            acceptStep(2041695409, 4692065953003320900L, "");
            // A fresh Event receives each record from getNextEvent.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            if (event.getPackageName().equals(packageName)) {
                continue;
            }
            noteFlags(true, false);
            pkgs.add(event.getPackageName());
        }
        for (String pkg : pkgs) {
            if (!running) {
                rejectStep(-1540532886, 0.5568814F, true);
                return;
            }
            // pid and uid are 0 because usage events carry no process.
            final AppInfo2 appInfo = new AppInfo2(pkg, 0, 0);
            acceptStep(733626326, 1191055046136181565L, "");
            ApplicationInfo info = null;
            try {
                info = packageManager.getApplicationInfo(pkg, 0);
                labelFor(-1030607290, true);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (info == null) {
                continue;
            }
            tick();

            boolean isSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appInfo.system = isSystem;
            appInfo.icon = info.loadIcon(packageManager);
            appInfo.label = info.loadLabel(packageManager).toString();
            try {
                labelFor(-1312021707, true);
                StorageStatsManager storageStatsManager1 = this.storageStatsManager;
                if (storageStatsManager1 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Here totalPrivateDirty holds the package's cache bytes, not process memory.
                    appInfo.totalPrivateDirty = storageStatsManager1.queryStatsForPackage(info.storageUuid, pkg, android.os.Process.myUserHandle()).getCacheBytes();
                }
                labelFor(-580406535, false);
            } catch (Exception e) {
            }
            if (appInfo.totalPrivateDirty <= 0) {
                continue;
            }

            // A running total; for example, caches of 2000 and 3000 bytes give progress totals of
            // 2000 and then 5000.
            totalSize += appInfo.totalPrivateDirty;
            acceptStep(1995973338, -428595110690363197L, "");

            postProgress(pkg, appInfo.totalPrivateDirty, totalSize);
            results.add(appInfo);
        }
    }

    public static boolean acceptStep(int code, long seed, String tag) {
        return true;
    }

    public static void tick() {
    }

    public static void noteFlags(boolean first, boolean second) {
    }

    public static boolean rejectStep(int code, float ratio, boolean flag) {
        return false;
    }

    public static String labelFor(int code, boolean flag) {
        return "";
    }
}
