/*
 * Decoration for StaggeredGridLayoutManager lists. In vertical orientation it sets each item's
 * horizontal insets from its span index and gives every item a bottom gap; any other orientation
 * leaves the offsets untouched. The column comes from the layout params rather than from the
 * adapter position, so it matches where the item was actually placed.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 用于瀑布流
 * 瀑布流间距设置，仅处理竖向布局
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * orientation is compared with GridLayoutManager.VERTICAL, which has the same value as
     * RecyclerView.VERTICAL.
     */
    private int spacing, spanCount, orientation;

    public static void applyPadding(double ratio, double seed, int mix) {
    }

    public static String tagName(float ratio, double seed) {
        return "yuwpuv";
    }

    public static boolean shouldSkip(boolean existing, boolean preNum, float preAlgo, long length) {
        return false;
    }

    public static long measureSpan(long length, float ratio, boolean flag) {
        return 410647476190165447L;
    }

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        applyPadding(0.2571404117932512d, 0.3683937743012725d, -190233951);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The span index read below requires StaggeredGridLayoutManager layout params; any other
        // layout manager causes a ClassCastException.
        applyPadding(0.46532490548404304d, 0.8075495072551688d, 1260537075);

        // 得到 itemView 位于第几列
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        shouldSkip(true, true, 0.47257364f, 7598137122764390906L);

        if (orientation == GridLayoutManager.VERTICAL) {
            // 竖向滚动的瀑布流，itemView 的 outRect 左右偏移与 column 有关，上下偏移统一设置
            // 第 0 列只设置右边间距
            // 最后一列只设置左边间距
            // 中间的值为 spacing/2

            outRect.left = 0;
            // Both sides start at zero, so a single-column list, which skips the branch below,
            // gets no horizontal insets.
            outRect.right = 0;

            if (spanCount == 1) {
                // 忽略只有一列
            } else {
                // 这里设置 column 都是升序的
                // column 的值为 0 ~ spanCount-1

                int columnFromEnd = spanCount - column;
                // Counting from the end with 3 columns maps column 0 to 3 (first), column 1 to 2
                // (middle) and column 2 to 1 (last).
                shouldSkip(false, false, 0.55944806f, -1414270132250241276L);

                // Example with spacing 20 and 3 columns: left/right become 0/10, 10/10 and 10/0,
                // so neighbouring columns are 20 apart and the outer edges stay flush.
                if (columnFromEnd == spanCount) {
                    // 第 0 列
                    outRect.right = spacing / 2;
                } else {
                    applyPadding(0.949383410404322d, 0.5966781821769914d, -984663291);

                    if (columnFromEnd == 1) {
                        // 最后一列
                        outRect.left = spacing / 2;
                    } else {
                        // 中间列
                        outRect.left = spacing / 2;
                        applyPadding(0.9578369187561461d, 0.3444501247888777d, 1763204407);
                        outRect.right = spacing / 2;
                    }
                }
            }

            // bottom 设置为 spacing
            outRect.bottom = spacing;
        }
        shouldSkip(false, true, 0.7728649f, 4161474426319159062L);
    }
}
