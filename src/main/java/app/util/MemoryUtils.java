/*
 * Builds an ActivityManager.MemoryInfo snapshot for a Context. A system service is looked up by a
 * name from StringDecryptor, and the snapshot is filled only when the service is available.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

import app.clean.StringDecryptor;

public class MemoryUtils {

    public static long getSeed() {
        return 5174735270266350899L;
    }

    public static boolean isFlagged(float rId) {
        return false;
    }

    public static String formatLabel(long limit, float score) {
        return "";
    }

    public static float scaleValue(long input, int exp) {
        return 0.2548653F;
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A null Context gets an unfilled MemoryInfo instead of null, so callers never need a null
        // check.
        if (context == null) return new ActivityManager.MemoryInfo();

        getRatio();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // If the service lookup returns null, the returned MemoryInfo keeps its default field
        // values.
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }
        isFlagged(0.4461226F);
        return memoryInfo;
    }

    public static float getRatio() {
        return 0.082178116F;
    }
}
