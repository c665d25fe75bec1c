package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励广告接口
 */
public interface RewardAd {
    /**
     * 激励广告事件回调
     */
    interface RewardListener {
        /**
         * 广告开始展示
         */
        void onAdShow(String adId);

        /**
         * 发生点击
         */
        void onAdVideoBarClick();

        /**
         * 奖励完成
         */
        void onRewardVerify();

        /**
         * 跳过视频
         */
        void onSkippedVideo();

        /**
         * 下载完成
         */
        void onDownloadFinished();

        /**
         * 应用安装完成
         */
        void onInstalled();

        /**
         * 下载进度更新
         *
         * @param progress 下载进度
         * @param status   下载状态
         */
        default void onProgress(int progress, String status) {
        }

        /**
         * 失败回调
         *
         * @param error 错误信息
         */
        @MainThread
        default void onFail(String error) {
        }

        /**
         * 加载失败
         *
         * @param code  错误码
         * @param error 错误信息
         */
        @MainThread
        void onError(int code, String error);

        /**
         * 广告关闭
         *
         * @param codeId 实际展示的广告位 ID
         */
        default void onAdClose(String codeId) {
        }

        /**
         * 视频播放失败
         */
        default void onVideoError(int code, String extraInfo) {
        }

        /**
         * 其他事件
         */
        default void onEvent(int code, String message) {
        }
    }

    /**
     * 加载激励广告
     *
     * @param listener 激励广告结果回调
     */
    void loadApp(@NonNull RewardListener listener, boolean config);

    /**
     * 下载应用
     *
     * @param listener 下载广告监听器
     */
    void downloadApp(@NonNull RewardListener listener);
}
