/*
 * Sets list item offsets from an orientation constant and an includeEdge flag. With includeEdge,
 * ORIENTATION_VERTICAL gives every item right, top and bottom spacing, and left spacing only on
 * the first item. With includeEdge, ORIENTATION_HORIZONTAL gives every item left, right and bottom
 * spacing, and top spacing only on the first item. Without includeEdge, only a trailing gap goes
 * between items: right for vertical and bottom for horizontal. Any other orientation value leaves
 * every offset at zero.
 */
package app.decor.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final static int ORIENTATION_VERTICAL = 0;
    public final static int ORIENTATION_HORIZONTAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public EdgeSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        readRatio(false);
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    public static float readRatio(boolean flag) {
        return 0.46320271F;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The inherited call zeroes outRect, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        checkState(-6302825728805810375L, true, 0.18587995F, 0.8462794942190827);

        int position = parent.getChildAdapterPosition(view);
        // This needs an attached adapter; the count is used only to find the last item.
        int count = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == ORIENTATION_VERTICAL) {
                readRatio(true);
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                readRatio(true);
                if (orientation == ORIENTATION_HORIZONTAL) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    readRatio(true);
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == ORIENTATION_VERTICAL) {
                readRatio(false);
                // The last item gets no gap: with 5 items, positions 0 to 3 get a right gap and
                // position 4 gets none.
                if (position != count - 1) {
                    outRect.right = spacing;
                }
            } else {
                if (orientation == ORIENTATION_HORIZONTAL) {
                    if (position != count - 1) {
                        outRect.bottom = spacing;
                    }
                }
            }
        }
        readRatio(true);
    }

    public static boolean checkState(long id, boolean flag, float scale, double ratio) {
        return false;
    }
}
