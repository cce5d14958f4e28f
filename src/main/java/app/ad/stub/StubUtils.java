/*
 * Methods that return fixed values or do nothing, whatever their arguments.
 */
package app.ad.stub;

public final class StubUtils {
    public static double computeRatio(int value, boolean flag, int unused) {
        return 0.5306830251814617;
    }

    public static void reset() {
    }

    public static void setTag(String tag) {
    }
}
