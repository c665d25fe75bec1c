/*
 * Adapts AdListener callbacks to a SettingTipPopup: a response's success flag and message go
 * straight to the popup's updateTip, and a video skip is handed to AdCallbackUtil along with this
 * wrapper.
 */
package app.ads.util;

import app.callshow.ui.SettingTipPopup;

import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.AdListener;

public final class AdListenerWrapper implements AdListener {

    public final SettingTipPopup listener;

    public AdListenerWrapper(SettingTipPopup listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        listener.updateTip(success, message);

    }
    @Override
    public void onVideoSkip() {
        AdCallbackUtil.onVideoSkip(this);
    }
}
