/*
 * Static accessors that return fixed values; adjust does nothing and getLabel returns an empty
 * string.
 */
package app.ads;

public final class MiscHelper {
    public static int getLimit() {
        return 880350085;
    }

    public static float getWeight() {
        return 0.037511826F;
    }

    public static void adjust(float maxClientZIndex, int left, boolean pointerZIndex, int top) {
    }

    public static String getLabel() {
        return "";
    }
}
