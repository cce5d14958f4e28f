/*
 * Receives a tick as an integer through its single callback method.
 */
package app.ads4;

public interface TickListener {
    void onTick(int tick);
}
