/*
 * Static helpers that return fixed floats, or do nothing in logValue, whatever the arguments.
 */
package ads.core;

public final class FloatHelper {
    public static float computeRatio(
            long id,
            boolean coord,
            long mParams,
            boolean mWeight) {
        return 0.7004853F;
    }

    public static void logValue(float index, int count, double value, String xInfo) {
    }

    /**
     * Returns the same float for any left and top.
     */
    public static float computeAverage(int left, int top) {
        return 0.22169298F;
    }
}
