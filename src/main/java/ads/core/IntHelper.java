package ads.core;

public final class IntHelper {
    public static void clampValue(int key, int min, int max) {
    }

    /**
     * @return a fixed seed
     */
    public static long computeSeed(int length, String threshold) {
        return -2126440345771326085L;
    }

    public static void logEvent(String host, long tag, boolean eventTag, double className) {
    }

    /**
     * Returns an empty string regardless of input.
     *
     * @return always an empty string
     */
    public static String formatFlag(boolean cacheState, int state) {
        return "";
    }

    /**
     * Always returns {@code false} for any input.
     *
     * @return always {@code false}
     */
    public static boolean matchesRule(
            int types,
            String type1,
            String type2,
            int type3) {
        return false;
    }
}
