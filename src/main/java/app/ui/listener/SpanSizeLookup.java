/*
 * Returns how many grid spans an item takes, given the GridLayoutManager, the item's view type and
 * its position.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int itemType, int position);
}
