// Stand-in for GroMore's MediationNativeManager, the mediation side of a loaded feed or banner ad:
// whether it is a template (express) ad and whether it has a dislike dialog.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();

    boolean hasDislike();
}
