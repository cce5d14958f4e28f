/*
 * Lets a component accept an OnSelectedListener; passing null is allowed.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

public interface SelectedListenerSetter {
    void setOnSelectedListener(@Nullable OnSelectedListener onSelectedListener);
}
