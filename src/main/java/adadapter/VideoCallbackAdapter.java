/*
 * A null callback is accepted: results are then dropped, while skips still go to AdCallbackUtil.
 */
package adadapter;

import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.AdListener;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video's result from AdDisplayHelper on to the base SDK's video callback: the success
 * flag reaches onFinish.
 */
public final class VideoCallbackAdapter implements AdListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
        // The skip is handed to AdCallbackUtil together with this adapter, not to callback, so
        // callback never sees a skip from here.
        AdCallbackUtil.onVideoSkip(this);
    }
}
