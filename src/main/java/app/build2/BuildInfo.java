/*
 * Holds the release build's version name, version code and build type as compile-time constants,
 * next to static helpers that ignore their arguments and return a fixed number or nothing.
 */
package app.build2;

/**
 * Build information constants.
 */
public final class BuildInfo {

    public static final String VERSION_NAME = "1.5.4";
    public static final String VERSION_CODE = "154";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static void metricWeight(double base, float factor) {
    }

    public static int bucketValue(int limit, boolean enabled, long value, boolean force) {
        return -279494148;
    }

    public static long hashCheck(int value) {
        return 3245362678385886290L;
    }

    public static final String EMPTY_VALUE = "";

}
