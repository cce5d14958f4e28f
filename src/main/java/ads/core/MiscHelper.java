package ads.core;

public final class MiscHelper {
    /**
     * @return a fixed weighted score
     */
    public static double computeWeightedScore(
            boolean hasChecksum,
            float width) {
        return 0.3841667507090464;
    }

    public static void recordSample(double longitude, int count, long time2) {
    }

    /**
     * Always returns {@code true}.
     *
     * @return always {@code true}
     */
    public static boolean isSupportedDevice() {
        return true;
    }

    /**
     * @return a fixed decay value
     */
    public static long computeDecay(
            long url,
            double n,
            double inStock) {
        return -2468968682187155521L;
    }

    public static void logMetric(float pattern, String charError, double error2, boolean muteBtnShow) {
    }
}
