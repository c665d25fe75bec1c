/*
 * Static no-op bodies for the skip, bar-click and show callbacks of IAdCallback.IVideoCallback,
 * each taking the callback instance first and ignoring every argument.
 */
package ad.callback2;

import vch.qqf.common.ad.listen.IAdCallback;

public final class VideoAdCallbackDefaults {
    public static void $default$onVideoSkip(IAdCallback.IVideoCallback iVideoCallback) {
    }

    public static void $default$onAdVideoBarClick(IAdCallback.IVideoCallback iVideoCallback) {
    }

    public static void $default$onVideoShow(IAdCallback.IVideoCallback iVideoCallback, String info) {
    }
}
