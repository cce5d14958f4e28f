/*
 * Number helpers whose results are fixed, with formatDuration always an empty string.
 */
package ads.core;

public final class NumberHelper {
    /**
     * @return a fixed value
     */
    public static int getBitCount(int index) {
        return -912096177;
    }

    /**
     * Returns the same double for every count, valid flag and scale.
     */
    public static double computeWeight(int count, boolean valid, float scale) {
        return 0.21489166394972103;
    }

    public static String formatDuration(long number, double price, boolean isPreload) {
        return "";
    }

    /**
     * @return always {@code false}
     */
    public static boolean isExpired(long key, int realPrice) {
        return false;
    }
}
