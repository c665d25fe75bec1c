package lib.sdk.base.core.rewardpopup.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads2.InteractionAd;
import app.sdk.ad.data.bean.AdSlot2;
import manager.AdManager2;
import strings.StringDecoder;

/**
 * The web page's interaction ad: shows the ad for the code, type, action and task in its extras
 * (the same hidden keys the page puts them under) and closes when the ad does.
 */
public class AdLaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .interactionType(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                .actionId(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .taskId(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .build();
        InteractionAd ad = AdManager2.getInstance().getInteractionLoader(slot, this);
        if (ad == null) {
            finish();
            return;
        }
        ad.loadFullscreen(new InteractionAd.FullscreenListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String error) {
                finish();
            }
        });
    }
}
