package ads2;

import app.sdk.ad.data.bean.EcpmResult;

/**
 * 广告API接口
 */
public interface AdApi {
    /**
     * 请求回调接口
     */
    interface AdListener2 {
        /**
         * 请求成功
         */
        void onSuccess();

        /**
         * 请求失败
         *
         * @param code  错误码
         * @param error 错误信息
         */
        void onError(int code, String error);
    }

    // ========== 广告加载 ==========

    /**
     * 加载开屏广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadSplash(String scene, AdListener2 listener);

    /**
     * 请求激励广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadRewardVideo(String scene, AdListener2 listener);

    /**
     * 请求Banner广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadBanner(String scene, AdListener2 listener);

    /**
     * 请求插屏广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadInterstitial(String scene, AdListener2 listener);

    /**
     * 请求Feed广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadFeed(String scene, AdListener2 listener);

    /**
     * 请求原生广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadInteraction(String scene, AdListener2 listener);

    /**
     * 请求 Draw 广告
     *
     * @param scene    场景标识
     * @param listener 请求回调
     */
    AdApi loadAd(String scene, AdListener2 listener);

    // ========== 广告展示 ==========

    /**
     * 展示广告
     *
     * @param scene    场景标识
     * @param flag     展示选项
     * @param listener 请求回调
     */
    AdApi loadAdPreferCache(String scene, boolean flag, AdListener2 listener);

    // ========== 广告状态查询 ==========

    /**
     * 检查广告是否已加载
     *
     * @param scene 场景标识
     */
    boolean isNativeReady(String scene);

    /**
     * 检查广告是否正在显示
     *
     * @param scene 场景标识
     */
    boolean isNativeExpressReady(String scene);

    /**
     * 检查广告是否已关闭
     *
     * @param scene 场景标识
     */
    boolean isBannerReady(String scene);

    /**
     * 检查广告是否已准备就绪
     *
     * @param scene 场景标识
     */
    boolean isInterstitialReady(String scene);

    /**
     * 检查广告是否可以显示
     *
     * @param scene 场景标识
     */
    boolean isDrawReady(String scene);

    /**
     * 检查是否有可用的广告缓存
     *
     * @param scene 场景标识
     */
    boolean isSplashReady(String scene);

    /**
     * 检查预加载是否完成
     *
     * @param scene 场景标识
     */
    boolean isFeedReady(String scene);

    // ========== 错误处理 ==========

    EcpmResult getAdConfig(int code, String message);
}
