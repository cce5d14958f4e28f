/*
 * Four static methods that ignore their arguments and return fixed values: a long, a float, true
 * and a double.
 */
package app.device2;

public class ValueHelpers {
    public static long nextSeed(long seed, boolean enabled, boolean strict, double factor) {
        return 2610243934825633256L;
    }

    public static float scoreOf(String value) {
        return 0.18662858f;
    }

    public static boolean isValid(int code, boolean enabled, long timeout, long retries) {
        return true;
    }

    public static double computeRate(boolean value, long max, int count) {
        return 0.17209344414110972;
    }
}
