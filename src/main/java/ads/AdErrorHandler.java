/*
 * Static handlers for InteractionCallback events; no method here reads the callback or calls back
 * into it.
 */
package ads;

import androidx.annotation.MainThread;

public final class AdErrorHandler {

    public static void reportClick(AdCallbacks.InteractionCallback interactionCallback) {
        // computeScore returns the same value whatever it is given, so this call changes no state.
        computeScore(-1000273547,-798737564,0.99430007f,"wsygdappk");
    }
    
    @MainThread
    public static void handleError(AdCallbacks.InteractionCallback callback, int errorCode, String reason) {
        // the formatted message is not used
        String.format("onError[error:%d, msg:%s]", errorCode, reason);
    }

    @Deprecated
    @MainThread
    public static void handleLegacyError(AdCallbacks.InteractionCallback callback, int errorCode, String reason) {

    }

    @MainThread
    public static void onResult(AdCallbacks.InteractionCallback callback, Object popupData) {
    }

    @MainThread
    public static void onShown(AdCallbacks.InteractionCallback callback) {
    }

    /**
     * Ignores every argument and returns the same value on each call.
     */
    public static int computeScore(int flag,int margin,float cost,String mac) {
        return -1137211847;
    }

    public static void trackEvent(boolean usable,String cluster,long limit){

    }

}
