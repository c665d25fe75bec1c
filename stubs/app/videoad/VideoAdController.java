// Stand-in for the vivo ad SDK's reward video, under the name the app imports it by
// (app.videoad.VideoAdController). Ad services are not rebuilt: load reports ready; show covers the
// page with a placeholder labelled as an ad and reports the show and the reward, a click on it a
// click, and its Close button the close. Its price is 0.
package app.videoad;

import android.app.Activity;

import com.anythink.core.api.ATPlaceholder;

import app.adconfig.AdError;
import app.adconfig.RewardAdConfig;

public class VideoAdController {
    private final Activity activity;
    private final RewardAdConfig config;
    private final VideoAdListener listener;

    public VideoAdController(Activity activity, RewardAdConfig config, VideoAdListener listener) {
        this.activity = activity;
        this.config = config;
        this.listener = listener;
    }

    public void load() {
        ATPlaceholder.MAIN.post(() -> {
            listener.onAdReady();
        });
    }

    public void show(Activity showOn) {
        ATPlaceholder.showDialog(showOn != null ? showOn : activity, config.getAdId(), v -> listener.onAdClick(),
                listener::onAdClose);
        listener.onAdShow();
        listener.onRewardVerify();
    }

    public int getPrice() {
        return 0;
    }
}
