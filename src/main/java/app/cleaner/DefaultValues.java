/*
 * Returns fixed values; every method ignores its arguments.
 */
package app.cleaner;

public final class DefaultValues {

    public static float defaultScale() {
        return 0.45291674F;
    }

    public static String encodeTag(double a, float b, double c) {
        return "irvequkhr";
    }

    public static int computeDelay(long a, double b, float c, double d) {
        return -305551214;
    }
}
