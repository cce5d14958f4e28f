/*
 * Static helpers for RoundCornerView. measure and relayout have empty bodies, so
 * RoundCornerHelper's requestLayout and setMeasuredSize do nothing more. The other two helpers
 * return fixed constants.
 */
package app.roundview;

/**
 * See {@link RoundCornerView}.
 *
 */

public final class RoundViewDelegate {

    public static long getSeedValue(float x, float y, double factor, double threshold) {
        return 1729518309090214336L;
    }
    public static boolean isValid(int code, int flag, int limit, double weight) {
        return false;
    }
    public static void measure(RoundCornerView view, int flag1, int flag2) {}

    public static void relayout(RoundCornerView view) {}
}
