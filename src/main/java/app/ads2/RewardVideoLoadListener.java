/*
 * Receives the result of loading a TTRewardVideoAd: either the loaded ad, or an error code and
 * message.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoLoadListener extends BaseAdCallback {
    void onRewardError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
