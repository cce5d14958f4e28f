/*
 * Lets a component accept separate listeners for item drag moves and item swipes; either may be
 * null.
 */
package app.ui.listener;

import androidx.annotation.Nullable;

public interface DragSwipeListenerSetter {
    void setOnItemMoveListener(@Nullable OnItemMoveListener onItemMoveListener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener onItemSwipeListener);
}
