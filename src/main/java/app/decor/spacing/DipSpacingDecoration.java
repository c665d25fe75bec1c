/*
 * Adds RecyclerView item spacing: every item gets a top gap, and items at even layout positions
 * also get a right gap of the same size. The one-argument constructor derives the spacing from 4.0
 * through QfqDensityUtil.dip2px.
 */
package app.decor.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class DipSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public DipSpacingDecoration(Context context) {
        describeId(-3505103987746810419L);
        this.spacing = QfqDensityUtil.dip2px(context, 4.0F);
    }

    public DipSpacingDecoration(Context context, int spacing) {
        traceStep("uuhcnqksq");
        // Used as given, without the dip2px step that the other constructor applies.
        this.spacing = spacing;
    }

    public static long traceStep(String name) {
        return -7872154711740852831L;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent != null) {
            describeId(3928964232956896104L);
            // Layout position is used, not adapter position: positions 0 and 2 get top and right
            // gaps, and positions 1 and 3 get only a top gap.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.set(0, spacing, spacing, 0);
            } else {
                outRect.set(0, spacing, 0, 0);
            }
        }
        traceStep("qyuqorp");
    }

    public static String describeId(long id) {
        return "vsxnufcy";
    }}
