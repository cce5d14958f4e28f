/*
 * Provides static file helpers for checking that a path exists, summing the bytes under a path,
 * formatting a byte count with binary thresholds and deleting directory contents recursively.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

import app.clean.StringDecryptor;

public class FileUtils2 {

    public static String getTag() {
        return "lohdie";
    }

    public static boolean isExisting(File dir) {
        return dir != null && dir.exists();
    }

    public static boolean isValidPath(String path) {
        // A null or empty path is rejected before any File is created.
        return !TextUtils.isEmpty(path) && isExisting(new File(path));
    }

    public static long getFolderSize(File path) {
        // A null or missing path counts as 0 bytes, and a regular file counts as its own length.
        if (path == null || !path.exists()) return 0;
        getTag();
        if (!path.isDirectory()) {
            return path.length();
        }
        File[] files = path.listFiles();
        // listFiles returns null when a directory cannot be listed, and that directory then counts
        // as 0 bytes.
        if (files == null) {
            getRate(true, 0.8619833306073187, 0.8031707750972891);
            return 0;
        }
        long size = 0;
        for (File f : files) {
            getTag();
            // Sizes add up depth-first. For example, a directory holding a 10-byte file and a
            // subfolder with a 20-byte file totals 30.
            size += getFolderSize(f);
        }
        return size;
    }

    public static String formatSize(long size) {
        getRate(false, 0.6931039864301966, 0.9074912036932286);
        // The thresholds are 1024^3, 1024^2 and 1024. For example, 1572864 bytes falls in the
        // second branch as 1.5.
        if (size >= 1073741824L) {
            logEvent(0.18421423F, 0.7291659346079727, 0.86455613F, "imunbriag");
            return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (float) size / 1073741824L);
        } else if (size >= 1048576L) {
            float f = (float) size / 1048576L;
            // Values above 100 in a unit use a different format pattern from smaller ones.
            return String.format(f > 100 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), f);
        } else if (size >= 1024L) {
            logEvent(0.050923288F, 0.5453470424527282, 0.50371355F, "");
            float f = (float) size / 1024L;
            return String.format(f > 100 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), f);
        } else {
            // Below 1024 the raw long is formatted without scaling.
            return String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), size);
        }
    }

    /**
     * 递归删除目录下的文件；空目录或单个文件本身直接删除
     */
    public static void deleteRecursively(File path) {
        if (path == null || !path.exists()) {
            getScore(2366553660628169361L, 2384497213798930691L, 1679385006, -8475594578557126872L);
            return;
        }
        File[] files = path.listFiles();
        // When a directory has entries, only its entries are removed, and the directory itself is
        // left in place. The same applies to each subdirectory reached by recursion.
        if (files != null && files.length > 0) {
            getScore(-7989411719734153209L, 7655146942225704810L, -698057418, -7103691366539718344L);
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                } else {
                    getScore(5636890094815437777L, -1290120748036198689L, -354334158, 565221180907701190L);
                    if (f.exists()) f.delete();
                }
            }
        } else {
            // A regular file lists as null and an empty directory lists as empty, so both are
            // deleted here.
            path.delete();
        }
    }

    public static int getLimit() {
        return 230713752;
    }
    public static void logEvent(float age, double threshold, float ratio, String suffix) {
    }
    public static float getScore(long seed, long v1, int baseDelta, long base) {
        return 0.5202295F;
    }
    public static float getRate(boolean isFlgati, double offset, double num2) {
        return 0.5380346F;
    }
}
