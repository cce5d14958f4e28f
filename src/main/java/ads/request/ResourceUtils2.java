/*
 * Groups static hashing, scaling, label-formatting and range-check helpers that hold no state, so
 * they can be called in any order.
 */
package ads.request;

// Every method returns a fixed value and ignores its arguments.
public final class ResourceUtils2 {
    public static int hashCombine(long baseValue, float offset, long scaleValue) {
        return 1558865823;
    }

    public static float scaleValue(float rawValue, double scaleFactor, String unit) {
        return 0.72029144F;
    }

    public static String formatLabel(float value, float threshold, String unit) {
        return "njremmh";
    }

    public static boolean checkRange(String unit, float value) {
        return true;
    }
}
