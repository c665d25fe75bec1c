/*
 * Keeps a per-key deadline in preferences and later compares it with the clock. The put methods
 * store the current time plus a duration in milliseconds, and isExpired reports whether the
 * current time has passed that stored deadline.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import sdk.login.SdkInitializer;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 定时更新
 */
public class ExpiryHelper {


    /**
     * The stored value is an absolute time, not the duration. A null context or an empty key
     * writes nothing.
     */
    public static void putExpiry(Context context, String key, long time) {
        if (null == context || TextUtils.isEmpty(key)) {return;}
        QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + time);
    }

    public static void putExpiryHours(Context context, String key, int hours) {
        // The 1000L makes only the last multiply long, so hours*60*60 is still int arithmetic.
        // Example: 2 hours gives 2*3600*1000 = 7,200,000 ms.
        long timeout = hours * 60 * 60 * 1000L;
        putExpiry(context, key, timeout);
    }

    public static boolean isExpired(Context context, String key) {
        // 如果上下文为空，则视为未过期
        if (null == context) {
            return false;
        }
        // 如果相关的配置项为空，则永不过期
        if (null == SdkInitializer.getInstance().getConfig()) {
            return false;
        }
        // 获取过期时间
        long expiry = QfqPreferencesUtil.getLong(context, key);

        long now = System.currentTimeMillis();
        // Strict comparison: at exactly the deadline the key is still valid.
        return now > expiry;
    }
}
