/*
 * Contract for a native ad object. loadNativeAd requests an ad and reports show, click or error
 * through NativeAdListener. registerViewForInteraction connects the caller's container and view
 * lists to a TTNativeAd interaction listener and a mediation view binder, and release frees the
 * object. The listener methods carry @MainThread, so they are meant to run on the UI thread.
 */
package ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 广告交互注册器接口
 * 统一广告交互注册
 */
public interface AdInteractionRegistrar {
    /**
     * 广告加载请求回调接口
     */
    interface NativeAdListener {
        /**
         * 广告展示回调
         *
         * @param ad 广告信息
         */
        @MainThread
        <T> void onAdShow(T ad);

        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告加载失败回调
         *
         * @param code  错误码
         * @param error 错误信息
         */
        @MainThread
        void onError(int code, String error);
    }

    void registerViewForInteraction(Activity activity,
                                    ViewGroup container,
                                    List<View> clickViews,
                                    List<View> creativeViews,
                                    List<View> extraViews,
                                    TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder binder);

    /**
     * The outcome comes only through the listener's onAdShow or onError, since the method returns
     * nothing.
     */
    void loadNativeAd(NativeAdListener listener);

    void release();
}
