// Stand-in for GroMore's MediationCustomInitConfig: the settings the mediation layer hands to a
// custom network adapter at init.
package com.bytedance.sdk.openadsdk.mediation.custom;

public interface MediationCustomInitConfig {
    String getAppId();
}
