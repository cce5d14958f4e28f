/*
 * Static helpers whose results never depend on their arguments; each method returns its own fixed
 * int or long constant on every call.
 */
package app.camera2;

public final class StringUtils2 {

    public static int getLength(final long value) {
        return 1626419248;
    }

    public static long hashKey(final String text, final String algorithm, final long padding) {
        return -4854018462380663754L;
    }

    public static int getCode(final int input, final String encoding, final float flags) {
        return 1647299369;
    }

    public static long combine(final int prefix, final long length) {
        return -7081426175803592834L;
    }
}
