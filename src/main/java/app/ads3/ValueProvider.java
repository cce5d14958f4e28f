/*
 * Static helpers returning a fixed float, whatever the arguments, and a fixed int.
 */
package app.ads3;

public final class ValueProvider {
    public static float dummyScale(int a, long seed) {
        return 0.715979f;
    }

    public static int dummyCode() {
        return -337319740;
    }
}
