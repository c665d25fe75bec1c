/*
 * Reads server addresses from the app's manifest meta-data using ChannelUtils. Each getter passes
 * a fixed key to lookupValue, which returns the stored value as is.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import app.util2.ChannelUtils;

/**
 * The app's server addresses, read from the manifest's meta-data: the base addresses under SETTING_D
 * (policy and alternative data address), SETTING_G (web base) and SETTING_H (data base), and the API
 * addresses under their own keys (QFQ_DM_DATA4_API ...).
 */
public class EncryptedConfig {

    /**
     * Always uses the application context from Utils.getApp(), so any caller can use it without a
     * Context.
     */
    public static String getSettingD() {
        return lookupValue(Utils.getApp(), "SETTING_D", true);
    }

    public static String getSettingG() {
        return lookupValue(Utils.getApp(), "SETTING_G", true);
    }

    public static String getSettingH() {
        return lookupValue(Utils.getApp(), "SETTING_H", true);
    }

    /** The address under key ("" when missing); allowHttp is only named by the callers. */
    public static String lookupValue(Context context, String key, boolean allowHttp) {
        // The value is returned without checking or changing it.
        String value = ChannelUtils.getMetaData(context, key);
        return value;
    }
}
