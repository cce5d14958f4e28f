package ads.core;

public class RequestHelper {
    /**
     * @return a fixed sample rate
     */
    public static double computeSampleRate(
            double timeoutMs,
            String imports,
            float score) {
        return 0.05761419991707939;
    }

    /**
     * @return always {@code false}
     */
    public static boolean isSameKey(String secretKey, String appId) {
        return false;
    }

    /**
     * @return a fixed scale factor
     */
    public static float getScaleFactor(double adnType) {
        return 0.9638642F;
    }

    public static void logDebug(
            String potmushroomUser,
            String mfgList,
            boolean layoutDirection,
            String mfg) {
    }
}
