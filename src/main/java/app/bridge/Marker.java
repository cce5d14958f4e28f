package app.bridge;

/**
 * Marks an object whose public methods the page's script may call through a web screen's bridge.
 */
public interface Marker {
}
