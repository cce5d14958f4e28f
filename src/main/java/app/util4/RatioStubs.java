/*
 * flush does nothing, and ratio returns a fixed value whatever its arguments.
 */
package app.util4;

public final class RatioStubs {
    public static void flush(float minamp, long timeout, int age) {
    }

    public static double ratio(boolean enabled, String name, boolean skip, boolean trim) {
        return 0.09692566747778286;
    }
}
