/*
 * Null-tolerant view geometry helpers: each accessor returns 0 for a null view. The start and end
 * variants read layout direction through ViewCompat, so "start" means the right side in RTL
 * layouts. Composite helpers build on the single ones; for example, getOuterWidth adds the width
 * to the start and end margins.
 */
package tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

public final class ViewUtils {

  private ViewUtils() {
    // prevent instantiation
  }

  public static boolean isRtl(View view) {
    return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
  }

  public static int widthOf(View view) {
    return view == null ? 0 : view.getWidth();
  }

  public static int measuredWidth(View view) {
    return view == null ? 0 : view.getMeasuredWidth();
  }

  public static int getHorizontalMargins(View v) {
    if (v == null) {
      return 0;
    }
    // The cast requires the layout params to be MarginLayoutParams; any other params type throws
    // ClassCastException.
    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    return MarginLayoutParamsCompat.getMarginStart(margins) +
        MarginLayoutParamsCompat.getMarginEnd(margins);
  }

  public static int getHorizontalPadding(View v) {
    // Uses physical left and right padding rather than start and end, and the sum is the same in
    // either direction.
    return v == null ? 0 : v.getPaddingLeft() + v.getPaddingRight();
  }

  public static int getMarginStart(View v) {
    if (v == null) {
      return 0;
    }
    // Same cast rule as getHorizontalMargins: non-margin layout params throw ClassCastException.
    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    return MarginLayoutParamsCompat.getMarginStart(margins);
  }

  public static int getMarginEnd(View v) {
    if (v == null) {
      return 0;
    }
    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    return MarginLayoutParamsCompat.getMarginEnd(margins);
  }

  public static int getPaddingStart(View v) {
    return v == null ? 0 : ViewCompat.getPaddingStart(v);
  }

  public static int getPaddingEnd(View v) {
    return v == null ? 0 : ViewCompat.getPaddingEnd(v);
  }

  public static int getOuterWidth(View v) {
    return widthOf(v) + getHorizontalMargins(v);
  }

  public static int getStartEdge(View v, boolean withPadding) {
    if (v == null) {
      return 0;
    }
    // In RTL the start edge is the right side, so the padding is subtracted to move inward: right
    // 300 with start padding 12 gives 288.
    if (isRtl(v)) {
      return withPadding ? v.getRight() - getPaddingStart(v) : v.getRight();
    }
    // In LTR the start edge is the left side: left 100 with start padding 12 gives 112.
    return withPadding ? v.getLeft() + getPaddingStart(v) : v.getLeft();
  }

  public static int getEndEdge(View v, boolean withPadding) {
    if (v == null) {
      return 0;
    }
    // In RTL the end edge is the left side, so the end padding is added to move inward.
    if (isRtl(v)) {
      return withPadding ? v.getLeft() + getPaddingEnd(v) : v.getLeft();
    }
    return withPadding ? v.getRight() - getPaddingEnd(v) : v.getRight();
  }

  /**
   * Positions leave padding out and give the raw left or right bound, in the parent's coordinates,
   * of the side that matches the direction.
   */
  public static int getStartPosition(View v) {
    return getStartEdge(v, false);
  }

  public static int getEndPosition(View v) {
    return getEndEdge(v, false);
  }


}
