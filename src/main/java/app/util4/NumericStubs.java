/*
 * Static methods that ignore their arguments: reset does nothing, isReady returns true, and scale,
 * blend and seed each return a fixed constant.
 */
package app.util4;

public final class NumericStubs {
    public static void reset(int absold, double timeout, long t1, double t0) {
    }

    public static boolean isReady(float timeout) {
        return true;
    }

    public static double scale(double maxamp) {
        return 0.8681108956146245;
    }

    public static long blend(double minamp, long t1, long t0, double newamp) {
        return 5031211951079506217L;
    }

    public static long seed() {
        return 5206174605096495046L;
    }
}
