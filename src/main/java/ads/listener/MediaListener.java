package ads.listener;

import media.MediaError;

/**
 * 素材播放监听器
 */
public interface MediaListener {

    /**
     * 素材缓存完成回调
     */
    void onVideoCached();

    /**
     * 视频暂停
     */
    void onVideoPause();

    /**
     * 视频播放开始
     */
    void onVideoStart();

    /**
     * 视频播放完成
     */
    void onVideoComplete();

    /**
     * 播放视频出错
     *
     * @param error 错误对象
     */
    void onVideoError(MediaError error);

    /**
     * 视频缓存就绪
     */
    void onVideoReady();

}
