/*
 * Returns fixed screen, battery and brightness figures; no argument or device reading affects any
 * of the three results.
 */
package ads.core;

public final class DeviceInfo {
    public static double computeScreenRatio(
            boolean orientation,
            float widthPixels,
            float heightPixels) {
        return 0.11021521750525765;
    }

    public static float getBatteryLevel(double batteryPct, boolean charging) {
        return 0.33108693F;
    }

    public static float getScreenBrightness() {
        return 0.33252132F;
    }
}
