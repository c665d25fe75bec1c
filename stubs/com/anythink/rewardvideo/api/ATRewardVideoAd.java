// Stand-in for TopOn's (AnyThink) ATRewardVideoAd. load() fills at once with a placeholder ad and
// reports onRewardedVideoAdLoaded on the main thread; show() opens the placeholder in a dialog and
// reports play start, play end and reward, a click on the label reports a click, and closing the
// dialog reports close. Local extras are accepted and not used.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATPlaceholder;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        ATPlaceholder.MAIN.post(() -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATPlaceholder.showDialog(activity, placementId, v -> listener.onRewardedVideoAdPlayClicked(info),
                () -> listener.onRewardedVideoAdClosed(info));
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
    }
}
