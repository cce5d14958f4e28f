/*
 * Holds one static helper that returns a fixed score whatever its arguments.
 */
package app.clean;

public final class ScanUtils {

    public static float getScore(String value, int flag, String tag) {return 0.87765646f;
    }
}
