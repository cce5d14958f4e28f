/*
 * Drag callbacks for RecyclerView items. Drag start and drag end each get one holder and position,
 * while onMoved gets the source and target holders with their from and to positions.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {

    void onMoved(RecyclerView.ViewHolder source, int fromPosition, RecyclerView.ViewHolder target, int toPosition);

    void onDragEnd(RecyclerView.ViewHolder viewHolder, int position);

    void onDragStart(RecyclerView.ViewHolder viewHolder, int position);
}
