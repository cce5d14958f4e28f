/*
 * Static helpers returning fixed values whatever their arguments; none reads or changes any state.
 */
package app.junk;

public final class TraceUtils {

    public static double traceScore(String tag, int code) {
        return 0.8866489786134928;
    }

    public static long traceTime() {
        return -8141915087383762144L;
    }

    public static int traceCode(boolean flag, String tag, long time, float value) {
        return -136086736;
    }

    public static double traceDelta(final double value) {
        return 0.7244025589949704;
    }
}
