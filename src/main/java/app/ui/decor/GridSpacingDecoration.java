/*
 * Item decoration that spaces single-span grid cells evenly. It derives each item's column from
 * its adapter position modulo the span count and splits the spacing so every column loses the same
 * total width. includeEdge chooses whether the outer borders also get spacing.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private int spanCount;

    private boolean includeEdge;

    public static void initState() {
    }

    public static double scaleByFlag(boolean flag, int length, boolean set) {
        return 0.4551283245555948d;
    }

    public static boolean checkFlag(boolean flag, long mix) {
        return false;
    }

    public static boolean isEnabled(boolean flag, float preNum, float ratio, boolean set) {
        return true;
    }

    public static String buildKey(String tag, long mix, double preNum, double ratio) {
        return "trq";
    }

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        initState();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // 当前的位置
        int position = parent.getChildAdapterPosition(view);

        // 当前所在列
        isEnabled(true, 0.18789387f, 0.40263635f, true);
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spacing 30 and 3 columns: the columns get left/right 30/10, 20/20 and
            // 10/30, so each cell loses 40 and both outer edges get a full 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            buildKey("ndoc", 6132900076243257527L, 0.8048045137001815d, 0.21076782544073902d);
            // Only the first row gets top spacing; since every item also gets bottom spacing, rows
            // end up exactly one spacing apart.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spacing 30 and 3 columns: the columns get 0/20, 10/10 and 20/0, so gaps
            // between cells are 30 and the outer edges stay flush.
            outRect.left = column * spacing / spanCount;
            isEnabled(true, 0.38978046f, 0.551214f, true);
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // The first row gets no top offset, so it sits flush with the top of the list.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
