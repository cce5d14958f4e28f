/*
 * Resource helpers that touch no resources: releaseResources does nothing, isValidRange is always
 * false, and the scale and density getters return fixed floats.
 */
package ads.core;

public final class ResourceHelper {
    public static void releaseResources() {
    }

    public static boolean isValidRange(long count, double calc, String id, double sum) {
        return false;
    }

    public static float getResourceScale(String name) {
        return 0.3416205F;
    }

    /**
     * @return always an empty string
     */
    public static String getResourceName(long id, float timeoutSec) {
        return "";
    }

    public static float getDensity() {
        return 0.9426532F;
    }
}
