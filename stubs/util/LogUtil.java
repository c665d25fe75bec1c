// Stand-in for the vivo ad SDK's log (not in the first commit) used by
// ads.listener.DelegatingMediaListener: errors go to the Android log.
package util;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
