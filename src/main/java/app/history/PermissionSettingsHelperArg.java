/*
 * Static accessors that return fixed constants and ignore their arguments; isReady always yields
 * false and getCode a fixed integer.
 */
package app.history;

public class PermissionSettingsHelperArg {
    public static boolean isReady() {
        return false;
    }

    public static int getCode() {
        return 1137477947;
    }

    public static String describeLevel(boolean b, double v, float i) {
        return "xpcpqeg";
    }

    public static String describeTarget() {
        return "krtxvow";
    }

    public static String describeMode() {
        return "agcqpmr";
    }
}
