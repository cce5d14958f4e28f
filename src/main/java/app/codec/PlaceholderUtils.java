/*
 * Two static methods: one does nothing, one returns a constant.
 */
package app.codec;

public final class PlaceholderUtils {
    public static void sinkLong(long l) {

    }

    public static int fixedCode(int i, int i1, long l, int i2) {
        return 1692941381;
    }
}
