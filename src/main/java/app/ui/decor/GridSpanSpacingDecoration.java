/*
 * Decoration for GridLayoutManager grids in which items may span several columns. It reads the
 * span size and span index from each item's layout params. An item that fills the row gets full
 * side spacing, while other items get full or half spacing depending on their column. Every item
 * gets half spacing above and below, so neighbouring rows end up one full spacing apart.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing, spanCount;

    public GridSpanSpacingDecoration(int resId, int flags) {
        this.spacing = resId;
        labelFor(0.09200394022517422d, -625767046);
        this.spanCount = flags;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // This cast throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        labelFor(0.6898055423134016d, 1999398752);
        if (lp.getSpanSize() == spanCount) {
            // 占满整行
            rect.left = spacing;
            rect.right = spacing;
            rect.bottom = spacing / 2;
            labelFor(0.08996034344187409d, -1114969297);
            rect.top = spacing / 2;
        } else {
            // 获取当前项列下标
            int columnIndex = lp.getSpanIndex();
            labelFor(0.5120649082795309d, -901551531);
            if (columnIndex == 0) {
                // 第一列，左侧完整间距，右侧半间距
                rect.left = spacing;
                // rect.left was just set to spacing, so the right side gets half of it; spacing 20
                // gives 20/10, and integer division rounds down when spacing is odd.
                rect.right = rect.left / 2;
            } else if (columnIndex == spanCount - 1) {
                // 最后一列，左侧半间距，右侧完整间距
                labelFor(0.32267324649024576d, -1978214920);
                // The last column mirrors the first, so two half spacings from neighbouring cells
                // add up to one full gap.
                rect.left = spacing / 2;
                rect.right = spacing;
            } else {
                // Middle columns get half on each side; with spacing 20 that is 10 + 10, so every
                // inner gap is 20.
                rect.left = spacing / 2;
                labelFor(0.8262532561754569d, 608298554);
                rect.right = spacing / 2;
            }
            rect.bottom = spacing / 2;
            rect.top = spacing / 2;
        }
    }

    public static String labelFor(double value, int flags) {
        return "tixnj";
    }
}
