/*
 * Subclasses fill the protected fields before calling showAd, which asks AdManager2 for a feed
 * provider and binds it into the container. It falls back to showCloseFallback when there is no
 * slot, no provider or an ad error. openUrl reports the chosen link under targetUrl and as the
 * activity result, then finishWithResult cancels the timer, destroys the provider and fades out.
 * The four hooks at the end are empty here and run only at the points shown.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.popupbase;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads2.AdProvider;
import app.ads6.CallbackRegistry;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.core.ad.data.bean.RewardAdInfo;
import manager.AdManager2;

/**
 * Base of the reward popups (RewardPopupActivity2): holds the popup's payload (cacheConfig) and
 * its feed ad, shows the ad in the popup, and closes the popup with the link the user chose as its
 * result: to the starter waiting under targetUrl (app.ads6.CallbackRegistry) and as the activity
 * result (EXTRA_RESULT). The subclass hooks show the close button: startCloseCountdown when the
 * popup opens, showCloseFallback when no ad came.
 */
public abstract class BaseAdActivity extends OrientationFixActivity {

    public static final String EXTRA_RESULT = "result";

    protected Context context;
    protected RewardAdInfo cacheConfig;
    protected AdSlot2 adRequest;
    protected AdRequest adInfo;
    protected String targetUrl;
    protected String pendingUrl;
    protected int clickLimit;
    protected boolean adClicked;
    protected boolean adRendered;
    protected boolean delayedOpenStarted;
    protected CountDownTimer countDownTimer;
    protected RelativeLayout overlayLayout;
    protected ImageView iconView;
    protected ImageView bannerImage;
    protected ImageView placeholderImage;
    protected ImageView backgroundImage;
    protected TextView subtitleView;
    private AdProvider provider;

    public void fetchTargetPage() {
        startCloseCountdown();
    }

    public void showAd(RelativeLayout container) {
        // Without an adRequest no provider is looked up at all.
        provider = adRequest == null ? null : AdManager2.getInstance().getFeedProvider(adRequest, this);
        if (provider == null) {
            showCloseFallback();
            return;
        }
        provider.bindFeed(container, new AdProvider.FeedAdListener() {
            @Override
            public void onAdShow() {
                // This class only ever sets adRendered and adClicked to true; nothing here resets
                // them.
                adRendered = true;
                onAdPrepared();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // Ad errors take the same path as a missing provider.
                showCloseFallback();
            }
        }, true);
    }

    public void openUrl(String url) {
        // The registry is updated only when both strings are non-empty, but the activity result is
        // always set, even when url is null or empty.
        if (!TextUtils.isEmpty(targetUrl) && !TextUtils.isEmpty(url)) {
            CallbackRegistry.getInstance().updateListener(targetUrl, url);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, url));
        finishWithResult();
    }

    public void finishWithResult() {
        // The hook runs first, before the timer and the provider are released.
        onCloseStart();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (provider != null) {
            provider.destroy();
            // Clearing the field makes a second finishWithResult skip the destroy.
            provider = null;
        }
        exitWithAnim();
    }

    public void showCloseFallback() {
    }

    public void startCloseCountdown() {
    }

    public void onAdPrepared() {
    }

    public void onCloseStart() {
    }
}
