/*
 * Receives the result of loading a TTFullScreenVideoAd: either the loaded ad, or an error code and
 * message.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenAdLoadListener extends BaseAdCallback {
    void onFullScreenError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
