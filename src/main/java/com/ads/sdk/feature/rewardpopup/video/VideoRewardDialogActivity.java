/*
 * Follows the same flow for an AdPayload, whose textInfo gives the reward line.
 */
package com.ads.sdk.feature.rewardpopup.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.sdk.core.ad.data.bean.AdPayload;
import strings.StringDecoder;

/**
 * The notice the ad web page shows before a reward video: the reward it brings, until the video
 * starts (after the payload's time, when the page opens the ad).
 */
public class VideoRewardDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the payload or its adConfig there is no delay to wait for, so the screen closes
        // at once.
        if (!(extra instanceof AdPayload) || ((AdPayload) extra).adConfig == null) {
            finish();
            return;
        }
        AdPayload payload = (AdPayload) extra;
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        if (payload.textInfo != null) {
            // The three parts are joined with no separator, so any spacing must be in them; with
            // no textInfo the text stays empty.
            text.setText(payload.textInfo.preDesc + payload.textInfo.number + payload.textInfo.unit);
        }
        setContentView(text);
        // Seconds to milliseconds: a time of 5 closes the screen after 5000 ms.
        text.postDelayed(this::finish, payload.adConfig.time * 1000L);
    }
}
