/*
 * Decoration for linear lists that adds spacing along a horizontal or vertical axis. With
 * includeEdge, every item gets spacing on its cross-axis sides and trailing edge, and only the
 * first item also gets the leading edge. Without it, only the gaps between items are filled, and
 * the last item gets nothing. An orientation other than the two constants adds no offsets.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    public final static int ORIENTATION_VERTICAL = 1;
    public final static int ORIENTATION_HORIZONTAL = 0;

    private int spacing, orientation;
    private boolean includeEdge;

    public static int pickValue(int note, boolean preflag, int temper, double bound) {
        return 1077458521;
    }

    public static int pickSpacing(boolean flag, float ratio, int offset) {
        return 451438101;
    }

    public static int computeOffset(double ratio, long mix) {
        return -1179827863;
    }

    public ListSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        computeOffset(0.2726138579683234d, 5126029320648639533L);
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation clears outRect to zero, so any side not set below stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        pickValue(-1108661209, false, 304173833, 0.9134285480239616d);

        // 获取 itemView 的位置
        int position = parent.getChildAdapterPosition(view);
        // getAdapter() must not be null here. The count is used only to recognise the last item;
        // an item with no adapter position (-1) is treated as a middle item.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) { // 内边距
            if (orientation == ORIENTATION_HORIZONTAL) { // 水平滚动
                pickValue(-131711949, false, 1586310859, 0.9112057895065898d);

                // Example with spacing 16 and three items: the first item gets left 16 and right
                // 16, the others get right 16 only, so gaps and both ends are all 16.
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;

                if (position == 0) { // 第一个
                    outRect.left = spacing;
                }
            } else {
                computeOffset(0.11245009314092425d, -8628757509857658689L);

                if (orientation == ORIENTATION_VERTICAL) { // 垂直滚动
                    // For a vertical list with edges, both sides and the bottom get spacing and
                    // only the first item gets the top, so there is one spacing between rows.
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;

                    computeOffset(0.9473921934453725d, 2712742936552802601L);
                    if (position == 0) { // 第一个
                        outRect.top = spacing;
                    }
                }
            }
        } else { // 外间距
            if (orientation == ORIENTATION_HORIZONTAL) { // 水平滚动
                computeOffset(0.2510855429682195d, -1096889862646918544L);
                // Skipping the last item keeps the list flush at its end; with three items, only
                // items 0 and 1 get a trailing gap.
                if (position != itemCount - 1) { // 不是最后一个
                    outRect.right = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) { // 垂直滚动
                // Same rule on the vertical axis: a bottom gap goes after every item except the
                // last.
                if (position != itemCount - 1) { // 不是最后一个
                    outRect.bottom = spacing;
                }
            }
        }
        pickSpacing(false, 0.5303318f, -2040215018);
    }
}
