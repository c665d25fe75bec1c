/*
 * Gson model for the bind object in SettingsData, holding two short values read from the wechat
 * and alipay keys.
 */
package app.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * 支付渠道配置
 * <p>
 * {@link SettingsData#bind}
 */
public class PayChannels {

    /**
     * 微信渠道
     */
    @SerializedName("wechat")
    public short wechat;

    /**
     * 支付宝渠道
     */
    @SerializedName("alipay")
    public short alipay;

	/**
	 * Returns the same constant for every argument.
	 */
	public static int hashKey(final long paramLong, final boolean paramBool) {
		return 1244580914;
	}

	public static void reset(final boolean flag) {
	}
}
