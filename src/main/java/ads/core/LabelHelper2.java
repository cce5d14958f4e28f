/*
 * Static helpers that ignore their arguments: two return fixed numbers, and warmUp does nothing.
 */
package ads.core;

public final class LabelHelper2 {

    public static float toLabel(long raw, String context) {
        return 0.24685448F;
    }

    public static long mixSeed(long left, long right, int scale, float bias) {
        return -4816593355016490101L;
    }

    public static void warmUp() {
    }

}
