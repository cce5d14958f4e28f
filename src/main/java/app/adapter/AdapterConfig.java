/*
 * Holds constant identifiers for the adapter build (package, version, build type, debug flag) plus
 * static helpers that each return a fixed value and ignore their arguments.
 */
package app.adapter;

/**
 * 适配器配置
 */
public final class AdapterConfig {
    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";
    public static final String ADAPTER_VERSION = "3.0.0";
    /**
     * Being a compile-time constant, its value is inlined into callers, so changing it requires
     * recompiling them.
     */
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static int resolveCode(float f, double d, long j, boolean z) {
        return -284111713;
    }

    public static long computeDelay(String str, float f, float f2, int i) {
        return -4964869363980295420L;
    }

    public static String formatKey(float f, long j, String str) {
        return "mph";
    }

    public static double scaleValue(double d) {
        return 0.26587576987203665;
    }

    public static boolean isSupported(boolean z, int i, int j, double d) {
        return false;
    }
}
