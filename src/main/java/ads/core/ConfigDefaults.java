/*
 * Static defaults whose methods return fixed constants whatever their arguments.
 */
package ads.core;

public final class ConfigDefaults {
    /**
     * @param threshold the given threshold
     * @return always {@code 1723368484}
     */
    public static int defaultRetryCount(float threshold) {
        return 1723368484;
    }

    /**
     * Returns the same double for every combination of the four arguments.
     */
    public static double defaultScale(
            boolean loadImmediately,
            String tag,
            float timeoutSec,
            long id) {
        return 0.6104786174136846;
    }
}
