/*
 * Places itself once from adParam, then setListen creates an AdLoader and binds it to this view.
 * ExpressAdView reuses positionOf for the same placement.
 */
package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads2.AdLoader;
import app.ads7.AdParam;
import app.sdk.ad.data.bean.AdSlot2;
import manager.AdManager2;

/**
 * A banner ad a web page asks for, placed over the page at the page's position (posX, posY and
 * side margin, in the page's dp). setListen loads the ad code's banner into it through the ad core.
 */
public class FeedAdView extends FrameLayout {

    private final Activity activity;
    private final AdParam adParam;
    private AdLoader loader;

    public FeedAdView(Activity activity, AdParam adParam) {
        super(activity);
        this.activity = activity;
        this.adParam = adParam;
        setLayoutParams(positionOf(this, adParam));
    }

    /**
     * Converts page dp to pixels with the screen density, then truncates. For example, posX 10 and
     * margin 8 at density 2.75 give a left margin of (int) 49.5 = 49 and a right margin of 22.
     */
    static LayoutParams positionOf(FrameLayout view, AdParam adParam) {
        float density = view.getResources().getDisplayMetrics().density;
        // Width is MATCH_PARENT, so the side margins narrow the view rather than shift it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) ((adParam.posX + adParam.margin) * density);
        params.rightMargin = (int) (adParam.margin * density);
        // No bottom margin is set; the height wraps the banner.
        params.topMargin = (int) (adParam.posY * density);
        return params;
    }

    public void setListen(AdLoader.AdLoadListener listener) {
        AdSlot2 slot = new AdSlot2.Builder().adCode(adParam.adCode)
                .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels, 0).build();
        loader = AdManager2.getInstance().createLoader(slot, activity);
        // A missing loader is reported as error -1 and leaves the view empty.
        if (loader == null) {
            listener.onError(-1, "no banner ad for " + adParam.adCode);
            return;
        }
        loader.bindView(this, listener);
    }

    @Override
    public void onDetachedFromWindow() {
        if (loader != null) {
            // The null check covers a view whose setListen never ran or found no loader.
            loader.release();
        }
        super.onDetachedFromWindow();
    }
}
