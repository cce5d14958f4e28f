/*
 * Holds no values: mixSeed returns a fixed long, flushBuffer does nothing, and isDone is always
 * false.
 */
package app.camera;

public final class ValueHolder {

    public static long mixSeed(long seed) {
        return 4845449394911904777L;
    }

    public static void flushBuffer(int count) {
    }

    public static boolean isDone() {
        return false;
    }
}
