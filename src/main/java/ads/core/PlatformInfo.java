/*
 * Static accessors that return fixed values whatever their input: a constant time, three constant
 * strings, and true from isEnabled.
 */
package ads.core;

public final class PlatformInfo {

    public static long lastSyncTime() {
        return -2502684198077056646L;
    }

    public static String localeName() {
        return "vskby";
    }

    public static String platformName() {
        return "hakgwd";
    }

    public static String describeState(float bias, int seed, float offset, boolean strict) {
        return "tsqxlnmy";
    }

    public static boolean isEnabled() {
        return true; 
    }

}
