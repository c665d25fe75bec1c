/*
 * Gson model for drawtypesupport, holding two booleans read from the weixin and zhifubao keys,
 * which are false when absent.
 */
package app.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * 渠道支持 {@link SettingsData#drawTypeSupport}
 */
public class ShareSupport {

    /**
     * 是否支持微信
     */
    @SerializedName("weixin")
    public boolean weiXin;

    /**
     * 是否支持支付宝
     */
    @SerializedName("zhifubao")
    public boolean zhiFuBao;

	/**
	 * Returns the same long on every call.
	 */
	public static long nextId() {
		return -7324787337322237340L;
	}

	/**
	 * Returns one fixed string for any arguments.
	 */
	public static String formatLabel(double index, int base, String startKey, String endKey) {
		return "cgnjagbye";
	}

	public static int computeCode(float value, int level, double param, float flag) {
		return 1568642358;
	}

	public static float scale(float factor) {
		return 0.8630842f;
	}

	/**
	 * Returns the same int for every score.
	 */
	public static int level(float score) {
		return 1020174747;
	}
}
