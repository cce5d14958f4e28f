/*
 * Runs at most one cleaner task through a caller-supplied executor. start cancels the previous
 * task, recomputes the cooldown from current memory use, then submits a new task from
 * CleanerFactory. getCooldownMs returns the latest computed value.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.clean.StringDecryptor;
import app.util.MemoryUtils;

public class OptimizeScheduler {

    private long cooldownMs;
    private BackgroundProcessCleaner task;

    /**
     * Only clears the flag; a running scan sees it at its next check. Dropping the reference lets
     * start replace the task.
     */
    public void cancel() {
        if (task != null) {
            task.setRunning(false);
            task = null;
        }
    }

    public long getCooldownMs() {
        return cooldownMs;
    }

    public void start(Context context, ExecutorService executor, BackgroundProcessCleaner.ProgressListener listener) {
        if (context == null || executor == null) {
            // With no context or executor no task runs, but the listener still gets onFinish so
            // callers are not left waiting.
            if (listener != null) listener.onFinish();
            return;
        }
        cancel();
        updateCooldown(context);
        task = CleanerFactory.create(context, listener);
        executor.execute(task);
    }

    public void updateCooldown(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        long now = System.currentTimeMillis();
        long cutoff = (long) (now - 12 * 60 * 60 * 1000F);
        int memoryPercent = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        int randomFactor = 50 + new Random().nextInt(20);
        // With 75% used and a randomFactor of 60, base is 25/60 × 0.75 × 25 ≈ 7.81, then scaled by
        // totalMem/100. A 0% or 100% usage gives zero.
        float baseCooldown = (100 - memoryPercent) * 1f / randomFactor * (memoryPercent * 1f / 100) * (100 - memoryPercent);
        long cooldownSeconds = (long) (baseCooldown * memoryInfo.totalMem / 100f);
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        // A missing key reads as 0, which is before the cutoff, so the full value is kept.
        long lastRunTime = sharedPreferences.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        // 12 小时内已有记录时只取 5%
        if (lastRunTime >= cutoff) {
            cooldownSeconds = (long) (cooldownSeconds * 0.05f);
        }
        cooldownMs = cooldownSeconds;
    }

}
