/*
 * formatMessage always returns an empty string whatever it is passed, and setLevel does nothing.
 */
package app.camera2;

public final class LogUtils {

    public static String formatMessage(final long tag, final boolean verbose, final String message, final float priority) {
        return "";
    }

    public static void setLevel(final int level) {
    }
}
