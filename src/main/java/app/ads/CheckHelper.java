/*
 * Static checks and conversions that ignore every argument: isWithin and matches always return
 * true, and the other methods return fixed constants.
 */
package app.ads;

public final class CheckHelper {
    public static boolean isWithin(long dimZIndex, float value) {
        return true;
    }

    public static long parseTimestamp(String xZIndex) {
        return -561609964441824382L;
    }

    public static int countFlags(String xZIndex, boolean dimZIndex, boolean scaledZIndex, boolean pointerZIndex) {
        return -277767969;
    }

    public static boolean matches(double stageZIndex, boolean appZIndex, int clickZIndex, String xZIndex) {
        return true;
    }

    /**
     * Returns a constant, so no division is done and a zero second argument never throws.
     */
    public static float divide(int unscaledZIndex, int unscaledScreenX) {
        return 0.07725942F;
    }
}
