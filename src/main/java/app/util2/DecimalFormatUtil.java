/*
 * Turns int amounts into decimal strings by shifting the point four places and truncating, and
 * reads int values from the manifest's meta-data through ChannelUtils; getIntConfig supplies the
 * application context so callers need none.
 */
package app.util2;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in units of 10,000 (coins to yuan), and the int settings of the manifest's meta-data.
 */
public class DecimalFormatUtil {

    /**
     * value / 10,000 with two decimals, e.g. 12345 gives "1.23".
     */
    public static String formatWan(int value) {
        return formatWanWithScale(value, 2, "");
    }

    /**
     * value / 10,000 with scale decimals (rounded down), followed by unit.
     */
    public static String formatWanWithScale(int value, int scale, String unit) {
        // movePointLeft is exact and toPlainString never uses exponent form; DOWN truncates toward
        // zero, so 19999 at scale 2 gives "1.99" and -12345 gives "-1.23".
        return new BigDecimal(value).movePointLeft(4).setScale(scale, RoundingMode.DOWN).toPlainString()
                + (unit == null ? "" : unit);
    }

    /**
     * The manifest meta-data value under key as an int, 0 when missing or not a number.
     */
    public static int getIntSetting(Context context, String key) {
        try {
            // trim lets " 42 " parse as 42; any RuntimeException here, such as a
            // NumberFormatException for "4a", gives 0, which a caller cannot tell from a stored 0.
            return Integer.parseInt(ChannelUtils.getMetaData(context, key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * getIntSetting through the application's context.
     */
    public static int getIntConfig(String key) {
        return getIntSetting(Utils.getApp(), key);
    }
}
