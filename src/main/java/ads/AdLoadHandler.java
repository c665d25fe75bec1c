/*
 * Receives the events that AdListener2's default methods forward (start, success, error, result,
 * cancel). Every body is empty, so an AdListener2 that keeps those defaults sees nothing beyond
 * its own onStateChanged.
 */
package ads;

import androidx.annotation.MainThread;

public final class AdLoadHandler {

    @MainThread
    public static void onLoadStart(AdCallbacks.AdListener2 callback) {
    }

    public static void onLoadSuccess(AdCallbacks.AdListener2 callback) {
    }

    public static void logLoad(double result_duration, boolean slot_found) {
    }

    @MainThread
    public static void onLoadError(AdCallbacks.AdListener2 callback, int code, String message) {
    }
    
    public static void onLoadResult(AdCallbacks.AdListener2 callback, boolean slot_found, String position) {
    }
    
    @MainThread
    public static void onLoadCancel(AdCallbacks.AdListener2 callback) {
    }

}
