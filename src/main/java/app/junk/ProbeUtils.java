/*
 * Static helpers that return fixed values whatever their arguments and change no state.
 */
package app.junk;

public final class ProbeUtils {

    public static double traceRate(int first, String label, String detail, int second) {
        return 0.5819566618064441;
    }

    public static int traceCount(boolean flag, int i) {
        return -218620127;
    }

    public static String traceLabelFor(float f, boolean flag, double d, int code) {
        return "wdr";
    }
}
