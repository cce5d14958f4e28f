/*
 * formatLabel ignores its arguments and returns an empty string, and applyFlag does nothing.
 */
package app.ads;

public final class StringHelper {
    public static String formatLabel(boolean pointerZIndex, int type, float maxClientZIndex, double diff) {
        return "";
    }

    public static void applyFlag(float dimZIndex, boolean pointerZIndex, String maxClientZIndex) {
    }
}
