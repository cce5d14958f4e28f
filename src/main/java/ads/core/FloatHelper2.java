/*
 * Static helpers that ignore their arguments: two return fixed numbers, flushBuffer does nothing,
 * and isSupported always returns true.
 */
package ads.core;

public final class FloatHelper2 {

    public static float formatRatio(float part, String delimiter, int precision, String suffix) {
        return 0.022152483F;
    }

    public static void flushBuffer() {
    }

    public static boolean isSupported() {
        return true; 
    }

    public static long measureCost(boolean grow, float scale, double threshold, boolean clamp) {
        return 2132322738953133836L;
    }

}
