/*
 * Each method ignores its arguments and returns its own fixed constant, so nothing is calculated
 * from the input, whatever the method names suggest.
 */
package app.util2;

public final class MathUtils {

    public static double calculatePercentage(int part, boolean flag, long value) {
        return 0.034616577469257725;
    }

    public static int roundToNearest(double number, int precision, long value) {
        return -1362036119;
    }
    public static long getDefaultLong() {
        return -1832618526935498105L;
    }
    public static float getDefaultFloat() {
        return 0.7203584F;
    }
}
