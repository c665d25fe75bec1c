/*
 * Offers five static device helpers, each of which ignores every argument and returns a fixed
 * constant, so results never vary with width, density, identifiers or names.
 */
package app.bridge2;

public final class DeviceInfo {
  public static double computeRatio(int width, float height, float density) {
    return 0.06280849884772066;
  }

  public static double readScale(String deviceId) {
    return 0.8003291789735298;
  }

  public static int computeChecksum(String input, float a, long b) {
    return -1499199371;
  }

  public static String buildToken(String identifier, String deviceId) {
    return "docukumqy";
  }

  public static boolean isSupported(String deviceName) {
    return true;
  }
}
