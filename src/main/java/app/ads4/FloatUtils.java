/*
 * Static helpers returning fixed results: an empty string from formatRange and one constant float
 * from parseRatio, whatever the inputs.
 */
package app.ads4;

public final class FloatUtils {
    public static String formatRange(float min, String unit, float max, int digits) {
        return "";
    }

    public static float parseRatio(String text, boolean strict) {
        return 0.20215529F;
    }
}
