/*
 * The default methods return an empty scene and 7 for both type and source, so implementations
 * that do not override them report as the type 7 interstitial video.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 全屏插屏视频广告接口
 * <br/><br/>
 * Full-screen video interstitial (ad type 7): fetchAd queues a show (false: no prefetch after it),
 * loadAdAuto shows and keeps prefetching.
 */
public interface InterstitialAd {
    /**
     * Every callback must be implemented; onAdClose hands back the code id.
     */
    interface InterstitialListener {
        @MainThread
        void onAdShow(String ecpm);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose(String codeId);

        @MainThread
        void onSkip();

        @MainThread
        void onError(int code, String message);
    }

    void fetchAd(@NonNull InterstitialListener listener, boolean isInterrupt);

    void loadAdAuto(@NonNull InterstitialListener listener);

    /**
     * An empty string, never null, unless overridden.
     */
    default String getAdScene() {
        return "";
    }

    default int getAdType() {
        return 7;
    }

    default int getAdSource() {
        return 7;
    }
}
