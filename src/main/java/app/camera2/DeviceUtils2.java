/*
 * Static helpers that ignore any arguments and each return one fixed value (getVersion returns an
 * empty string); reset does nothing.
 */
package app.camera2;

public final class DeviceUtils2 {

    public static String getVersion() {
        return "";
    }

    public static long getTimestamp() {
        return 8014560892888172997L;
    }

    public static float computeWeight(final double value, final String key) {
        return 0.61757326F;
    }

    public static float scale(final float factor) {
        return 0.618799F;
    }

    public static void reset() {
    }
}
