/*
 * isAllowed ignores all four arguments and always returns false.
 */
package app.config9;

public final class ConfigChecker {
  public static boolean isAllowed(boolean allowed, double factor, boolean strict, long timeout) {
    return false;
  }
}
