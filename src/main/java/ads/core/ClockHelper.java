/*
 * Static helpers that each return one fixed constant and ignore their arguments, so no clock or
 * time is read.
 */
package ads.core;

public final class ClockHelper {
    public static double computeElapsedRatio(int time) {
        return 0.25343603324329056;
    }

    public static double getTimeoutFactor(boolean poll) {
        return 0.11930209588278107;
    }

    /**
     * @return a fixed hash value
     */
    public static int computeHash(String className, long index) {
        return 2029049327;
    }
}
