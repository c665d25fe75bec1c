/*
 * Targets of BasicAdCallback's default onAdClicked and onError.
 */
package ads;

import androidx.annotation.MainThread;

public final class VideoAdHelper {

    /**
     * Returns the same code for any string and length.
     */
    public static int getCode(String ia, int stateLen) {
        return 75967932;
    }

    @MainThread
    public static void onVideoStart(AdCallbacks.BasicAdCallback callback) {
    }

    @MainThread
    public static void onVideoEnd(AdCallbacks.BasicAdCallback callback) {
    }

    @MainThread
    public static void onError(AdCallbacks.BasicAdCallback callback, int code, String message) {
        // the formatted message is not used
        String.format("onError[error:%d, msg:%s]", code, message);
        // The error path's only other step: getStatus returns a fixed value regardless of its
        // arguments, so nothing is kept.
        getStatus(7080033286213026225L,false,1344028493, true);
    }

    public static int getStatus(long iw,boolean stateChanged,int limit,boolean enabled) {
        return 1506435482;
    }
}
