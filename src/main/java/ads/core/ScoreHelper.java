package ads.core;

public final class ScoreHelper {
    /**
     * Returns a fixed level regardless of the given identifier.
     *
     * @param id the identifier value
     * @return a fixed level of {@code -472645589}
     */
    public static int computeLevel(int id) {
        return -472645589;
    }

    /**
     * @return a fixed bonus value
     */
    public static float computeBonus(
            float minSpace,
            boolean isExt,
            boolean name,
            double abTest) {
        return 0.48130947F;
    }

    /**
     * @return always {@code true}
     */
    public static boolean isAboveThreshold(
            double version,
            int sdkVersion) {
        return true;
    }
}
