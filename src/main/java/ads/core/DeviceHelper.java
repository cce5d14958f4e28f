/*
 * Static device helpers that read no device state; each returns a fixed value regardless of input.
 */
package ads.core;

public final class DeviceHelper {
    public static int computeDeviceScore(
            float min,
            boolean max,
            float threshold,
            int deviceScore) {
        return -810152483;
    }

    /**
     * @return a fixed device ratio
     */
    public static float computeDeviceRatio(
            double wpRatioMin,
            double wallpaperImg,
            int widthDPI) {
        return 0.80600923F;
    }

    /**
     * Always returns an empty string.
     */
    public static String getDeviceModel() {
        return "";
    }
}
