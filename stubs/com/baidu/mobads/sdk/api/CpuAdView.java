// Stand-in for Baidu's content feed with ads (CpuAdView). requestData() fills the view on the main
// thread with a list of placeholder items: one view labelled as an ad (naming the app id and the
// channel) and CONTENT_ITEMS content rows. Once it is on screen it reports the content and ad
// impressions; a tap on a row reports a content click, one on the ad an ad click.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends LinearLayout {
    public static final int CONTENT_ITEMS = 3;

    private final String appId;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;
    private boolean filled;
    private boolean reported;

    /**
     * param is not read, so the font size and user id set on it change nothing here.
     */
    public CpuAdView(Activity activity, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        setOrientation(VERTICAL);
        this.appId = appId;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            addView(row("Ad\n" + appId + " / channel " + channelId, true));
            for (int i = 1; i <= CONTENT_ITEMS; i++) {
                addView(row("Content " + i, false));
            }
            filled = true;
            reportImpressions();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressions();
    }

    private TextView row(String text, boolean ad) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(24, 24, 24, 24);
        row.setOnClickListener(v -> {
            if (ad) {
                listener.onAdClick();
            } else {
                listener.onContentClick();
            }
        });
        return row;
    }

    private void reportImpressions() {
        if (filled && !reported && isAttachedToWindow()) {
            reported = true;
            listener.onContentImpression(String.valueOf(CONTENT_ITEMS));
            listener.onAdImpression("1");
        }
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> map);
    }
}
