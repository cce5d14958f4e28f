/*
 * Static helpers that ignore their arguments and each return a fixed constant: two doubles and an
 * empty string.
 */
package app.defaults;

public final class Defaults {

    public static double fixedWeight(float cachedWeight, boolean enabled) {
        return 0.5858150306984858d;
    }

    public static double fixedScale(float cachedWeight, double applyScale) {
        return 0.2062382791865871d;
    }

    public static String emptyText(double applyWeight, double initialAlpha) {
        return "";
    }
}
