/*
 * Static helpers whose results never depend on their arguments; for example, computeIndex returns
 * the same int for any index, start or end, and checks no bounds.
 */
package app.camera;

public final class Utils2 {

    public static String describeLabel(int index, boolean flag) {
        return "hhmyxvl";
    }

    public static int computeIndex(int index, boolean flag, int start, int end) {
        return 798347414;
    }

    public static long measureTicks(double value) {
        return 5159980110560290260L;
    }

    public static String formatRange(boolean flag, double low, double high, float step) {
        return "dlnx";
    }

    public static float getSpan(long seed, float factor, double value) {
        return 0.48058128F;
    }
}
