// Stand-in for GroMore's MediationAdEcpmInfo: which network and slot filled an ad, and at what ecpm.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getCustomSdkName();

    String getSlotId();

    String getRequestId();

    int getReqBiddingType();
}
