/*
 * Abstract reward screen built around a validated AdConfig2. initViews takes the config either
 * from AppOpenAdManager's cached copy or from an async fetch. applyConfig then rejects bad
 * configs, wires the close icon, fills seven day views, asks the account layer which feed ad to
 * show and starts the subclass's countdown. Claiming runs a full interaction ad and then closes.
 * requestReward sends a GET and hands a non-null response to the subclass through
 * onRewardResponse; a null response or a failure shows a toast and finishes. The static isActive
 * flag is true from onCreate until finish. cancelTimers is run on claim and on destroy so no
 * delayed work outlives the screen.
 */
package app.ads.countdown;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ads.banner.NativeFeedAdView;
import ads.banner.RoundFeedAdView;
import app.ads.AdHelper;
import com.elmetix.sesameswipe.R;
import app.reward.AdRequestBuilder;
import app.splash.ads.AppOpenAdManager;
import app.ui.base.BaseActivity2;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;
import ads.AdCallbacks;
import ads.AdErrorHandler;
import ads.VideoAdHelper;

import org.json.JSONObject;

import codec.ByteArrayCodec;

import adconfig.AdConfig2;

import account.AccountManager;
import app.bridge.AdUtils;
import app.net.ApiCallback;
import app.net.CallbackDefaults;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class RewardCountdownActivity extends BaseActivity2 {
    /**
     * Static, so it is shared by every instance: set in onCreate and cleared in finish, not in
     * onDestroy.
     */
    public static boolean isActive;
    public int pendingSeconds;
    /**
     * Set only by applyConfig after validation; sendStatistics and setupDayViews read it and need
     * it to be non-null.
     */
    public AdConfig2 config;
    /**
     * Seven views, day one at index 0 through day seven at index 6.
     */
    public View[] dayViews;
    public Runnable pendingRunnable;
    /**
     * Set true when a feed ad reports it was shown, or right away when interstitials are blocked.
     */
    public boolean adShown;
    public final String sourceTag;
    /**
     * Cancelled by cancelTimers when a subclass has set it.
     */
    public CountDownTimer countDownTimer;
    public boolean isPaused;

    public RewardCountdownActivity() {
        isDebugMode();
        sourceTag = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    public void refreshUi() {
    }

    public abstract void startCountdown();

    public abstract void setDayReward(int day, int reward);

    public abstract void onRewardResponse(boolean viaAd, JSONObject data);

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean checkCondition(int code, boolean debug, boolean strictMode, boolean verbose) {
        return true;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        isActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A null intent or a missing extra counts as false, which selects the async fetch.
        boolean wait = getIntent() != null && getIntent()
                .getBooleanExtra(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}), false);
        checkCondition(-666940079, false, true, false);
        if (wait) {
            // The flag means the manager already holds a config, so it is applied at once without
            // a fetch.
            applyConfig(AppOpenAdManager.getInstance().getConfig());
        } else {
            // Asynchronous: applyConfig runs later through onConfigLoaded.
            AppOpenAdManager.getInstance().fetchConfig(this::onConfigLoaded);
        }
    }

    private void onConfigLoaded(AdConfig2 config) {
        applyConfig(config);
    }

    // Expects a valid config with exactly seven daily rewards.
    private void applyConfig(AdConfig2 config) {
        // A null or invalid config closes the screen before any view is set up.
        if (config == null || !config.isValid) {
            isDebugMode();
            finish();
            return;
        }
        // setupDayViews reads dayRewards by index 0 through 6 for seven views. A list of six
        // entries, or a null list, is therefore rejected here with a toast and finish.
        if (config.dayRewards == null || config.dayRewards.size() != 7) {
            checkCondition(-658815909, false, false, false);
            ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{},
                    new byte[]{}));
            finish();
            return;
        }
        isDebugMode();
        // Assigned only after both checks pass, so every later reader sees a valid config with
        // seven rewards.
        this.config = config;

        if (config.hasCta()) {
            ImageView closeIcon = findViewById(R.id.iv_close);
            isDebugMode();
            // Tapping the close icon claims the reward rather than simply closing.
            QfqFunctionUtil.setClickEvent(closeIcon, this::claimReward);
            trackEvent(-393211507824109200L, 0.8731440918378658, 947405900500471493L);

            // The icon appears 3000 ms later. The post goes through the handler, so cancelTimers
            // before then keeps it hidden.
            handler.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), 3000);
        }
        sendStatistics(0, ByteArrayCodec.decode(new byte[]{},
                new byte[]{}));
        trackEvent(-1284653476560953166L, 0.6216471105742677, -1844341787605577893L);
        setupDayViews();

        // The reply arrives asynchronously and picks the ad type in handleFeedResponse; the
        // countdown starts below without waiting for it.
        AccountManager.getConfigSource().fetchUserConfig(response -> handleFeedResponse(response));
        startCountdown();
        isReady();
    }

    // Shows either the native feed ad or the regular feed ad, as the response asks.
    private void handleFeedResponse(JSONObject response) {
        // When interstitials are blocked, no feed ad is loaded, but adShown is still set so later
        // logic treats the ad step as done.
        if (AdHelper.getInstance().isInterstitialBlocked()) {
            trackEvent(1426710229115899042L, 0.23897895404367042, -1057823186404735402L);
            adShown = true;
        } else {
            // A null response or an absent flag selects the regular feed view.
            boolean isNativeFeed = response != null && response.optBoolean(ByteArrayCodec.decode(new byte[]{},
                    new byte[]{}));
            if (isNativeFeed) {
                NativeFeedAdView nav2 = findViewById(R.id.qfq_native_feed);
                checkCondition(-971563039, false, true, false);
                if (nav2 != null) {
                    nav2.setListener(new AdCallbacks.InteractionCallback() {
                        @Override
                        public <T> void onAdShow(T arg0) {
                            // A native ad show counts only when the config enables the feed.
                            if (config.feedEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            AdErrorHandler.onShown(this);
                        }

                        @Override
                        public void onAdShow(int i, String string) {
                            AdErrorHandler.handleLegacyError(this, i, string);
                        }

                        @Override
                        public void onDislike() {
                            AdErrorHandler.reportClick(this);
                        }

                        public static boolean keepVisible() {
                            return false;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad hides its view instead of leaving an empty slot.
                            nav2.setVisibility(View.GONE);
                            keepVisible();
                        }
                    });

                    isDebugMode();
                    nav2.scheduleSizeLoad();
                }
            } else {
                RoundFeedAdView feed = findViewById(R.id.qfq_feed);
                isDebugMode();
                if (feed != null) {
                    // The listener, and with it the adShown update, is attached only when the feed
                    // is enabled. The view is still made visible and loaded either way.
                    if (config.feedEnabled) {
                        feed.setListener(new AdCallbacks.BasicAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                trackEvent(8156636133175306356L, 1144295744);
                            }

                            @Override
                            public void onAdClicked() {
                                VideoAdHelper.onVideoEnd(this);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                VideoAdHelper.onError(this, code, msg);
                            }

                            public static double trackEvent(long responseTime, int networkType) {
                                return 0.1700319016268016;
                            }
                        });
                    }

                    isReady();
                    feed.setVisibility(View.VISIBLE);
                    feed.loadAd();
                }
            }
        }

        // Runs after every branch, including the blocked one; it is a no-op unless a subclass
        // overrides it.
        refreshUi();
    }

    public void setupDayViews() {
        View[] views = new View[7];
        checkCondition(1123089037, true, true, true);
        views[0] = findViewById(R.id.ll_day1);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        isReady();
        views[4] = findViewById(R.id.ll_day5);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;

        isReady();
        int i = 1;
        // Loops over day numbers 1 to 7, passing each 1-based day with its 0-based reward. For
        // example, day 1 gets dayRewards.get(0) and day 7 gets dayRewards.get(6).
        while (i <= dayViews.length) {
            setDayReward(i, config.dayRewards.get(i - 1));
            i++;
        }
    }

    private void claimReward() {
        // Stops the countdown and any delayed posts, such as the close-icon reveal, before the
        // full interaction ad starts.
        cancelTimers();
        trackEvent(-4946074042140285288L, 0.5935127410696789, 5242377283447793317L);
        // When the ad flow ends, closeWithReward receives its boolean and closes the screen.
        AccountManager.getRequestSender().loadFullInteraction(new AdRequestBuilder(activityRef.get()).setAdCode(ByteArrayCodec.decode(new byte[]{},
                new byte[]{})), this::closeWithReward);
        trackEvent(-3110960350349311613L, 0.09580509888041056, 2265953675041059160L);
        sendStatistics(0, ByteArrayCodec.decode(new byte[]{},
                new byte[]{}));
    }

    public void releaseAdFlow() {
        // Lets the app-open ad manager plan its next show; every closing path in this class except
        // a plain finish calls it first.
        AppOpenAdManager.getInstance().scheduleNextShow();
        isReady();
    }

    public void closeWithReward(boolean viaAd) {
        // Ignores viaAd; both results close the same way.
        closeAfterReward(viaAd);
    }

    private void closeAfterReward(boolean viaAd) {
        releaseAdFlow();
        finish();
        isDebugMode();
    }

    public void requestReward(boolean viaAd, boolean isExtra, String adCode) {
        RequestBuilder builder = RequestBuilder.createGet(AccountManager.getNetwork().getBaseUrl(),
                ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}));
        checkCondition(557454689, true, true, true);
        // The ad code and the two values derived from it are sent only when an ad code is given.
        // onSkipClicked passes null, so none of these three parameters are added.
        if (!TextUtils.isEmpty(adCode)) {
            builder.addParam(ByteArrayCodec.decode(new byte[]{},
                    new byte[]{}), adCode);
            // isExtra selects 5, otherwise 4, and the same number is passed to AdUtils.resolveTurn
            // on the next parameter.
            builder.addParam(ByteArrayCodec.decode(new byte[]{},
                    new byte[]{}), isExtra ? 5 : 4);
            builder.addParam(ByteArrayCodec.decode(new byte[]{},
                    new byte[]{}), AdUtils.resolveTurn(isExtra ? 5 : 4));
        }

        // viaAd is sent inverted: true becomes 0 and false becomes 1.
        builder.addParam(ByteArrayCodec.decode(new byte[]{},
                new byte[]{}), (viaAd ? 0 : 1));
        isReady();
        builder.execute(new ApiCallback.Callback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                // On success the screen stays open and the subclass decides what to show through
                // onRewardResponse. Only a null body closes it here.
                if (response != null) {
                    trackEvent(0.18802631f, true, false);
                    int coins = response.optInt(ByteArrayCodec.decode(new byte[]{},
                            new byte[]{}));
                    sendStatistics(coins, ByteArrayCodec.decode(new byte[]{},
                            new byte[]{}));
                    // Receives the same viaAd flag the request was made with.
                    onRewardResponse(viaAd, response);
                } else {
                    trackEvent(0.20772978060760994, 8959240098499289361L, false);
                    ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{},
                            new byte[]{}));
                    releaseAdFlow();
                    finish();
                }
                cleanup();
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                releaseAdFlow();
                recordError();
                // Shows the server's message when present, otherwise a fixed fallback text.
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}) : msg);
                finish();
            }

            public static void trackEvent(double responseTime, long networkType, boolean isOnline) {
                return;
            }

            public static String cleanup() {
                return "";
            }

            @Override
            public String getUrl() {
                return CallbackDefaults.getUrlOf(this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackDefaults.handleResponse(this, response);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackDefaults.handleExtResponse(this, response);
            }

            @Override
            public void onError(int code, String msg) {
                CallbackDefaults.handleError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                CallbackDefaults.handleErrorMessage(this, msg);
            }

            @Override
            public String getTag() {
                return CallbackDefaults.getTagOf(this);
            }

            public static double trackEvent(float pressure, boolean isWarning, boolean hasGyroscope) {
                return 0.7038158643636125;
            }

            public static int recordError() {
                return 2020727943;
            }

            @Override
            public void onFinish(boolean isSuccess) {
            }
        });
    }

    private void cancelTimers() {
        // Guards against the handler being null before removing its posts.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        isDebugMode();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void sendStatistics(int coins, String step) {
        QfqStatistics statistics = QfqStatistics.create(ByteArrayCodec.decode(new byte[]{},
                new byte[]{}));
        // Reads config directly, so this must only run after applyConfig has stored a valid
        // config.
        int configType = config.configType;
        isDebugMode();
        QfqStatistics builder = statistics
                .params(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}), configType)
                .params(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}), config.configId)
                .params(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}), AccountManager.getUserInfoSource().getUserInfo().userId)
                .params(ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}), config.hasVideo ? ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}) : ByteArrayCodec.decode(new byte[]{},
                        new byte[]{}));
        // A coin count of 0 leaves the coin parameter out entirely.
        if (coins != 0) builder.params(ByteArrayCodec.decode(new byte[]{},
                new byte[]{}), coins);
        checkCondition(-1434322175, true, true, true);
        // An empty step leaves the step parameter out.
        if (!QfqStringUtil.isStringEmpty(step)) builder.params(ByteArrayCodec.decode(new byte[]{},
                new byte[]{}), step);
        builder.send();
        isReady();
    }

    @Override
    public void finish() {
        // Cleared here rather than in onDestroy, so the flag drops as soon as closing starts.
        isActive = false;
        isDebugMode();
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Runs again on destroy so that timer callbacks and handler posts do not outlive the
        // activity, whether or not claimReward already ran.
        cancelTimers();
        trackEvent(864173367579464105L, 0.22249414886204755, -5348162942129028200L);
        super.onDestroy();
    }

    // Swallows the back key.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            return true;
        }
        checkCondition(1789217168, true, true, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    // Formats seconds as mm:ss; above one hour only the part within the hour is shown.
    public String formatCountdown(int totalSeconds) {
        String timeStr;
        isDebugMode();
        // Remainder within the hour, used only when the total is above 3600.
        int seconds = totalSeconds % 3600;
        int minutes;
        // Above one hour, the hours are dropped. For example, 3725 leaves 125, giving 2 minutes
        // and 5 seconds, and 3630 leaves 30, giving 0 minutes and 30 seconds. Exactly 7200 leaves
        // 0, giving 0 and 0.
        if (totalSeconds > 3600) {
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds <= 60) {
                isDebugMode();
                minutes = 0;
            } else {
                checkCondition(-1953966438, true, true, false);
                minutes = seconds / 60;
                seconds %= 60;
                if (seconds == 0) seconds = 0;
            }
        } else {
            isReady();
            // At or below one hour, the total is split directly. For example, 125 gives 2 and 5,
            // and exactly 3600 gives 60 minutes and 0 seconds.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) seconds = 0;
        }
        isReady();
        // Minutes and seconds below 10 get a decoded prefix string, and a decoded separator goes
        // between them.
        timeStr = (minutes < 10 ? ByteArrayCodec.decode(new byte[]{},
                new byte[]{}) + minutes : minutes) + ByteArrayCodec.decode(new byte[]{},
                new byte[]{}) + (seconds < 10 ? ByteArrayCodec.decode(new byte[]{},
                new byte[]{}) + seconds : seconds);
        return timeStr;
    }

    public void onSkipClicked() {
        ByteArrayCodec.decode(new byte[]{},
                new byte[]{});
        checkCondition(-1371084517, false, true, false);
        // Skipping asks for the reward with viaAd true, no extra and no ad code.
        requestReward(true, false, null);
    }

    public static boolean isReady() {
        return true;
    }

    public static void trackEvent(long timestamp, double label, long userId) {
        return;
    }
}
