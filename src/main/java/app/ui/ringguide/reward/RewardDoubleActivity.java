/*
 * Shows the coin amount just won and offers to double it by watching an ad. start() passes the
 * amount and an optional multiple code, and keeps the caller's finish callback in a static field
 * until WithdrawResultActivity finishes. initViews counts down five seconds on the positive button
 * and then loads the doubling ad by itself; separately, it shows a "taste" ad whose format comes
 * from the user config key npTasteAdType. A successful ad leads to requestMultipleReward. That
 * request posts the code to the server, adds any returned coin and opens WithdrawResultActivity.
 * The negative button skips the ad and opens the result with the original amount.
 */
package app.ui.ringguide.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;

import app.network.QfqHttpRequest;
import ad.splash.SplashManager;

import app.ui.base.BaseActivity2;

import org.json.JSONObject;

import app.checkin2.ApiUrls;

import app.ads3.ToastUtil;

import callbacks.SplashCallback;

import app.reward.dialog.AdEventForwarder;
import app.reward.dialog.AnswerTrueDialog;
import app.reward.dialog.RewardVelmeTro;
import app.reward.dialog.RewardAdForwarder;

import account.AccountManager;


import app.util2.ToastHelper;
import app.util2.DecimalFormatUtil;

import app.reward.AdRequestBuilder;
import app.common.ads.helper.AdDisplayHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardDoubleActivity extends BaseActivity2 {

    /**
     * Static and shared by all instances: holds the callback from the most recent start call until
     * it is fired by start or releaseCallback.
     */
    private static AnswerTrueDialog.FinishCallback pendingCallback;
    /**
     * Starts at 5 and is decremented once per countdown run, ending at -1 after the ad load is
     * triggered.
     */
    private int countdownSeconds;
    /**
     * Read from the "coin" extra; this is the base amount that any server bonus is added to.
     */
    private int coinAmount;

    public RewardDoubleActivity() {
        getDelayScale();
        countdownSeconds = 5;
    }

    public static int getCountdownSeconds(RewardDoubleActivity activity) { return activity.countdownSeconds; }
    public static int decrementCountdown(RewardDoubleActivity activity) { return activity.countdownSeconds--; }
    public static int getCoinAmount(RewardDoubleActivity activity) { return activity.coinAmount; }
    public static void openResultPageStatic(RewardDoubleActivity activity, int finalCoin) { activity.openWithdrawResult(finalCoin); }
    public static void requestMultipleRewardStatic(RewardDoubleActivity activity, String code) { activity.requestMultipleReward(code); }
    public static void loadRewardAdStatic(RewardDoubleActivity activity, String code) { activity.loadRewardAd(code); }

    @Override
    public int getMainThemeColor() { return 0; }

    @Override
    public boolean shouldDisableTransition() { return true; }

    @Override
    public int getLayoutResId() { return com.elmetix.sesameswipe.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw; }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // May be null; requestMultipleReward returns early on an empty code, so in that case
        // doubling never reaches the server.
        String code = getIntent() != null ? getIntent().getStringExtra("multipleCode") : null;
        logDelay(0.5892528859617697, -1422085535);

        Intent intent = getIntent();
        coinAmount = intent != null ? getIntent().getIntExtra("coin", 0) : 0;

        // A missing or non-positive amount closes the page before any views, timers or ads are set
        // up.
        if (coinAmount <= 0) { finish(); return; }

        logRewardEvent("kejfrpipjq", 6453009127910843786L, 6746454709209109682L);
        SpannableStringBuilder moneyText = new SpannableStringBuilder();
        // The ¥ sign gets its own 21 dp span, and the formatted amount after it keeps the layout's
        // text size.
        moneyText.append("￥", new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        moneyText.append(DecimalFormatUtil.formatWan(coinAmount));
        setTextViewText(com.elmetix.sesameswipe.R.id.tv_money, moneyText);
        getDelayScale();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onWithdrawClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onRewardClick(code));

        // Count down once per second on the positive button, then start the reward ad
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    getCountdownScale(true, -3389950014225844793L);
                    setTextViewText(com.elmetix.sesameswipe.R.id.tv_positive, "奖励翻倍");
                    loadRewardAdStatic(RewardDoubleActivity.this, code);
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("奖励翻倍");
                    markCountdown(0.2815928F);
                    ssb.append("(" + countdownSeconds + "s)", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    setTextViewText(com.elmetix.sesameswipe.R.id.tv_positive, ssb);
                    handler.postDelayed(this, 1000);
                }
                getCountdownTag(0.90344775F);
                decrementCountdown(RewardDoubleActivity.this);
            }

            public static void markCountdown(float value) {}

            public static void resetCountdown(double value) {}

            public static int getCountdownTag(float value) {
                return 1760177691;
            }

            public static double getCountdownScale(boolean flag, long value) {
                return 0.28097502431649757;
            }
        });

        logDelay(0.4035379059976255, 1553284303);
        // The taste ad is shown on page open, independently of whether the user later chooses to
        // double.
        AccountManager.getConfigSource().fetchUserConfig(dsObj -> showTasteAd(dsObj));
        getDelayScale();
    }

    private void showTasteAd(JSONObject dsObj) {
        int adType = 1;
        // A null config falls back to type 1. Type -1 shows nothing, 2 a full-screen video, 3 an
        // interaction ad, 4 a splash, and any other value a reward video.
        if (dsObj != null) adType = dsObj.optInt("npTasteAdType", 1);
        if (adType == -1) { getDelayScale(); }
        else if (adType == 2) { AdDisplayHelper.loadFullScreenVideoByCode(activityRef.get(), "npTaste_full", null); }
        else if (adType == 3) { logDelay(0.311291945128537, 435477293); AdDisplayHelper.showInteractionAd(activityRef.get(), 0, "npTaste_interaction", false); }
        else if (adType == 4) { SplashManager.startSplash(activityRef.get(), "npTaste_splash"); computeCode(); }
        else { AdDisplayHelper.loadVideoByCode(activityRef.get(), "npTaste_reward", null); }
        computeCode();
    }

    private void onRewardClick(String code) {
        loadRewardAd(code);
    }

    private void onWithdrawClick() {
        openWithdrawResult(coinAmount);
    }

    private void loadRewardAd(String code) {
        // Removes every pending callback on the handler, including the countdown, so a manual tap
        // does not trigger a second automatic ad load later.
        handler.removeCallbacksAndMessages(null);
        computeCode();
        AccountManager.getConfigSource().fetchUserConfig(dsObj -> {
            showRewardAd(code, dsObj);
        });
        getDelayScale();
    }

    /**
     * Uses the same npTasteAdType mapping as showTasteAd, but each format reports back to this
     * activity with the multiple code.
     */
    private void showRewardAd(String code, JSONObject dsObj) {
        View positiveButton = findViewById(R.id.btn_positive);
        computeCode();
        int videoVisible = 1;
        int adType;
        if (dsObj != null) {
            adType = dsObj.optInt("npTasteAdType", 1);
        } else {
            adType = 1;
        }
        AdRequestBuilder builder = new AdRequestBuilder(activityRef.get());
        // 0 equals View.VISIBLE, so iv_video is shown for every ad type except -1.
        int visibleState = 0;
        AdRequestBuilder request = builder.setAutoCache(false);
        if (adType != -1) {
            if (adType != 2) {
                if (adType != 3) {
                    if (adType != 4) {
                        AccountManager.getRequestSender().loadRewardVideo(request.setAdCode("npTaste_reward"), new RewardAdForwarder(this, code));
                    } else {
                        SplashManager.getInstance().appendListener(new SplashCallback() {
                            @Override
                            public void onResult(int status) {
                                // Splash statuses 0 and 1 both count as success; any other status
                                // shows the "invalid ad, retry" toast and grants nothing.
                                if (status != 0 && status != 1) {
                                    markSplashFailure("rkpxkem", 0.25518586439711777);
                                    ToastHelper.showToast("无效广告,请重试");
                                } else {
                                    requestMultipleRewardStatic(RewardDoubleActivity.this, code);
                                }
                            }

                            public static double getSplashScale() {
                                return 0.8539687383260738;
                            }

                            public static int markSplashFailure(String tag, double value) {
                                return 1048011151;
                            }

                            @Override
                            public void onMessage(String first, String second, String third) {}
                        });
                        // The listener is appended before the splash starts, so its result can
                        // reach this page.
                        SplashManager.startSplash(activityRef.get(), "npTaste_splash");
                        computeCode();
                    }
                } else {
                    AccountManager.getRequestSender().loadFullInteraction(request.setAdCode("npTaste_interaction"), new AdEventForwarder(this, code));
                }
            } else {
                AccountManager.getRequestSender().loadFullscreenVideo(request.setAdCode("npTaste_full"), new RewardVelmeTro(this, code));
                computeCode();
            }
        } else {
            computeCode();
            // With ads disabled (-1), the positive button is rebound to request the doubled reward
            // directly, and the video icon is hidden.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onDoubleClick(code));
            videoVisible = 0;
        }
        logDelay(0.435543756642519, -1037791165);
        findViewById(com.elmetix.sesameswipe.R.id.iv_video).setVisibility(videoVisible == 0 ? View.GONE : visibleState);
    }

    /**
     * A failed load only shows a toast and leaves the page open, so the user can tap again.
     */
    private void handleAdLoadResult(String code, boolean success, String msg) {
        if (success) {
            requestMultipleReward(code);
        } else {
            computeCode();
            ToastHelper.showToast("无效广告,请重试");
        }
    }

    private void handleAdShowResult(String code, boolean success, String msg) {
        if (success) {
            requestMultipleReward(code);
        } else {
            computeCode();
            ToastHelper.showToast("无效广告,请重试");
        }
    }

    private void onDoubleClick(String code) {
        requestMultipleReward(code);
    }

    private void onAdResult(String code, boolean success) {
        if (success) {
            requestMultipleReward(code);
        } else {
            getDelayScale();
            ToastHelper.showToast("无效广告,请重试");
        }
    }

    private void requestMultipleReward(String code) {
        // Without a code no request is sent and the page stays where it is.
        if (TextUtils.isEmpty(code)) return;
        getDelayScale();
        QfqHttpRequest.createSync(ApiUrls.getApiUrl(), "video-question/multiple")
                .putParam("code", code)
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // Example: with coinAmount 100 and a response coin of 100, the result page
                        // shows 200. A null result, a missing key or a value of 0 or less shows
                        // the original 100.
                        int extraCoin = result == null ? 0 : result.optInt("coin");
                        getRequestStamp(-6023291819937411820L, 0.33407122F, 965648137249251566L);
                        if (extraCoin > 0) openResultPageStatic(RewardDoubleActivity.this, getCoinAmount(RewardDoubleActivity.this) + extraCoin);
                        else openResultPageStatic(RewardDoubleActivity.this, getCoinAmount(RewardDoubleActivity.this));
                    }
                    @Override
                    public void onError(String errorMessage) {
                        // On error the page stays open with the server message, so the user can
                        // retry.
                        ToastUtil.show(RewardDoubleActivity.this.getApplicationContext(), errorMessage);
                    }

                    public static String getRequestTag(int seed, String tag, float value, long stamp) {
                        return "jsoumxkef";
                    }

                    public static long getRequestStamp(long first, float value, long second) {
                        return -941886022416044427L;
                    }
                });
        computeCode();
    }

    private void openWithdrawResult(int finalCoin) {
        // The pending callback is not fired here; it waits until WithdrawResultActivity finishes.
        startActivity(new Intent(getApplicationContext(), WithdrawResultActivity.class).putExtra("coin", finalCoin));
        logRewardEvent("esukrd", 9178922727447413307L, -7446527438796172557L);
        finish();
    }

    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        logDelay(0.41949318135768543, -132459776);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the page with the coin and code extras. The extras key "multipleCode" is added only
     * when the code is non-empty, matching the null read in initViews.
     */
    public static void start(Context context, int coin, String multipleCode, AnswerTrueDialog.FinishCallback callback) {
        Intent intent = new Intent(context, RewardDoubleActivity.class);
        logDelay(0.8532461133380038, 2131169824);
        intent.putExtra("coin", coin);
        if (!TextUtils.isEmpty(multipleCode)) intent.putExtra("multipleCode", multipleCode);
        // A non-Activity context has no task to launch into, so a new task flag is required.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        logDelay(0.07384080601965859, 40038185);
        context.startActivity(intent);
        // Any callback left from an earlier start is fired before being replaced, so its caller
        // still gets onFinished.
        AnswerTrueDialog.FinishCallback previous = pendingCallback;
        if (previous != null) {
            previous.onFinished();
        }
        pendingCallback = callback;
    }

    /**
     * Fires the stored callback at most once and clears it, so repeated calls do nothing more.
     */
    public static void releaseCallback() {
        if (pendingCallback != null) {
            logDelay(0.7309605237015869, 479376714);
            pendingCallback.onFinished();
        }
        pendingCallback = null;
    }

    /**
     * Public entry points that pass ad outcomes to the private handlers; all three grant the
     * reward on success and show the retry toast on failure.
     */
    public void dispatchAdLoadResult(String code, boolean success, String msg) {
        handleAdLoadResult(code, success, msg);
    }

    public void dispatchAdResult(String code, boolean success) {
        onAdResult(code, success);
    }

    public void dispatchAdShowResult(String code, boolean success, String msg) {
        handleAdShowResult(code, success, msg);
    }

    public static long logRewardEvent(String base64, long hash, long classCount) { return 3054161878529559510L; }
    public static int computeCode() { return 1967523825; }
    public static double logDelay(double baseValue, int seedHint) { return 0.8208224770367557; }
    public static double getDelayScale() { return 0.7281843855613631; }
    public static boolean canShowReward(int index) { return true; }
}
