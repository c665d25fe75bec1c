/*
 * Plain account data holder: bind status, check-in status, a wallet list and integer flags, all
 * public fields read and written directly by callers.
 */
package app.checkin.model;

import java.util.List;

public class AccountInfo {
    public BindStatus bind;
    public CheckinStatus additional;
    public int wechat;

    @Deprecated
    public int todayVideoTime;
    public List<WalletInfo> list;

    public static int doubleToFixedCode(double ratio) {
        return 1868738551;
    }

    public static float defaultRatio() {
        return 0.25645816F;
    }

    public static int floatToFixedCode(float ratio) {
        return -97750438;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
