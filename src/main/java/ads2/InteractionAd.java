/*
 * Contract for a full-screen ad. loadFullscreen takes a non-null FullscreenListener, which
 * receives show, click, dismiss and error events on the main thread.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 全屏广告接口
 */
public interface InteractionAd {
    /**
     * 全屏广告事件回调
     */
    interface FullscreenListener {
        /**
         * 广告展示
         */
        @MainThread
        void onAdShow();

        /**
         * 发生点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onDismiss();

        /**
         * 广告播放失败
         *
         * @param code  错误码
         * @param error 错误信息
         */
        @MainThread
        void onError(int code, String error);
    }

    /**
     * The listener is the only channel for results, since the method returns nothing.
     */
    void loadFullscreen(@NonNull FullscreenListener listener);
}
