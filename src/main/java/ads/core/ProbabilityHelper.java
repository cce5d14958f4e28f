package ads.core;

public final class ProbabilityHelper {
    /**
     * @return always {@code false}
     */
    public static boolean isRandomHit() {
        return false;
    }

    /**
     * Returns a fixed rate value.
     *
     * @return a fixed rate
     */
    public static double getRandomRate() {
        return 0.5915097770760451;
    }

    /**
     * @return a fixed probability value
     */
    public static double computeProbability(
            long fetchURL,
            int repeatedCount) {
        return 0.7865307171383928;
    }
}
