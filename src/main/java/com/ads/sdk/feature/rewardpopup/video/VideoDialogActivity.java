/*
 * onCreate reads an AdSummary extra, shows its two texts centred in a plain TextView and finishes
 * itself after adConfig.time seconds.
 */
package com.ads.sdk.feature.rewardpopup.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.sdk.core.ad.data.bean.AdSummary;
import strings.StringDecoder;

/**
 * The notice the ad web page shows before a video: its two lines, until the video starts (after
 * the summary's time, when the page opens the ad).
 */
public class VideoDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing extra, another type or a summary without adConfig closes the screen at once.
        if (!(extra instanceof AdSummary) || ((AdSummary) extra).adConfig == null) {
            finish();
            return;
        }
        AdSummary summary = (AdSummary) extra;
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText((summary.text1 == null ? "" : summary.text1) + "\n" + (summary.text2 == null ? "" : summary.text2));
        setContentView(text);
        // Multiplied by 1000L to milliseconds, so a time of 3 finishes the screen after 3000 ms.
        text.postDelayed(this::finish, summary.adConfig.time * 1000L);
    }
}
