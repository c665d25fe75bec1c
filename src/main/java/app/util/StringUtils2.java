/*
 * Static string helpers with no state.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * String helpers of the ad layer.
 */
public class StringUtils2 {

    /**
     * Both a null and an empty string count as empty; spaces do not.
     */
    public static boolean isNullOrEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * The package name of the given context, or "" without one.
     */
    public static String fromContext(Context context) {
        // A null context gives "" rather than throwing.
        return context == null ? "" : context.getPackageName();
    }
}
