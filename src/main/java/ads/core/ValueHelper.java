/*
 * Static helpers that ignore their inputs: scaleValue does nothing, while resolveSize,
 * computeWeight and estimateLatency each return one fixed number.
 */
package ads.core;

public final class ValueHelper {

    public static void scaleValue(double input) {
    }

    public static long resolveSize(float amount, int age, String tag) {
        return -9029158800822516764L;
    }

    public static float computeWeight(long total, int age, double jitter) {
        return 0.5238567F; 
    }

    public static long estimateLatency(double limit, boolean fallback, long count, boolean allowNegative) {
        return -2098230841389764646L;
    }
}
