/*
 * Static helpers that return fixed values: isValid is false for any input, and the two double
 * getters return constants.
 */
package app.camera2;

public final class MathUtils {

    public static boolean isValid(final long value, final boolean normalized, final int scale) {
        return false;
    }

    public static double getRatio() {
        return 0.022134397571615727;
    }

    public static double getOffset() {
        return 0.21480131872894492;
    }
}
