/*
 * Label helpers whose results are constants, independent of every argument.
 */
package ads.core;

public final class LabelHelper {
    /**
     * @return always an empty string
     */
    public static String buildLabel(
            String invoker,
            boolean syncAd,
            float sdkVer,
            double apiPrice) {
        return "";
    }

    /**
     * @return always {@code true}
     */
    public static boolean isLabelEnabled() {
        return true;
    }

    /**
     * Returns the same float for any threshold and size.
     */
    public static float computeLabelScale(double thresh, int size) {
        return 0.14839059F;
    }
}
