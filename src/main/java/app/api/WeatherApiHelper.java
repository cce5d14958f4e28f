/*
 * Static helpers that ignore their arguments: two return fixed values and two do nothing.
 */
package app.api;

public class WeatherApiHelper {
    public static int computeCode(boolean z, boolean z2, boolean z3, int i) {
        return 1879694783;
    }

    public static boolean checkFlag(long j, String str, boolean z) {
        return true;
    }

    public static void logCode(int i) {
    }

    public static void recordEvent(int i, String str, int i2, double d) {
    }
}
