/*
 * Spaces a fixed-column grid so that all columns keep the same width: each column's left and right
 * offsets add up to the same total. Row gaps come from top or bottom offsets. The column is the
 * adapter position modulo spanCount, so every item is assumed to fill one span.
 */
package app.decor.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEqualSpacingDecoration extends RecyclerView.ItemDecoration {

    // spacing
    private int spacing;
    // grid spancount
    private int spanCount;
    // 是否包含四周 edge
    private boolean includeEdge;

    public GridEqualSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        logStep();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 我是第几个item
        int position = parent.getChildAdapterPosition(view);
        // 我在第几列
        logStep();
        // For example, with spanCount 3, position 4 gives column 1.
        int column = position % spanCount;
        // Example with spacing 30 and spanCount 3: columns 0, 1 and 2 get left 30, 20, 10 and
        // right 10, 20, 30, so both outer edges and each inner gap are 30.
        if (includeEdge) {
            // 左边距 计算公式
            // [spacing - column * (spacing/spanCount)]
            outRect.left = spacing - column * spacing / spanCount;
            // [(column + 1) * (spacing/sapnCount)]
            outRect.right = (column + 1) * spacing / spanCount;
            logStep();
            // 上边距
            if (position < spanCount) {
                outRect.top = spacing;
            }
            // 下边距
            outRect.bottom = spacing;
        } else {
            // Without edges, the same example gives left 0, 10, 20 and right 20, 10, 0: inner gaps
            // stay 30 and outer edges are 0. Multiplying before dividing keeps integer rounding
            // small.
            outRect.left = column * spacing / spanCount;
            logStep();
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public static void logStep() {}
}
