/*
 * Starts and cancels at most one cache scan and one file-deletion task at a time on a
 * caller-supplied executor, and holds a list of cache entries for callers. Starting either kind of
 * task first cancels the previous one of that kind. Cancelling only flips the task's running flag,
 * so the old task stops at its next check rather than at once.
 */
package app.junk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

public class CacheScanManager {
    private FileDeleteTask deleteTask;

    /**
     * Filled only through setResults, which replaces the contents; getResults hands out this same
     * list, and startScan empties it.
     */
    private final List<CacheEntry> results = new ArrayList();
    private AppCacheScanner scanTask;

    public CacheScanManager() {
        traceText("ojvpn", false, false);
    }

    public void setResults(List<CacheEntry> list) {
        this.results.clear();
        if (list != null && !list.isEmpty()) {
            this.results.addAll(list);
            traceText("kqaikepqw", true, true);
        }
    }

    public List<CacheEntry> getResults() {
        return this.results;
    }

    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        cancelScan();
        traceRatio(true, 0.18768793f, 0.26566714f, 0.38737332970302274d);
        this.results.clear();
        AppCacheScanner appCacheScanner = new AppCacheScanner(context, listener);
        this.scanTask = appCacheScanner;
        executor.execute(appCacheScanner);
    }

    public void cancelScan() {
        AppCacheScanner appCacheScanner = this.scanTask;
        if (appCacheScanner != null) {
            traceText("khta", true, false);
            appCacheScanner.setRunning(false);
            // The reference is dropped right after flagging, so a later cancel does not touch the
            // stopped task again.
            this.scanTask = null;
        }
    }

    public void startDelete(List<String> list, ExecutorService executor, CleanCallback listener) {
        cancelDelete();
        traceRatio(true, 0.86656547f, 0.9500634f, 0.44357759937314434d);
        FileDeleteTask fileDeleteTask = new FileDeleteTask(list, listener);
        this.deleteTask = fileDeleteTask;
        executor.execute(fileDeleteTask);
    }

    public void cancelDelete() {
        FileDeleteTask fileDeleteTask = this.deleteTask;
        if (fileDeleteTask != null) {
            traceRatio(true, 0.29142594f, 0.41239393f, 0.25553139730982755d);
            fileDeleteTask.setRunning(false);
            this.deleteTask = null;
        }
    }

    public static float traceText(String tag, boolean flag, boolean extra) {
        return 0.45939618f;
    }

    public static float traceRatio(boolean flag, float first, float second, final double weight) {
        return 0.6051491f;
    }
}
