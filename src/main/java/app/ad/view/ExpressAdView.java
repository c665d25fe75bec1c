/*
 * Sizes and places itself at construction and loads nothing until setListen. The provider it gets
 * is kept, so detaching from the window can destroy it.
 */
package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads2.AdProvider;
import app.ads7.AdParam;
import app.sdk.ad.data.bean.AdSlot2;
import manager.AdManager2;

/**
 * A feed ad a web page asks for, placed over the page at the page's position like FeedAdView.
 * setListen loads the ad code's feed ad into it through the ad core.
 */
public class ExpressAdView extends FrameLayout {

    private final Activity activity;
    private final AdParam adParam;
    private AdProvider provider;

    public ExpressAdView(Activity activity, AdParam adParam) {
        super(activity);
        this.activity = activity;
        this.adParam = adParam;
        setLayoutParams(FeedAdView.positionOf(this, adParam));
    }

    public void setListen(AdProvider.FeedAdListener listener) {
        AdSlot2 slot = new AdSlot2.Builder().adCode(adParam.adCode)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0).build();
        provider = AdManager2.getInstance().getFeedProvider(slot, activity);
        // A missing provider reaches the listener as error -1 naming the ad code, and nothing is
        // bound to the view.
        if (provider == null) {
            listener.onError(-1, "no feed ad for " + adParam.adCode);
            return;
        }
        provider.bindFeed(this, listener, true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Null when setListen never ran or found no ad; the check skips destroy then.
        if (provider != null) {
            provider.destroy();
        }
        super.onDetachedFromWindow();
    }
}
