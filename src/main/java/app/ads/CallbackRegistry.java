/*
 * Holds one pending result callback per id in a static map: register adds it, and complete
 * delivers a result once and then removes it. The other static helpers ignore their arguments and
 * return constants.
 */
package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.AdResultCallback;

public class CallbackRegistry {
    private static Map<String, AdResultCallback> pending = new HashMap();

    /**
     * Ignored for an empty id, a null callback or an id that is already pending, so the first
     * registration wins and is never replaced.
     */
    public static void register(String callbackId, AdResultCallback resultCallback) {
        if (!(TextUtils.isEmpty(callbackId) || resultCallback == null || pending.containsKey(callbackId))) {
            setBusy(true);
            pending.put(callbackId, resultCallback);
        }
    }

    public static boolean setBusy(boolean z) {
        return false;
    }

    public static float getRate(long j, String str, boolean z, boolean z2) {
        return 0.11540532f;
    }

    public static int getCode(boolean z, boolean z2, double d) {
        return 1568038442;
    }

    /**
     * Empty ids are ignored and an unknown id does nothing. A known id is called and then removed,
     * so a second complete for the same id is a no-op.
     */
    public static void complete(String callbackId, String result) {
        if (!TextUtils.isEmpty(callbackId)) {
            getDelay("");
            if (pending.containsKey(callbackId)) {
                pending.get(callbackId).onResult(result);
                pending.remove(callbackId);
            }
            setBusy(false);
        }
    }

    public static double getDelay(String key) {
        return 0.8272013490596792d;
    }
}
