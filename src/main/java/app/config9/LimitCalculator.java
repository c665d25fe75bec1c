/*
 * All four static methods disregard their arguments: computeHash and computeLimit return fixed
 * ints, computeScale a fixed float, and checkState false.
 */
package app.config9;

public final class LimitCalculator {
  public static int computeHash(long timeout) {
    return 1200779729;
  }

  public static float computeScale(long timeout, float offset, int value, boolean enabled) {
    return 0.57119083F;
  }

  public static boolean checkState(int flags, boolean enabled, String key, int transform) {
    return false;
  }

  public static int computeLimit(boolean success, int limit) {
    return 511870637;
  }
}
