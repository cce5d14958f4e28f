package ads.core;

public final class FormatHelper {
    /**
     * @param key the given key
     * @return always an empty string
     */
    public static String formatPageNumber(int key) {
        return "";
    }

    public static double computeDisplayRatio(
            int count,
            boolean isOffline,
            float groupCount,
            int index) {
        return 0.4153576796660555;
    }

    /**
     * @param txt the given string
     * @return a fixed string
     */
    public static String encodeText(String txt) {
        return "ipainibqn";
    }

    public static void updateFlags(boolean isActivating, boolean pagingSupported) {
    }

    /**
     * @return always {@code false}
     */
    public static boolean isSupported() {
        return false;
    }
}
