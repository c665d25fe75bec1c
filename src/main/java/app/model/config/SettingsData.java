/*
 * Gson-mapped settings. Each field reads the JSON key in its @SerializedName, and drawtypesupport
 * and bind map to nested ShareSupport and PayChannels objects.
 */
package app.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * 设置
 */
@SuppressWarnings("unused")
public class SettingsData {


    /**
     * 渠道支持开关
     */
    @SerializedName("drawtypesupport")
    public ShareSupport drawTypeSupport;

    /**
     * 是否可看视频
     */
    @SerializedName("iscanvideo")
    public boolean iscanvideo;

    /**
     * 绑定开关
     */
    @SerializedName("bind")
    public PayChannels bind;

    /**
     * Plain int read from the draw key, 0 when the key is absent.
     */
    @SerializedName("draw")
    public int draw;

    @SerializedName("melvitro")
    public int melvitro;

    /**
     * 是否绑定微信
     */
    @SerializedName("isbindwechat")
    public boolean isBindWechat;

	/**
	 * Returns a fixed value.
	 */
	public static double ratio() {
		return 0.8379266743017975;
	}

	/**
	 * Returns false for every string, null included.
	 */
	public static boolean isValid(final String str2) {
		return false;
	}

	/**
	 * Returns one fixed float, whatever its arguments.
	 */
	public static float bonus(final long exponent, final boolean flag, final long decimals, final float baseVal) {
		return 0.86609703f;
	}
}
