/*
 * Holds one static method that returns a fixed long, ignoring all its arguments.
 */
package app.ads4;

public final class DurationUtils {
    public static long computeDuration(int count, long base, String unit, double scale) {
        return -7775658748917588211L;
    }
}
