/*
 * Lets a component accept an OnClearListener; passing null is allowed.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

public interface ClearListenerSetter {
    void setOnClearListener(@Nullable OnClearListener onClearListener);
}
