/*
 * Picks a cleaner by API level. M and below scan running processes, N through N_MR1 use
 * MemoryScanTask, and later releases use usage stats. The listener is attached before returning,
 * and a null context gives null.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

/**
 * 工厂类：按系统版本选择清理实现
 */
public class CleanerFactory {

    public static BackgroundProcessCleaner create(Context context, BackgroundProcessCleaner.ProgressListener listener) {
        if (context == null) {
            formatFlag(-8922395544582533773L, true);
            return null;
        }
        BackgroundProcessCleaner cleaner = null;
        int api = Build.VERSION.SDK_INT;
        // The bounds are inclusive: API 23 gets RunningAppCleaner, 24 and 25 get MemoryScanTask,
        // and 26 and up get UsageStatsCleaner.
        if (api <= Build.VERSION_CODES.M) {
            logTag("");
            cleaner = new RunningAppCleaner(context);
        } else if (api <= Build.VERSION_CODES.N_MR1) {
            cleaner = new MemoryScanTask(context);
        } else {
            formatLabel(497307091, "", 0.5008754F);
            cleaner = new UsageStatsCleaner(context);
        }
        cleaner.setListener(listener);
        return cleaner;
    }

    public static String formatLabel(int code, String tag, float ratio) {
        return "";
    }

    public static String formatFlag(long seed, boolean flag) {
        return "";
    }

    public static void logTag(String tag) {
    }
}
