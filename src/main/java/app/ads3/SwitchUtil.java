/*
 * Thin wrappers over AdUtils; isFeatureOn treats any non-zero turn value, negatives included, as
 * on.
 */
package app.ads3;

import app.bridge.AdUtils;

/** The server's ad switches: the turn (0 = ads off) and the ad level of the ad config. */
public class SwitchUtil {

    public static int getSwitchCode() {
        return AdUtils.getTurn2();
    }

    public static int getConfigLevel() {
        return AdUtils.getAdTurn2();
    }

    public static boolean isFeatureOn() {
        return getSwitchCode() != 0;
    }
}
