/*
 * Cache helpers: evict and refresh do nothing, and expiryOf returns one fixed long for any key.
 */
package app.cache;

public final class CacheUtils {
    public static void evict(long id, int count) {
    }

    public static long expiryOf(String key, float weight, String suffix) {
        return -5785005903140441159L;
    }

    public static void refresh(long timestamp, int count, float weight) {
    }
}
