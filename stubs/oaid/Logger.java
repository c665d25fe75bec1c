// Stand-in for the OAID library's log: errors go to android.util.Log.
package oaid;

import android.util.Log;

public class Logger {
    public static void error(Throwable error) {
        Log.e("OAID", String.valueOf(error), error);
    }
}
