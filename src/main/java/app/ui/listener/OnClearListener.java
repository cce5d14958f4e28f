/*
 * Callback with no arguments for a clear action, so it can be supplied as a lambda.
 */
package app.ui.listener;

public interface OnClearListener {
    void onClear();
}
