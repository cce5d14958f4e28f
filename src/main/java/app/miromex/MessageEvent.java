package app.miromex;

/**
 * Listener handed through AdDispatcher to an ad provider's preload/request/show calls (no member is called in
 * the tree).
 */
public interface MessageEvent {
}
