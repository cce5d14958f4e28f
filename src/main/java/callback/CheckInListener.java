package callback;

/**
 * Told when a dialog or tip closes.
 */
public interface CheckInListener {
    void close();
}
