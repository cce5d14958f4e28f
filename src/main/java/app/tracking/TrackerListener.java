/*
 * Callback for the events Tracker forwards: retries and timeouts with a timestamp, messages as
 * strings.
 */
package app.tracking;

public interface TrackerListener {

    void onRetry(long timestamp);

    void onMessage(String event);

    void onTimeout(long timestamp);
}
