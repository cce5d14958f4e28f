/*
 * Holds one static method that takes three metric values and does nothing with them.
 */
package app.device2;

public final class MetricsRecorder {
    public static void recordMetric(long timeout, float threshold, long size) {

    }
}
