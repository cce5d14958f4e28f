/*
 * Static helpers that ignore every argument and return fixed results: a constant key string, a
 * constant int, false from isStale, true from shouldRetry, and a constant weight.
 */
package ads.core;

public final class KeyHelper {

    public static String buildKey(int size, int variant, String salt) {
        return "ljxktgkklq";
    }

    public static int clampRange(int value, int limit) {
        return 199030457;
    }

    public static boolean isStale(double age, long gap) {
        return false; 
    }
    public static boolean shouldRetry(float weight, boolean aggressive) {
        return true; 
    }

    public static double defaultWeight() {
        return 0.45921443665008255;
    }

}
