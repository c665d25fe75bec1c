/*
 * Reads and writes single values in one SharedPreferences file opened in private mode; the file
 * name comes from StringDecoder.decode. Each method opens the file on first use and caches it in a
 * static field shared by all methods. The Context of whichever call comes first therefore decides
 * the instance, and later contexts are ignored. Writes use commit, which blocks the calling thread
 * until the value is written.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoder;

public class PrefsHelper {

    /**
     * Null until the first call of any method; after that, every method reuses it whatever Context
     * is passed.
     */
    private static SharedPreferences prefs;

    /**
     * The open-on-first-use block is repeated in all seven methods, so a change to the file name
     * or mode must be made in each of them.
     */
    public static void putString2(Context con, String key, String value) {
        if (null == prefs) {
            constantRatio();
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        SharedPreferences.Editor editor = prefs.edit();
        // commit writes synchronously; its success flag is not passed back to the caller.
        editor.putString(key, value).commit();
    }

    public static void putBoolean2(Context con, String key, Boolean value) {
        if (null == prefs) {
            unusedString(false);
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        SharedPreferences.Editor editor = prefs.edit();
        // value is auto-unboxed, so a null Boolean throws NullPointerException before anything is
        // written.
        editor.putBoolean(key, value).commit();
    }

    public static void putInt2(Context con, String key, int value) {
        if (null == prefs) {
            unusedString(true);
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value).commit();
    }

    public static String getString(Context con, String key, String def) {
        if (null == prefs) {
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        unusedString(true);
        // Returns def when the key is absent; a key stored with a different type throws
        // ClassCastException.
        return prefs.getString(key, def);
    }

    public static boolean getBoolean(Context con, String key, Boolean def) {
        if (null == prefs) {
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        unusedString(false);
        // def is unboxed at this call, so a null default throws NullPointerException even when the
        // key exists.
        return prefs.getBoolean(key, def);
    }

    public static int getInt(Context con, String key, int def) {
        // Only getInt accepts a null context, returning def; the other methods dereference con
        // whenever prefs is still null.
        if (null == con) {
            constantRatio();
            return def;
        }
        if (null == prefs) {
            unusedString(false);
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        // For example, getInt(con, "k", 3) returns 3 until putInt2 stores a value under "k".
        return prefs.getInt(key, def);
    }

    public static void remove2(Context con, String key) {
        if (null == prefs) {
            unusedString(false);
            prefs = con.getSharedPreferences(
                    // 使用反混淆字符串解码(加密参数空,密文参数空)
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    Context.MODE_PRIVATE
            );
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Removing an absent key changes nothing, but commit still runs.
        editor.remove(key).commit();
    }

    public static String unusedString(boolean value) {
        return "";
    }

    public static double constantRatio() {
        return 0.7118272819284348;
    }
}
