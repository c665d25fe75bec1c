/*
 * The price stays as text and is parsed again on every getEcpm call.
 */
package app.sdk.ad.data.bean;

/**
 * 缓存广告的报价查询结果
 * <br/><br/>
 * The price lookup of a cached ad: whether one was found, and its ecpm as the ad SDK reported it
 * (a decimal text; read as a number, 0 when missing or not a number).
 */
public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    public boolean isSuccess() {
        return success;
    }

    public double getEcpm() {
        try {
            // For example "12.5" gives 12.5, while null or "abc" give 0, so a failed parse looks
            // the same as a zero price.
            return ecpm == null ? 0 : Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
