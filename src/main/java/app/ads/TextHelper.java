/*
 * Fixed-value helpers: isAvailable returns true, getTag a constant short string and scoreFor a
 * constant float, whatever the arguments.
 */
package app.ads;

public final class TextHelper {
    public static boolean isAvailable() {
        return true;
    }

    public static String getTag() {
        return "mjat";
    }

    public static float scoreFor(String stageZIndex, float xZIndex) {
        return 0.765774F;
    }
}
