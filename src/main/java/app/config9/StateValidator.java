/*
 * Both methods ignore their arguments: computeCode returns a fixed int, isValid false.
 */
package app.config9;

public final class StateValidator {
  public static int computeCode(int transform, long timeout) {
    return 1172306194;
  }

  public static boolean isValid(boolean success, int source, String key, int flags) {
    return false;
  }
}
