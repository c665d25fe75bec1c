// Stand-in for Pangle's content SDK privacy controller (IDPPrivacyController).
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {
    boolean isTeenagerMode();
}
