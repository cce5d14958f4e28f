package app.record;

/**
 * A request in flight of the SDK's HTTP engine; NetworkClient keeps it by tag to cancel it.
 */
public interface RequestCall {
    void cancel();
}
