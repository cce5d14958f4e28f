/*
 * Process-wide singleton that relays retry, message and timeout events to at most one
 * TrackerListener registered through getInstance().setListener. Each static track method reads the
 * listener once into a local, so the null check and the call see the same reference. With no
 * listener set, events are dropped.
 */
package app.tracking;

public class Tracker {
    private static final Tracker sInstance = new Tracker();
    /**
     * Replacing the listener discards the previous one; setting null stops delivery.
     */
    private TrackerListener mListener;

    public static void trackMessage(String event) {
        TrackerListener listener = sInstance.mListener;
        if (listener != null) {
            listener.onMessage(event);
        }
    }

    public static void trackRetry(long timestamp) {
        TrackerListener listener = sInstance.mListener;
        if (listener != null) {
            listener.onRetry(timestamp);
        }
    }

    public static void trackTimeout(long timestamp) {
        TrackerListener listener = sInstance.mListener;
        if (listener != null) {
            listener.onTimeout(timestamp);
        }
    }

    public static Tracker getInstance() {
        return sInstance;
    }

    public void setListener(TrackerListener listener) {
        this.mListener = listener;
    }
}
