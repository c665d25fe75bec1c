/*
 * Every listener callback is marked @MainThread, so implementations may touch views directly. Both
 * show methods need a non-null listener.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告接口
 * <br/><br/>
 * Splash ad (ad type 1) shown in a container; showInContainer's flag keeps prefetching after it.
 */
public interface AdResult {
    /**
     * All six callbacks are abstract, so a listener must implement each one, even those it
     * ignores.
     */
    interface SplashAdListener {
        @MainThread
        void onAdShow(String adId, String ecpm);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onSkip();

        @MainThread
        void onTimeout();

        @MainThread
        void onError(int code, String message);
    }

    void show(ViewGroup container, @NonNull SplashAdListener listener);

    void showInContainer(ViewGroup container, @NonNull SplashAdListener listener, boolean keepLoading);

    void destroy();
}
