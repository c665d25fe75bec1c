// Stand-in for GroMore's MediationRewardManager, the mediation side of a loaded rewarded video ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
