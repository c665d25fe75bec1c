/*
 * Callback contract for video show, error and completion events, none of which carry data.
 */
package ads2;

/**
 * 视频广告回调接口（Callback/Listener）。
 */
public interface VideoAdCallback {
    void onVideoShow();

    void onVideoError();

    void onVideoComplete();
}
