/*
 * Receives FileDeleteTask's start and finish notifications, posted through CleanManager.
 */
package app.junk;

public interface CleanCallback {
    void onFinish();

    void onStart();
}
