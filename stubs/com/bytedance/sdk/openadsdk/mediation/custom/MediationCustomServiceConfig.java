// Stand-in for GroMore's MediationCustomServiceConfig: the settings the mediation layer hands to a
// custom network adapter with each load.
package com.bytedance.sdk.openadsdk.mediation.custom;

public interface MediationCustomServiceConfig {
    String getADNNetworkSlotId();
}
