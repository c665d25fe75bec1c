package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告聚合接口
 */
public interface AdProvider {
    interface FeedAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    /**
     * 绑定 Feed 流广告
     *
     * @param flag     广告容器
     * @param listener 回调
     */
    void bindFeed(ViewGroup flag, @NonNull FeedAdListener listener, boolean callback);

    /**
     * 绑定Banner广告
     *
     * @param callback 广告容器
     * @param listener 回调
     */
    void bindBanner(ViewGroup callback, @NonNull FeedAdListener listener);

    /**
     * 释放资源
     */
    void destroy();
}
