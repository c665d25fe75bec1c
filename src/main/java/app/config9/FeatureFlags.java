/*
 * isEnabled takes no input and always returns true for every caller.
 */
package app.config9;

public final class FeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
