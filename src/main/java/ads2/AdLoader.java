/*
 * Contract for an ad drawn into a caller-supplied ViewGroup by bindView, reporting show, click,
 * dismiss, close and error events on the main thread; release frees it.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 广告加载器接口（对外不暴露平台细节）
 */
public interface AdLoader {
    interface AdLoadListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdDismiss();

        @MainThread
        void onAdClose();

        @MainThread
        void onError(int code, String message);
    }

    void bindView(ViewGroup container, AdLoadListener listener);

    void release();
}
