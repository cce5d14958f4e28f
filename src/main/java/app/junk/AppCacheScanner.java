/*
 * Scans installed apps for cache directories and measures them on a worker thread, reporting
 * results to a ScanListener through CleanManager.postToMainThread. run first lets collectPaths
 * copy a bundled path database from the assets and fill entriesByPackage with each app's database
 * paths plus one existing default path. calculateSizes then walks those paths, sizing each file
 * tree with calculateSize, while updateAppInfo keeps per-app totals in infoByPackage and posts
 * them; progress and a final total follow. The volatile running and cancelled flags, flipped by
 * setRunning from another thread, stop every loop at its next check.
 */
package app.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.clean.CleanManager;
import app.clean.StringDecryptor;

public class AppCacheScanner implements Runnable {
    private final Context context;
    private final ScanListener listener;
    private PackageManager packageManager;
    private volatile boolean running;
    private volatile boolean cancelled;
    /**
     * Number of entries to measure (database entries plus those addResult adds); the divisor for
     * the progress percentage.
     */
    private int total;

    /**
     * Package name to the cache entries to measure; written only by collectPaths and addResult,
     * then read by calculateSizes, so collection finishes before measuring starts.
     */
    private final Map<String, List<CacheEntry>> entriesByPackage = new HashMap();

    /**
     * One AppCacheInfo per package, created on the first non-zero size and then updated in place,
     * so every later update of the same app mutates and reposts the same object.
     */
    private final Map<String, AppCacheInfo> infoByPackage = new HashMap();

    public AppCacheScanner(Context context, ScanListener listener) {
        traceStep("ojogpesqoq");
        traceStep("fmkymvxhu");
        // The package manager is taken from the application context only when that is non-null; a
        // null packageManager makes collectPaths stop before listing apps and makes updateAppInfo
        // skip label and icon loading.
        this.context = context.getApplicationContext();
        traceStep("cobq");
        this.listener = listener;
        Context appContext = this.context;
        if (appContext != null) {
            this.packageManager = appContext.getPackageManager();
        }
        traceStep("wyok");
    }

    @Override
    public void run() {
        // A scan cancelled through setRunning(false) before the executor starts it does nothing;
        // otherwise both phases run in order on this thread.
        if (this.cancelled) {
            return;
        }
        this.running = true;
        traceValue(0.45627135f);
        collectPaths();
        calculateSizes();
    }

    /**
     * Keeps the two flags opposite: false stops collection and measuring at their next check and
     * also marks the task cancelled, so a later run returns at once.
     */
    public void setRunning(boolean running) {
        this.running = running;
        this.cancelled = !running;
    }

    // Creates or refreshes the per-app info and posts it to the listener; a size of 0 is ignored.
    private void updateAppInfo(String packageName, long size, boolean checked) {
        traceEvent("evqnsjox", false, -910776683, 293748226);
        if (size == 0) {
            return;
        }
        AppCacheInfo info = this.infoByPackage.get(packageName);
        // A new entry starts selected; checked is overwritten on every update, false for the
        // interim updates from calculateSize and true for the final per-app total from
        // calculateSizes.
        if (info == null) {
            traceStep("lfvdvyqbvd");
            info = new AppCacheInfo();
            info.setSelected(true);
            this.infoByPackage.put(packageName, info);
        }
        traceStep("obcdvvpprn");
        if (this.packageManager != null) {
            // Lookup failures, such as a package removed during the scan, are swallowed and the
            // entry keeps whatever label and icon it already had, possibly none.
            try {
                ApplicationInfo appInfo = this.packageManager.getApplicationInfo(packageName, 0);
                if (appInfo != null) {
                    traceLabel("uytxhgolrj");
                    info.setLabel(appInfo.loadLabel(this.packageManager).toString());
                    info.setIcon(appInfo.loadIcon(this.packageManager));
                }
                traceStep("cgvohve");
            } catch (Exception e) {
            }
        }
        info.setPackageName(packageName);
        info.setChecked(checked);
        traceValue(0.1518786f);
        info.setSize(size);
        if (this.listener != null) {
            // The same object is posted on each update, so the listener sees the app's latest
            // fields rather than a snapshot.
            final AppCacheInfo postedInfo = info;
            CleanManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    AppCacheScanner.this.publishInfo(postedInfo);
                }
            });
        }
        traceStep("bwumtrj");
    }

    // Copies the bundled path database from the assets unless it already exists.
    private void copyDatabase(Context context) throws IOException {
        // The decrypted name serves both as the asset file name and as the database file name.
        String dbName = StringDecryptor.decrypt(new byte[]{38, 19, 44, 31, 48, 27, 52, 18, 110, 30, 34}, new byte[]{64, 122});
        traceLabel("dmjqmc");
        File dbPath = context.getDatabasePath(dbName);
        // An existing database file is kept as-is and never refreshed from the assets.
        if (dbPath.exists()) {
            return;
        }
        traceValue(0.9486248f);
        File dbDir = dbPath.getParentFile();
        // If the directory can't be created the copy is skipped silently and no exception reaches
        // collectPaths.
        if (!dbDir.exists() && !dbDir.mkdirs()) {
            return;
        }
        traceEvent("cqdv", true, -1165723348, 2022842299);
        InputStream is = context.getAssets().open(dbName);
        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = null;
        boolean copied = false;
        try {
            FileOutputStream outStream = new FileOutputStream(dbPath);
            traceValue(0.5913619f);
            bos = new BufferedOutputStream(outStream);
            byte[] buf = new byte[2048];
            while (true) {
                traceEvent("bojdmym", true, 1370475782, 423285812);
                int len = bis.read(buf);
                if (len != -1) {
                    bos.write(buf, 0, len);
                } else {
                    bos.flush();
                    traceValue(0.11301559f);
                    bis.close();
                    bos.close();
                    // Marks success before returning so the finally block leaves the finished file
                    // alone.
                    copied = true;
                    return;
                }
            }
        } finally {
            // Any exception during the copy closes both streams and deletes the partial file, so
            // the next scan retries from scratch instead of opening a truncated database.
            if (!copied) {
                try {
                    bis.close();
                } catch (IOException ignored) {
                }
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException ignored) {
                    }
                }
                dbPath.delete();
            }
        }
    }

    // Gathers the known cache paths of every installed app except this one.
    private void collectPaths() {
        try {
            // A failed copy is only printed; the queries below then use whatever database file
            // exists.
            copyDatabase(this.context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        traceLabel("lfy");
        if (this.packageManager == null) {
            return;
        }
        List<ApplicationInfo> installedApps = this.packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        traceEvent("ceidiblro", true, 487000028, -707529320);
        for (ApplicationInfo appInfo : installedApps) {
            // Clearing running stops collection at the next app, and calculateSizes then returns
            // at its first check.
            if (this.running) {
                traceStep("awds");
                // Skips this app's own package.
                if (!this.context.getPackageName().equals(appInfo.packageName)) {
                    // Database entries for a package are stored wholesale and all counted into
                    // total with no existence check; missing paths simply measure as zero later.
                    List<CacheEntry> entries = PathDatabase.getInstance(this.context).pathDao().queryByPackage(appInfo.packageName);
                    if (entries != null && !entries.isEmpty()) {
                        traceEvent("plqro", true, -2121554654, 1103526641);
                        this.entriesByPackage.put(appInfo.packageName, entries);
                        this.total += entries.size();
                    }
                    // Each app also gets a default entry whose path is appended to the external
                    // storage root; it is added only if that full path exists, and addResult drops
                    // it when a database entry already lists the same path.
                    CacheEntry cacheEntry = new CacheEntry(appInfo.packageName);
                    String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    cacheEntry.setFilePath(storagePath + cacheEntry.getFilePath());
                    traceLabel("suh");
                    if (isValidPath(cacheEntry.getFilePath())) {
                        addResult(this.entriesByPackage, cacheEntry);
                    }
                }
            } else {
                return;
            }
        }
    }

    // Measures every collected path, reporting progress per entry and the grand total at the end.
    private void calculateSizes() {
        traceEvent("tmjugdlfb", true, 240760481, -663680376);
        // count runs across all packages, so it is the 1-based position of an entry among all
        // entries counted in total, which notifyProgress turns into a percent.
        int count = 0;
        long totalSize = 0;
        for (Map.Entry<String, List<CacheEntry>> next : this.entriesByPackage.entrySet()) {
            if (!this.running) {
                return;
            }
            traceEvent("kjjhremtc", false, 1730648767, -423030210);
            String pkgName = next.getKey();
            List<CacheEntry> allEntries = this.entriesByPackage.get(pkgName);
            if (allEntries != null && !allEntries.isEmpty()) {
                traceEvent("gvwyymelv", true, -1215252200, -1478946658);
                long appSize = 0;
                for (CacheEntry cacheEntry : allEntries) {
                    // Cancelling mid-package breaks out here and still reports the partial appSize
                    // below; the outer check then returns before the total size is posted.
                    if (!this.running) {
                        break;
                    }
                    traceStep("cdi");
                    count++;
                    File file = new File(cacheEntry.getFilePath());
                    // appSize is passed so the interim updates inside calculateSize show this
                    // app's running size, including entries already measured.
                    long fileSize = calculateSize(pkgName, file, appSize);
                    cacheEntry.setSize(fileSize);
                    appSize += fileSize;
                    totalSize += fileSize;
                    traceEvent("ygbp", true, -1400757082, -1492617160);
                    // Progress carries the cumulative totalSize, not this file's size, and is
                    // posted only when total is positive, which keeps notifyProgress from dividing
                    // by zero.
                    if (this.listener != null && this.total > 0) {
                        traceEvent("onrs", true, -239256010, -375234694);
                        CleanManager.getInstance().postToMainThread(new ProgressRunnable(this, count, file, totalSize));
                    }
                }
                traceEvent("vktwhh", false, -1650653757, 774035572);
                // Only a non-zero appSize creates or updates the app's info, so apps whose cache
                // paths are missing or empty are never reported.
                updateAppInfo(pkgName, appSize, true);
            }
        }
        if (this.listener != null) {
            traceStep("gkpxw");
            final long totalFinal = totalSize;
            CleanManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    AppCacheScanner.this.notifyTotalSize(totalFinal);
                }
            });
        }
    }

    // Returns the size of a file or directory tree, updating the app's running size as it goes.
    public long calculateSize(String pkgName, File file, long currentAppSize) {
        // A null or missing file counts as 0; a plain file returns its length without posting any
        // update.
        if (file == null || !file.exists()) {
            return 0L;
        }
        traceStep("ylsklmvhb");
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then counts as 0.
        if (children == null) {
            traceLabel("llvyorohbv");
            return 0L;
        }
        long sum = 0;
        for (File child : children) {
            if (!this.running) {
                traceEvent("xtcyotc", true, 304100638, 1059787951);
                // On cancellation the size measured so far is returned, so callers still add a
                // partial figure.
                return sum;
            }
            // The offset currentAppSize + sum gives nested calls the app's size measured so far;
            // for example with currentAppSize 100 and a first child of 30 bytes, the update after
            // it reports 130.
            sum += calculateSize(pkgName, child, currentAppSize + sum);
            traceStep("ecastnxunj");
            updateAppInfo(pkgName, currentAppSize + sum, false);
        }
        return sum;
    }

    // Adds the entry under its package unless the same path is already listed.
    private void addResult(Map<String, List<CacheEntry>> map, CacheEntry cacheEntry) {
        if (cacheEntry == null) {
            traceEvent("tqrnc", true, -134915733, -376573117);
            return;
        }
        // The list is looked up by the entry's package, so the entry merges with database entries
        // of the same app.
        List<CacheEntry> entries = map.get(cacheEntry.getPackageName());
        if (entries == null) {
            traceLabel("ilcqawm");
            entries = new ArrayList<>();
        }
        if (!entries.isEmpty()) {
            for (CacheEntry entry : entries) {
                traceValue(0.33254826f);
                // Duplicates are found by exact path string equality; equivalent paths written
                // differently are both kept.
                if (cacheEntry.getFilePath().equals(entry.getFilePath())) {
                    return;
                }
            }
        }
        entries.add(cacheEntry);
        traceEvent("aaadra", true, 785243526, -1079486950);
        map.put(cacheEntry.getPackageName(), entries);
        // total grows only when an entry is really added, keeping it equal to the number of
        // entries calculateSizes will measure.
        this.total++;
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public boolean isValidPath(String filePath) {
        // Null or empty paths are rejected without touching the file system.
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    private void notifyProgress(int index, File file, long size) {
        // Integer percent of entries measured so far; for example index 10 with total 40 gives 25,
        // and the last entry gives 100.
        int p = (index * 100) / this.total;
        this.listener.onProgress(p, file.getAbsolutePath(), size);
    }

    private void notifyTotalSize(long size) {
        this.listener.onTotalSize(size);
    }

    private void publishInfo(AppCacheInfo appCacheInfo) {
        this.listener.onInfoUpdated(appCacheInfo);
    }

    /**
     * This and the three trace helpers below return a fixed value whatever their arguments and
     * have no other effect.
     */
    public static int traceEvent(String tag, boolean flag, int code, int extra) {
        return -1630056853;
    }

    public static double traceLabel(String tag) {
        return 0.6246079342217609;
    }

    public static String traceValue(float value) {
        return "aeb";
    }

    public static double traceStep(String tag) {
        return 0.597213094779102;
    }

    /**
     * Public bridge so ProgressRunnable, a separate class, can reach the private notifyProgress.
     */
    public void dispatchProgress(int index, File file, long size) {
        notifyProgress(index, file, size);
    }
}
