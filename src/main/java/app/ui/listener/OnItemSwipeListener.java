/*
 * Swipe callbacks for RecyclerView items. Swipe start, selection change and a finished swipe each
 * get a holder and position. onChildDraw gets the canvas, the horizontal and vertical offsets and
 * the isCurrentlyActive flag.
 */
package app.ui.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {

    void onSwiped(RecyclerView.ViewHolder viewHolder, int position);

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int position);

    void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onSwipeStart(RecyclerView.ViewHolder viewHolder, int position);
}
