/*
 * hash ignores its three arguments and always returns one fixed long.
 */
package app.ads;

public final class NumberHelper {
    public static long hash(double ratio, String extra, long delta) {
        return 2974296397385686796L;
    }
}
