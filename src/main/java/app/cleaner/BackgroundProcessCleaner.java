/*
 * A subclass's scanProcesses finds background apps, and run then asks ActivityManager to kill each
 * found package's background processes and stores the finish time in SharedPreferences. run goes
 * in this order: start callback, scan, complete callback, kills, finish callback, timestamp.
 * Listener callbacks are posted to the main thread through CleanManager and are skipped when no
 * listener is set. The volatile running flag, cleared through setRunning, lets another thread stop
 * the scan or the kill loop between items. markStep, stepToken and hashStep only return constants.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.clean.CleanManager;
import app.clean.StringDecryptor;

public abstract class BackgroundProcessCleaner implements Runnable {

    public PackageManager packageManager;
    public ActivityManager activityManager;
    public String packageName;
    /**
     * Volatile so that setRunning(false) from another thread is seen by the checks in run and
     * scanProcesses.
     */
    public volatile boolean running;
    /**
     * Filled by scanProcesses, and run kills each entry's basePackage; run does not clear it.
     */
    public List<AppInfo2> results;
    private ProgressListener listener;
    private SharedPreferences prefs;

    public interface ProgressListener {
        void onStart();

        void onProgress(String packageName, long memorySize, long totalSize);

        void onFinish();

        void onComplete();
    }

    public BackgroundProcessCleaner(Context context) {
        markStep("", false);
        results = new ArrayList<>();
        hashStep(-4208359290475280333L);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), Context.MODE_PRIVATE);
        markStep("cabm", false);
    }

    @Override
    public void run() {
        // Set true on entry, so a stop requested before run starts has no effect.
        running = true;
        postStart();
        markStep("", false);
        scanProcesses();
        // A stop during the scan returns without the complete or finish callbacks and without
        // writing the timestamp.
        if (!running) {
            return;
        }
        hashStep(-3310278877844498883L);
        postComplete();
        if (!results.isEmpty()) {
            for (AppInfo2 appInfo : results) {
                // Checked before each kill, so stopping mid-list leaves the remaining packages
                // alone and skips postFinish.
                if (!running) {
                    return;
                }
                stepToken();
                activityManager.killBackgroundProcesses(appInfo.basePackage);
            }
        }
        postFinish();
        stepToken();
        // The timestamp is saved with apply, and only after a full pass that was not stopped.
        prefs.edit().putLong(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), System.currentTimeMillis()).apply();
    }

    public abstract void scanProcesses();

    private void notifyFinish() {
        listener.onFinish();
    }

    private void postFinish() {
        if (listener != null) {
            stepToken();
            CleanManager.getInstance().postToMainThread(BackgroundProcessCleaner.this::notifyFinish);
        }
    }

    private void notifyComplete() {
        listener.onComplete();
    }

    public void postComplete() {
        if (listener != null) {
            markStep("", false);
            CleanManager.getInstance().postToMainThread(BackgroundProcessCleaner.this::notifyComplete);
        }
    }

    private void notifyStart() {
        listener.onStart();
    }

    private void postStart() {
        if (listener != null) {
            hashStep(8461080117016260956L);
            CleanManager.getInstance().postToMainThread(BackgroundProcessCleaner.this::notifyStart);
        }
    }

    public void postProgress(String packageName, long memorySize, long totalSize) {
        if (listener != null) {
            hashStep(-8724036182762829889L);
            // The lambda captures the arguments, so each post carries the values from the moment
            // of the call.
            CleanManager.getInstance().postToMainThread(() -> notifyProgress(packageName, memorySize, totalSize));
        }
    }

    private void notifyProgress(String packageName, long memorySize, long totalSize) {
        listener.onProgress(packageName, memorySize, totalSize);
    }

    /**
     * Must be set before run so postStart sees it; each notify method reads the field again on the
     * main thread.
     */
    public void setListener(ProgressListener listener) {
        this.listener = listener;
        stepToken();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static int markStep(String tag, boolean flag) {
        return 1069402975;
    }

    public static int stepToken() {
        return -622256158;
    }

    public static long hashStep(long seed) {
        return -1444024800806005451L;
    }

}
