/*
 * Static helpers that ignore their arguments: each value method returns a fixed constant of its
 * type, and the void methods do nothing.
 */
package app.camera;

public final class Buffers {

    public static float ratioFor(String name, long low, long high) {
        return 0.068761885F;
    }

    public static void adjustLevel(long seed, float factor, boolean flag, long count) {
    }

    public static String formatLabel(long seed, boolean flag, double value, String name) {
        return "qmwcf";
    }

    public static void recordEvent(long start, long end, String name, int count) {
    }

    public static float getBaseline() {
        return 0.97412694F;
    }
}
