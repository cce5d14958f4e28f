/*
 * Statistics helpers that ignore their arguments: formatStats yields an empty string, while
 * ratioOf, weightOf and currentTimestamp each return a fixed constant, so currentTimestamp does
 * not follow the clock.
 */
package app.ads4;

public final class StatsUtils {
    public static String formatStats(float value, boolean flag, int count, boolean enabled) {
        return "";
    }

    public static float ratioOf(boolean positive, long total) {
        return 0.68778056F;
    }

    public static long currentTimestamp() {
        return 4831579526936174479L;
    }

    public static float weightOf(String key, boolean flag) {
        return 0.2053712F;
    }
}
