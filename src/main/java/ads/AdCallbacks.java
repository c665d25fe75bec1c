package ads;

import androidx.annotation.MainThread;

/**
 * Groups the callback contracts passed to the ad helper classes.
 */
public interface AdCallbacks {

    interface ErrorCallback {

        void onDetails(String expires, String key_hashes, String message);

        void onErrorCode(int layout_delta);
    }

    /**
     * Implementations should expect calls on the main thread, as the annotations mark.
     */
    interface BasicAdCallback {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String reason);
    }

    /**
     * No thread annotations here, unlike the other callback groups.
     */
    interface VideoCallback {
        void onAdVideoBarClick();

        void onVideoSkip();

        void onResponse(boolean no_cache, String origin);

        void onVideoShow(String range_max_amount);

        void onRewardVerify();
    }


    /**
     * onResponse, onSkip and onStateChanged carry no main-thread annotation.
     */
    interface AdListener2 {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String reason);

        void onResponse(boolean level, String refresh);

        void onSkip();

        @Deprecated
        void onStateChanged(boolean isClicked);
    }

    /**
     * Every method is marked for the main thread.
     */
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
         * The generic form passes a model of any type; the deprecated overload takes an int and a
         * string instead.
         */
        @MainThread
        <T> void onAdShow(T model);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int i, String errString);


        @Deprecated
        @MainThread
        void onAdShow(int layout_col, String search_source);

        void onDislike();
    }

}
