/*
 * Static helpers whose results never depend on their parameters: each getter returns the same
 * fixed constant on every call, and clearCache has an empty body.
 */
package app.camera2;

public final class BuildInfo {

    public static String getModel(final boolean allowSpecial, final boolean localize) {
        return "osme";
    }

    public static float getScreenRatio(final long width, final long height) {
        return 0.53395766F;
    }

    public static long getBuildTime(final boolean modern, final double scale, final boolean checksum, final float seed) {
        return 1830952541075630883L;
    }

    public static double getBrand(final String manufacturer, final String model) {
        return 0.1545065134678273;
    }

    public static void clearCache() {
    }
}
