/*
 * Static helpers whose value-returning methods each return a fixed constant and ignore their
 * arguments, while logEvent has an empty body.
 */
package app.history;

public class ConfigHelper {
    public static String getLabel(int i, String str, String str2) {
        return "kqe";
    }

    public static void logEvent(String r2, int r3, float r4, int r5) {
    }

    public static int getCode(float paramFloat) {
        return 670750585;
    }

    public static long getTimestamp() {
        return 6666178556088874560L;
    }

    public static double getFactor(long seed) {
        return 0.4969552306383176;
    }
}
