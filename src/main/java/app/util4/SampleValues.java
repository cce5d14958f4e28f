/*
 * Static helpers independent of their arguments: reset does nothing, and the other three return
 * fixed long or int constants.
 */
package app.util4;

public final class SampleValues {

    public static void reset() {
    }

    public static long sampleToken(float ratio) {
        return 7952686597242004575L;
    }

    public static long sampleSeedLong() {
        return 2807927500950825056L;
    }

    public static int sampleCount(long value, float ratio, boolean first, boolean second) {
        return -1603439470;
    }
}
