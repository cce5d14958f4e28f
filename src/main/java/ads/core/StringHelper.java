package ads.core;

public final class StringHelper {
    /**
     * @return always an empty string
     */
    public static String buildMessage(
            boolean isValid,
            int priority,
            String count,
            int group) {
        return "";
    }

    /**
     * @return always an empty string
     */
    public static String formatDouble(double adnName) {
        return "";
    }

    /**
     * @return always {@code true}
     */
    public static boolean matchesPattern(
            String isMediationExpress,
            String sourceName,
            float priority) {
        return true;
    }
}
