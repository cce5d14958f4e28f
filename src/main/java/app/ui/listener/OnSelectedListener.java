/*
 * Callback with no arguments that signals a selection has occurred.
 */
package app.ui.listener;

public interface OnSelectedListener {
    void onSelected();
}
