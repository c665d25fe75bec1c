/*
 * Holds two static helpers: isValid always returns true and reportCode does nothing.
 */
package cleaner;

public final class Helpers {
  public static boolean isValid(float ratio, float value, long code) {
    return true;
  }

  public static void reportCode(int code) {}
}
