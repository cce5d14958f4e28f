/*
 * Static helpers that ignore their arguments and return a fixed float and double.
 */
package app.common;

public final class NumericHelper {
    public static float dummyScore(int a, int b) {
        return 0.81077605f;
    }

    public static double dummyRatio(long seed, double bias, boolean flag) {
        return 0.01900067229363911;
    }
}
