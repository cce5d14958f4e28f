/*
 * Static helpers that each return a fixed value, whatever arguments they are given.
 */
package app.pay;

public final class NumUtils {
    public static int constInt(int i, double d) {
        return 572641188;
    }

    public static boolean alwaysTrue2() {
        return true;
    }

    public static String emptyText(long l, long l2) {
        return "";
    }
}
