/*
 * Supplies paired easing curves, one for a start value and one for an end value, chosen by integer
 * id through forId. The accelerate-decelerate variant also derives a ratio from the gap between
 * its two curves. The linear variant keeps the base ratio of 1.
 */
package tabs;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class TabInterpolator {

  public static final int ID_ACCELERATE_DECELERATE = 0;
  public static final int ID_LINEAR = 1;

  /**
   * Shared instances; forId returns these, so all callers asking for the same id share one object.
   */
  public static final TabInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateInterpolator2();
  public static final TabInterpolator LINEAR = new LinearInterpolator2();

  public abstract float interpolateStart(float ratio);

  public abstract float interpolateEnd(float ratio);

  /**
   * The base ratio is 1 for any input; only the accelerate-decelerate variant overrides it.
   */
  public float getRatio(float scroll) {
    return 1.0f;
  }

  public static TabInterpolator forId(int id) {
    switch (id) {
      case ID_ACCELERATE_DECELERATE:
        return ACCELERATE_DECELERATE;
      case ID_LINEAR:
        return LINEAR;
      default:
        break;
    }
    // Any id other than 0 or 1 fails here rather than falling back to a default.
    throw new IllegalArgumentException("Unknown id: " + id);
  }

  public static class AccelerateDecelerateInterpolator2 extends TabInterpolator {

    /**
     * Used by the no-argument constructor for both the accelerating and the decelerating curve.
     */
    private static final float FACTOR = 3.0f;

    private final Interpolator accelerateInterpolator;
    private final Interpolator decelerateInterpolator;

    public AccelerateDecelerateInterpolator2() {
      this(FACTOR);
    }

    public AccelerateDecelerateInterpolator2(float factor) {
      accelerateInterpolator = new AccelerateInterpolator(factor);
      decelerateInterpolator = new DecelerateInterpolator(factor);
    }

    @Override
    public float interpolateStart(float ratio) {
      return accelerateInterpolator.getInterpolation(ratio);
    }

    @Override
    public float interpolateEnd(float ratio) {
      return decelerateInterpolator.getInterpolation(ratio);
    }

    @Override
    public float getRatio(float scroll) {
      // With factor 3, Android's curves are t^6 and 1-(1-t)^6. At t=0.5 the start is 0.015625 and
      // the end is 0.984375, giving 1/1.96875 ≈ 0.508. At t=0 and t=1 both curves are equal, so
      // the ratio is 1.
      return 1.0f / (1.0f - interpolateStart(scroll) + interpolateEnd(scroll));
    }

  }

  /**
   * Both values equal the input, and getRatio keeps the base value of 1.
   */
  public static class LinearInterpolator2 extends TabInterpolator {

    @Override
    public float interpolateStart(float ratio) {
      return ratio;
    }

    @Override
    public float interpolateEnd(float ratio) {
      return ratio;
    }

  }


}
