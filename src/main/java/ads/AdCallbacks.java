/*
 * Declares nested callback interfaces for ad events. Each default method hands the callback itself
 * to a static method of a sibling helper (VideoAdHelper, AdShowHandler, AdLoadHandler or
 * AdErrorHandler), so implementers only have to supply the abstract methods. The target does not
 * always match the method name: onAdClicked in BasicAdCallback goes to VideoAdHelper.onVideoEnd,
 * and onVideoSkip goes to AdShowHandler.onShowEnd. ErrorCallback and CloseCallback have no
 * defaults, so every one of their methods must be implemented.
 */
package ads;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    interface ErrorCallback {

        void onDetails(String expires, String key_hashes, String message);

        void onErrorCode(int layout_delta);
    }

    /**
     * onAdShow is the only abstract method, so a lambda can implement this interface.
     */
    interface BasicAdCallback {
        @MainThread
        default void onAdClicked() {
            VideoAdHelper.onVideoEnd(this);
        }

        @MainThread
        void onAdShow();

        @MainThread
        default void onError(int code, String reason) {
            VideoAdHelper.onError(this, code, reason);
        }
    }

    interface VideoCallback {
        default void onAdVideoBarClick() {
            AdShowHandler.onShowSkip(this);
        }

        default void onVideoSkip() {
            AdShowHandler.onShowEnd(this);
        }

        void onResponse(boolean no_cache, String origin);

        void onVideoShow(String range_max_amount);

        default void onRewardVerify() {
            AdShowHandler.onShowStart(this);
        }
    }


    /**
     * onStateChanged is the only abstract method, so a lambda can implement this interface.
     */
    interface AdListener2 {
        @MainThread
        default void onAdClicked() {
            AdLoadHandler.onLoadCancel(this);
        }

        @MainThread
        default void onAdShow() {
            AdLoadHandler.onLoadStart(this);
        }

        @MainThread
        default void onError(int code, String reason) {
            AdLoadHandler.onLoadError(this, code, reason);
        }

        default void onResponse(boolean level, String refresh) {
            AdLoadHandler.onLoadResult(this, level, refresh);
        }

        default void onSkip() {
            AdLoadHandler.onLoadSuccess(this);
        }

        @Deprecated
        void onStateChanged(boolean isClicked);
    }

    interface CloseCallback {

        @MainThread
        void onError(int errno, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdComplete();

        @MainThread
        void onAdClose();
    }

    interface InteractionCallback {

        /**
         * This is a generic method, so a lambda cannot implement InteractionCallback and a class
         * is needed.
         */
        @MainThread
        <T> void onAdShow(T model);

        @MainThread
        default void onAdClicked() {
            AdErrorHandler.onShown(this);
        }

        @MainThread
        void onError(int i, String errString);


        @Deprecated
        @MainThread
        default void onAdShow(int layout_col, String search_source) {
            AdErrorHandler.handleLegacyError(this, layout_col, search_source);
        }

        default void onDislike() {
            AdErrorHandler.reportClick(this);
        }
    }

}
