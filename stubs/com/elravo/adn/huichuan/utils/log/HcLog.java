// Stand-in for the Noah ad SDK's (renamed com.elravo) HC log: writes to the Android log.
package com.elravo.adn.huichuan.utils.log;

import android.util.Log;

public class HcLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
