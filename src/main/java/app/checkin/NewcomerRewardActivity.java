/*
 * Shows a newcomer reward dialog that counts down, loads a feed ad and then leads the user through
 * an optional reward video to a server claim and a result dialog. initViews reads the reward
 * config from AppOpenAdManager, fills in the amount and starts a one-second countdown on the
 * handler. setupAds receives the fetched user config and picks the feed ad. A feed ad being shown
 * sets rewardReady, which ends the countdown early. Both the countdown end and a click on the
 * amount go through onRewardClick and onCountdownFinished to either showRewardAd or claimReward,
 * which calls the claim endpoint and finishes the activity.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import ads.banner.NativeFeedAdView;
import ads.banner.RoundFeedAdView;
import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;
import app.splash.ads.AppOpenAdManager;

import org.json.JSONObject;

import app.ads.AdHelper;

import adconfig.AdConfig2;

import ads.AdCallbacks;

import account.AccountManager;
import app.net.ApiCallback;

import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.reward.AdRequestBuilder;

import codec.ByteArrayCodec;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity2 {

    /**
     * Seconds left on the countdown. It is decremented once per tick and can end at or below zero,
     * so the display clamps it.
     */
    private int countdown;
    /**
     * Set when a feed ad reports it was shown, but only while the countdown is enabled. The next
     * tick then treats the countdown as finished.
     */
    private boolean rewardReady;
    /**
     * True only when the MMKV flag read in initViews was still at its default, that is, on the
     * first show. It is sent with every reportStatistics call.
     */
    private boolean firstShow;
    private AdConfig2 rewardConfig;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when rewardConfig.showClose is set. It stays null otherwise, so
     * onCountdownFinished checks it before use.
     */
    private ImageView closeButton;

    @Override
    public int getLayoutResId() {
        // The same isFromOtherSource check in claimReward picks the matching result dialog class,
        // so the layout and the result screen stay paired.
        return AppOpenAdManager.getInstance().isFromOtherSource()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardConfig = AppOpenAdManager.getInstance().getConfig();
        // Every later step reads rewardConfig, so without it the screen shows a toast and closes.
        // The return keeps the rest of initViews from running after finish().
        if (rewardConfig == null) {
            ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }

        final int amount = rewardConfig.rewardAmount;
        // Reads the flag with a default of true and writes false right after. Only the very first
        // read on a device store returns true.
        firstShow = MMKV.defaultMMKV().decodeBool(
                ByteArrayCodec.decode(new byte[]{}, new byte[]{}), true);
        if (firstShow) {
            MMKV.defaultMMKV().encode(
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}), false);
        }
        // Must run after firstShow is set, because reportStatistics includes it.
        reportStatistics(amount, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));

        final float displayAmount;
        final String amountText;
        final String unitText;
        // Amounts above 10000 are shown scaled down: 25000 becomes 2.5 with the other unit text.
        // Exactly 10000 takes the else branch and shows 10000 unscaled.
        if (amount > 10000) {
            displayAmount = amount / 10000F;
            amountText = String.format(Locale.getDefault(),
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}), displayAmount);
            unitText = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else {
            displayAmount = amount;
            amountText = String.format(Locale.getDefault(),
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}), amount);
            unitText = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        }
        setTextViewText(R.id.tv_money, amountText);
        setTextViewText(R.id.tv_unit, unitText);

        countdownLayout = findViewById(R.id.ll_countdown);
        // Clicking the amount claims the reward at any time, even mid-countdown. It goes through
        // onMoneyClick, which logs first.
        QfqFunctionUtil.setClickEvent(countdownLayout,
                () -> onMoneyClick(amount, displayAmount, unitText));

        // The video icon is shown only when the config does not hide the reward video. The same
        // isVideoHidden check later decides whether a video is played at all.
        findViewById(R.id.iv_countdown_video)
                .setVisibility(rewardConfig.isVideoHidden() ? View.GONE : View.VISIBLE);

        if (rewardConfig.enabled) {
            countdown = rewardConfig.countdownSeconds;
            // Ticks once a second until the countdown runs out or a feed ad has been shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The clamp to zero only matters if countdownSeconds was configured as zero or
                    // negative.
                    if (countdown <= 0 || rewardReady) {
                        setTextViewText(R.id.tv_countdown,
                                String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                                        countdown < 0 ? 0 : countdown));
                        onRewardClick(displayAmount, unitText);
                    } else {
                        setTextViewText(R.id.tv_countdown,
                                String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            // With the countdown disabled a static label is shown and no tick runs. The reward is
            // then reached only by clicking the amount.
            setTextViewText(R.id.tv_countdown, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        }

        if (rewardConfig.showClose) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            // The close button appears two seconds in. onRewardClick clears every handler
            // callback, so a reward triggered before then also cancels this pending reveal.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // setupAds gets the fetched user config as its argument. The null check there covers a
        // missing config.
        AccountManager.getConfigSource().fetchUserConfig(this::setupAds);
    }

    /**
     * Chooses between the native and the round feed ad from a boolean in the user config. A null
     * config falls back to the round feed. It then either requests the reward video through
     * showAdForType or calls showRewardAd when the video is hidden or ads are blocked.
     */
    private void setupAds(JSONObject config) {
        if (!AdHelper.getInstance().isBannerBlocked()) {
            boolean useNative = config != null
                    && config.optBoolean(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            if (useNative) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.InteractionCallback() {
                        @Override
                        public <T> void onAdShow(T object) {
                            // The native callback fires regardless of the config, so the enabled
                            // check keeps a disabled countdown from being marked ready.
                            if (rewardConfig.enabled) {
                                rewardReady = true;
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    // The native feed view becomes hidden on error. The round feed view below is
                    // made visible before loading instead.
                    nativeFeedAdView.scheduleSizeLoad();
                }
            } else {
                RoundFeedAdView roundFeedAdView = findViewById(R.id.qfq_feed);
                if (roundFeedAdView != null) {
                    if (rewardConfig.enabled) {
                        roundFeedAdView.setListener(new AdCallbacks.BasicAdCallback() {
                            @Override
                            public void onAdShow() {
                                rewardReady = true;
                            }
                        });
                    }
                    roundFeedAdView.setVisibility(View.VISIBLE);
                    roundFeedAdView.loadAd();
                }
            }
        } else {
            // With banners blocked no feed ad can end the countdown early, so the full countdown
            // always runs.
            rewardReady = false;
        }

        if (!rewardConfig.isVideoHidden() && !AdHelper.getInstance().isAdBlocked()) {
            AdHelper.getInstance().showAdForType(
                    activityRef.get(),
                    getRewardType(),
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            AdHelper.getInstance().showRewardAd(activityRef.get());
        }
    }

    private int getRewardType() {
        // Returns -1 as the ad type while ads are blocked, and otherwise the configured payType.
        return AdHelper.getInstance().isAdBlocked() ? -1 : rewardConfig.payType;
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClick() {
        // Stops the countdown ticks and the pending close-button reveal before the full-screen
        // interaction ad loads. exit runs as its completion callback.
        handler.removeCallbacksAndMessages(null);
        AccountManager.getRequestSender().loadFullInteraction(
                new AdRequestBuilder(activityRef.get())
                        .setAdCode(ByteArrayCodec.decode(new byte[]{}, new byte[]{})),
                this::exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here, and onBackPressed below is empty. Leaving the screen therefore
        // takes the close button or the reward flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    /**
     * Sends one event carrying the amount, the firstShow flag and a caller-supplied phase string.
     */
    private void reportStatistics(int amount, String phase) {
        QfqStatistics.create(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                .params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), amount)
                .params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), firstShow)
                .params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), phase)
                .send();
    }

    private void onMoneyClick(int amount, float displayAmount, String unitText) {
        // The phase string depends on whether an enabled countdown had already reached zero at
        // click time. One of the two values is stored Base64-encoded and decoded here.
        final String clickPhaseStat = rewardConfig.enabled && countdown <= 0
                ? new String(Base64Utils.decode(ByteArrayCodec.decode(new byte[]{}, new byte[]{})))
                : ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        reportStatistics(amount, clickPhaseStat);
        onRewardClick(displayAmount, unitText);
    }

    /**
     * Reached from both the countdown tick and the amount click. It clears all handler callbacks
     * and passes the finish step to QfqFunctionUtil.throttle with an 800 ms window under a fixed
     * key.
     */
    private void onRewardClick(float displayAmount, String unitText) {
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                () -> onCountdownFinished(displayAmount, unitText), 800L);
    }

    private void onCountdownFinished(float displayAmount, String unitText) {
        // Blocks further clicks on the amount and hides the close button so the flow cannot be
        // restarted or abandoned midway.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (!rewardConfig.isVideoHidden() && !AdHelper.getInstance().isAdBlocked()) {
            // The reward animation screen starts at once, and the video ad is requested two
            // seconds later. Without a video the reward is claimed directly with allowCoins true.
            handler.postDelayed(() -> showRewardAd(displayAmount, unitText), 2000);

            Intent intent = new Intent(NewcomerRewardActivity.this, RewardAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), displayAmount, unitText));
            startActivity(intent);
        } else {
            claimReward(true, displayAmount, unitText);
        }
    }

    /**
     * Both callback sets do the same thing: a show event calls AdHelper.showRewardAd, and a result
     * routes to onAdResult. This keeps the claim the same whichever callback path the ad takes.
     */
    private void showRewardAd(float displayAmount, String unitText) {
        AdHelper.getInstance().showAdInternal(
                activityRef.get(),
                getRewardType(),
                ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                false,
                null,
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String apiKey) {
                        AdHelper.getInstance().showRewardAd(activityRef.get());
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        onAdResult(displayAmount, unitText, success, msg);
                    }
                },
                new AdCallbacks.AdListener2() {
                    @Override
                    public void onAdShow() {
                        AdHelper.getInstance().showRewardAd(activityRef.get());
                    }

                    @Override
                    public void onStateChanged(boolean allowCoins) {
                        onAdResult(displayAmount, unitText, allowCoins, null);
                    }
                });
    }

    /**
     * Claims with the ad's success or coin flag, then logs an event using msg as the parameter
     * key. msg is null on the onStateChanged path.
     */
    private void onAdResult(float displayAmount, String unitText, boolean allowCoins, String msg) {
        claimReward(allowCoins, displayAmount, unitText);
        QfqStatistics.create(ByteArrayCodec.decode(new byte[]{}, new byte[]{})).params(msg, null).send();
    }

    /**
     * Shows the banner first in both branches. With coins allowed it calls the claim endpoint.
     * onSuccess opens the result dialog with the formatted amount and unit and logs the response's
     * integer field, and onFinish closes this activity. Without coins it only dismisses and
     * finishes.
     */
    private void claimReward(boolean allowCoins, float displayAmount, String unitText) {
        AdHelper.getInstance().showBanner(activityRef.get());
        if (allowCoins) {
            RequestBuilder.createGet(
                    AccountManager.getNetwork().getBaseUrl(),
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                    .execute(new ApiCallback.Callback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject object) {
                            Intent intent;
                            if (AppOpenAdManager.getInstance().isFromOtherSource()) {
                                intent = new Intent(activityRef.get(), app.checkin.dialog.NewcomerRewardResultDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            }
                            intent.putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                                    String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), displayAmount))
                                    .putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), unitText);
                            startActivity(intent);
                            QfqStatistics.create(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                                    .params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), object.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{})))
                                    .params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                                            QfqPreferencesUtil.getBoolean(getApplicationContext(),
                                                    ByteArrayCodec.decode(new byte[]{}, new byte[]{}), true))
                                    .params(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onFailure(int statusCode, String message, JSONObject object) {
                            dismissDialog(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }
                    });
        } else {
            dismissDialog(false);
            finish();
        }
    }

    /**
     * Every caller in this class passes false, so the pause timer is always started before
     * AppOpenAdManager is told the activity resumed.
     */
    private void dismissDialog(boolean isTimer) {
        if (!isTimer) {
            AppOpenAdManager.getInstance().startPauseTimer();
        }
        AppOpenAdManager.getInstance().onActivityResumed(activityRef.get());
    }

    /**
     * Ignores isTimer: it always dismisses with false and then finishes.
     */
    private void onExit(boolean isTimer) {
        dismissDialog(false);
        finish();
    }

    /**
     * Public entry used as the completion callback of the interaction ad in onCloseClick.
     */
    public void exit(boolean isTimer) {
        onExit(isTimer);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }
}
