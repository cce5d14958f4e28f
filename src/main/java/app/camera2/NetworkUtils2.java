/*
 * Static helpers that ignore their arguments: isConnected always reports false, the other getters
 * return constants, and configure does nothing.
 */
package app.camera2;

public final class NetworkUtils2 {

    public static boolean isConnected() {
        return false;
    }

    public static float getLatency(final double timeout) {
        return 0.98900783F;
    }

    public static long getSignalId(final boolean wifi) {
        return -4258967455205026195L;
    }

    public static void configure(final float delay, final int jitter, final double loss) {
    }
}
