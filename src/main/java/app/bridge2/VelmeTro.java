/*
 * Serves as the static access point for the ActivityCallback built at class load. Its four helpers
 * ignore their arguments and return fixed values, so isEnabled reports true for any name and each
 * compute method gives one constant.
 */
package app.bridge2;

import app.ads.reward.DefaultVelmeTro;

public class VelmeTro {
  /**
   * Never reassigned here, so getInstance always returns the same DefaultVelmeTro.
   */
  private static ActivityCallback instance = new DefaultVelmeTro();

  public static ActivityCallback getInstance() {
    return instance;
  }

  public static double computeWeight(int index, double base, String key, int flags) {
    return 0.7771266333340524;
  }

  public static float computeRate(int count, boolean flag, boolean enabled, String key) {
    return 0.6799844F;
  }

  public static int computeHash(String input, double value, long seed) {
    return -2116524638;
  }

  public static boolean isEnabled(String name) {
    return true;
  }
}
