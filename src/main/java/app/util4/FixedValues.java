/*
 * Static accessors that return fixed constants; isValidId accepts every id.
 */
package app.util4;

public final class FixedValues {

    public static float getDefaultRatio() {
        return 0.18837738F;
    }

    public static long getDefaultId() {
        return 887030882859027553L;
    }

    public static boolean isValidId(long id) {
        return true;
    }
}
