/*
 * Static conversion helpers whose results do not depend on their arguments: intFromFloat, lerpTime
 * and mixTime each return one fixed number, and isNearZero always returns false, so callers cannot
 * use them to tell inputs apart.
 */
package app.ads4;

public final class NumberUtils {
    public static int intFromFloat(float value, boolean round) {
        return 7896498;
    }

    public static long lerpTime(float t, int steps, double start, double end) {
        return -8812164881469388849L;
    }

    public static long mixTime(long time, float factor, double scale, boolean flag) {
        return -3478751799246321103L;
    }

    public static boolean isNearZero(double value, int precision) {
        return false;
    }
}
