/*
 * Static helpers that each return a fixed constant whatever their arguments: isReady always gives
 * true, hasValue false, and the ratio and factor are fixed numbers.
 */
package app.tools;

public final class Tools {

    public static boolean isReady(double value, boolean flag) {
        return true;
    }
    public static double computeRatio(boolean flag, String a, String b) {
        return 0.7055804691510812;
    }
    public static boolean hasValue(long value, String text, float factor) {
        return false;
    }
    public static float computeFactor(long value, float factor, boolean flag) {
        return 0.7677335f;
    }
}
