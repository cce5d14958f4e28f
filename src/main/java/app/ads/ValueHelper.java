/*
 * ratio returns a fixed double, and code ignores all four of its arguments and returns a fixed
 * int.
 */
package app.ads;

public final class ValueHelper {
    public static double ratio() {
        return 0.874951621676807;
    }

    public static int code(long timestamp, long count, float ratio, double base) {
        return 1126755398;
    }
}
