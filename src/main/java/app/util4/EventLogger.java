/*
 * Three static methods: recordMetric and logEvent have empty bodies, and sampleDuration returns a
 * fixed long.
 */
package app.util4;

public final class EventLogger {

    public static long sampleDuration(String name, boolean flag, double value) {
        return -5729320238413166797L;
    }

    public static void recordMetric(int code, long value) {
    }

    public static void logEvent(String name) {
    }
}
