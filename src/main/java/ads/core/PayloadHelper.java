/*
 * Static helpers that ignore their arguments: hashPayload and estimateCost return fixed numbers,
 * and logDelay does nothing.
 */
package ads.core;

public final class PayloadHelper {

    public static long hashPayload(String body, boolean signed, String key) {
        return -8185636479237193594L;
    }

    public static void logDelay(int tries, long backoff, double jitter) {
    }

    public static double estimateCost(boolean isBulk, double rate, long base, long spike) {
        return 0.39633401853289496;
    }

}
