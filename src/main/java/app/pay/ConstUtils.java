/*
 * Static helpers that each return a fixed value, whatever arguments they are given.
 */
package app.pay;

public final class ConstUtils {
    public static float constFloat4() {
        return 0.5387669F;
    }

    public static boolean alwaysFalse(double d, long l, String s) {
        return false;
    }

    public static String emptyString() {
        return "";
    }
}
