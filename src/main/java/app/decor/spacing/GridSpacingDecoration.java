/*
 * Spaces GridLayoutManager items using each item's span size and span index, not its position.
 * Items that fill the whole row get full spacing on both sides. Other items get full spacing on
 * the outer side of the first or last column and half spacing everywhere else. Every item gets
 * half spacing at top and bottom, so rows sit one full spacing apart.
 */
package app.decor.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridSpacingDecoration(int spacing, int spanCount) {
        logStep(1872754117, 0.01645625022487407, 0.553966808159621);
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a GridLayoutManager; params from other layout managers fail here.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        logStep(-1996826150, 0.8359600059967411, 0.4766737629393094);
        if (params.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            logStep(-910612288, 0.8552694876506886, 0.432023696293111);
            outRect.top = spacing / 2;
        } else {
            // Example with spacing 20 and spanCount 3: columns 0, 1 and 2 get left 20, 10, 10 and
            // right 10, 10, 20, so each inner gap is 20. An odd spacing rounds each half down, so
            // 15 gives 7.
            int column = params.getSpanIndex();
            if (column == 0) {
                logStep(2118475855, 0.8316153258871702, 0.7164111337279491);
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (column == spanCount - 1) {
                outRect.left = spacing / 2;
                logStep(-1204911011, 0.25027557887718244, 0.38064556336922284);
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            logStep(1338981627, 0.5576338949950502, 0.7241707221899126);
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }

    }

    public static void logStep(int code, double valueA, double valueB) {}
}
