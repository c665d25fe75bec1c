// Stand-in for GroMore's MediationCustomNativeLoader, the base of a custom ad network adapter's
// native ad loader. The GroMore mediation layer that loads such adapters by name is not rebuilt,
// so nothing here loads one, and the reports it would receive are accepted and dropped.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    /** Whether the mediation request is for a self-rendered ad; false (a template ad) without one. */
    public final boolean isNativeAd() {
        return false;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
    }

    public final void callLoadFail(int code, String message) {
    }
}
