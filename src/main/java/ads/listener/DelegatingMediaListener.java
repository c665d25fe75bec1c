/*
 * MediaListener that forwards each of its six playback events to a replaceable delegate. Each
 * forward does nothing while no delegate is set. Any Exception the delegate throws is caught and
 * only its message is logged under the tag CustomMediaListener, so a failing listener does not
 * reach the caller. setDelegate can swap the delegate at any time.
 */
package ads.listener;

import media.MediaError;

/**
 * 媒体监听器，用于包装广告监听器
 */
public class DelegatingMediaListener implements MediaListener {

    /**
     * Null means every event is dropped silently.
     */
    public MediaListener delegate;

    /**
     * 设置真正的监听器
     *
     * @param listener 广告监听器
     */
    public void setDelegate(MediaListener listener) {
        // Replaces any earlier delegate; passing null stops forwarding.
        this.delegate = listener;
    }

    @Override
    public void onVideoCached() {
        try {
            if (this.delegate != null) {
                this.delegate.onVideoCached();
            }
        } catch (Exception e) {
            // Concatenating with an empty string logs the text null for an exception without a
            // message, instead of passing null to the logger.
            util.LogUtil.e("CustomMediaListener", "" + e.getMessage());
        }

    }

    @Override
    public void onVideoPause() {
        try {
            if (this.delegate != null) {
                this.delegate.onVideoPause();
            }
        } catch (Exception e) {
            util.LogUtil.e("CustomMediaListener", "" + e.getMessage());
        }

    }

    @Override
    public void onVideoStart() {
        try {
            if (this.delegate != null) {
                this.delegate.onVideoStart();
            }
        } catch (Exception e) {
            util.LogUtil.e("CustomMediaListener", "" + e.getMessage());
        }

    }

    @Override
    public void onVideoComplete() {
        try {
            if (this.delegate != null) {
                this.delegate.onVideoComplete();
            }
        } catch (Exception e) {
            util.LogUtil.e("CustomMediaListener", "" + e.getMessage());
        }

    }

    @Override
    public void onVideoError(MediaError error) {
        try {
            if (this.delegate != null) {
                this.delegate.onVideoError(error);
            }
        } catch (Exception e) {
            util.LogUtil.e("CustomMediaListener", "" + e.getMessage());
        }

    }

    @Override
    public void onVideoReady() {
        try {
            if (this.delegate != null) {
                this.delegate.onVideoReady();
            }
        } catch (Exception e) {
            util.LogUtil.e("CustomMediaListener", "" + e.getMessage());
        }

    }

    public void onProgress(long current, long total) {
    }

}
