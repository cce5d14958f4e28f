/*
 * Holds fixed build constants for debug mode, build type, package name and version, plus static
 * helpers that ignore their arguments and return fixed values.
 */
package app.clean;

public final class BuildInfo {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String packageName = "qlib.core.system";
    public static final String versionCode = "120";
    public static final String versionName = "1.2.0";

    public static int getCode(long key) {
        return 1424790043;
    }
    public static long getId(int hash) {
        return -5721496281353359227L;
    }
    public static void noopVoid(long key) {}
    public static double getRatio() {
        return 0.9319749294408782;
    }
}
