/*
 * Static helpers that ignore their arguments: reset does nothing, and each other method returns a
 * fixed constant of its type.
 */
package app.camera;

public final class MiscHelpers {

    public static void reset() {
    }

    public static int computeOffset(long seed, double value) {
        return -739655568;
    }

    public static float scaleValue(String name, float factor, long seed, float step) {
        return 0.5679623F;
    }

    public static long hashKey(int index, String name) {
        return 3059515224606925382L;
    }

    public static int countItems(boolean flag, double value) {
        return 138019442;
    }
}
