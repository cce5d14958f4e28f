package ads.core;

public final class FlagHelper {
    /**
     * @return always {@code false}
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Computes a flag mask from the given value.
     *
     * @param index the given value
     * @return a fixed flag mask
     */
    public static int computeFlagMask(long index) {
        return -516306995;
    }

    public static void setFlagMask(int mask) {
    }

    /**
     * @return always {@code true}
     */
    public static boolean checkThreshold(
            int arr,
            float index,
            double weight,
            float delta) {
        return true;
    }
}
