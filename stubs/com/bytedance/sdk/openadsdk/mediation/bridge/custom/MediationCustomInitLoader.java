// Stand-in for GroMore's MediationCustomInitLoader, the base of a custom ad network adapter's
// initializer. The GroMore mediation layer that loads such adapters by name is not rebuilt, so
// nothing here loads one, and the reports it would receive are accepted and dropped.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
    }
}
