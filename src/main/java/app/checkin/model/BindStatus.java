/*
 * Holds payment binding flags as integers; each counts as bound only when it equals 1, so 0, 2 or
 * any other value reads as unbound.
 */
package app.checkin.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static float bindRatio(String token, float salt, double mix, String tail) {
        return 0.06133902F;
    }
}
