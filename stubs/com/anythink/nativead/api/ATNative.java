// Stand-in for TopOn's (AnyThink) ATNative. makeAdRequest() fills at once with a placeholder native
// ad and reports onNativeAdLoaded on the main thread; getNativeAd() hands that ad out once. Local
// extras are accepted and not used.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATPlaceholder;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        ATPlaceholder.MAIN.post(() -> {
            loaded = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
