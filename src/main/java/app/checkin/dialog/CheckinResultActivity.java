/*
 * Shows a check-in reward result screen from a JSON config passed in the launching intent, and can
 * report its outcome to a callback registered under an ad code. initViews parses the config and
 * finishes at once if parsing fails; bindData then fills the title, reward text and buttons, and
 * reads countdown and link settings from a nested popup object. With a positive multiple count,
 * the main button calls onRewardClick and the close view appears after the countdown delay.
 * Otherwise the button ticks down once a second and then switches to opening the jump link. Every
 * click ends in jumpTo, which either finishes directly or first requests a full-screen interaction
 * and finishes when that reports back.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import account.AccountManager;
import sdk.api.RequestSender;
import app.ads.AdHelper;
import app.ads.CallbackRegistry;
import ads.banner.RoundFeedAdView;
import app.ui.base.BaseActivity2;
import com.elmetix.sesameswipe.R;
import app.splash.ads.AppOpenAdManager;
import ads.AdResultCallback;
import codec.ByteArrayCodec;
import app.ads3.AdCacheUtil;
import app.reward.AdRequestBuilder;
import app.reward.RewardDialogInfo;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果
 */
public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Stays null when the intent extra is not valid JSON, and initViews then finishes before
     * bindData can dereference it.
     */
    private JSONObject config;
    /**
     * Copied in bindData from the app-open ad manager's config and false when that config is
     * absent. When true, jumpTo can route through a full-screen interaction and bindData preloads
     * one.
     */
    private boolean requireLogin;
    /**
     * Defaults to 3 and is replaced by the popup value, which also defaults to 3. The no-multiple
     * branch decrements it once per second until it reaches zero.
     */
    private int countdownSeconds = 3;
    private String countdownText;
    private String fallbackUrl;
    private String jumpUrl;
    /**
     * Zero when the reward object or its count is missing. A positive value selects the
     * reward-button layout and lets a non-empty url skip the interaction in jumpTo.
     */
    private int multipleCount;
    /**
     * True only when the popup value is exactly 1; any other value or a missing key keeps the
     * close view hidden at first.
     */
    private boolean showClose;

    /**
     * When launched through launch(), no callback code is in the intent, so this only finishes.
     * Otherwise the callback registered under that code is completed with id before finishing.
     */
    private void reportAndFinish(String id) {
        String callbackCode = "";
        if(getIntent() != null) {
            callbackCode = getIntent().getStringExtra(ByteArrayCodec.decode(new byte[0], new byte[0]));
        }
        markStep();

        if(!TextUtils.isEmpty(callbackCode)) {
            CallbackRegistry.complete(callbackCode, id);
        }

        finish();
    }

    /**
     * The callback is registered before the activity starts so that reportAndFinish can find it
     * later. initViews parses the dialogInfo string as JSON, so text that is not JSON closes the
     * screen immediately.
     */
    public static void launchForResult(Activity activity, RewardDialogInfo dialogInfo, String adCode, AdResultCallback adResultCallback) {
        CallbackRegistry.register(adCode, adResultCallback);

        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra(ByteArrayCodec.decode(new byte[0], new byte[0]), dialogInfo.toString());
        intent.putExtra(ByteArrayCodec.decode(new byte[0], new byte[0]), adCode);
        activity.startActivity(intent);
        logState(true, true);
    }

    /**
     * Same as launchForResult but with no callback code, so the result is never reported.
     */
    public static void launch(Activity activity, RewardDialogInfo dialogInfo) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        logState(true, true);
        intent.putExtra(ByteArrayCodec.decode(new byte[0], new byte[0]), dialogInfo.toString());
        activity.startActivity(intent);
    }

    /**
     * Only id is used; isLimit and itemId are ignored.
     */
    private void handleResult(String id, boolean isLimit, String itemId) {
        reportAndFinish(id);
    }

    /**
     * The empty url fails the first test in jumpTo, so closing shows an interaction whenever
     * requireLogin is true.
     */
    private void onCloseClick() {
        jumpTo("");
    }

    private void onRewardClick(JSONObject rewardJson) {
        jumpTo(rewardJson.optString(ByteArrayCodec.decode(new byte[0], new byte[0])));
    }

    /**
     * Finishes directly when the url is non-empty and multipleCount is above 0, or when
     * requireLogin is false. Example: url "a" with multipleCount 2 finishes at once. Url "" with
     * requireLogin true loads a non-cached full interaction, and its callback finishes with the
     * url as the reported id.
     */
    private void jumpTo(String url) {
        if((!TextUtils.isEmpty(url) && multipleCount > 0) || !requireLogin) {
            markStep();
            reportAndFinish(url);
        } else {
            RequestSender requestSender = AccountManager.getRequestSender();
            AdRequestBuilder requestBuilder = new AdRequestBuilder(activityRef.get())
                    .setAdCode(ByteArrayCodec.decode(new byte[0], new byte[0]));
            markStep();
            requestSender.loadFullInteraction(requestBuilder.setAutoCache(false),
                    shown -> onJumpResult(url, shown, null));
        }
    }


    /**
     * Back does nothing here; onKeyDown also consumes the back key, so the screen closes only
     * through its buttons.
     */
    @Override
    public void onBackPressed() {
        //禁止物理返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the back key before it reaches the base class.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markStep();
        return super.onKeyDown(keyCode, event);
    }

    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        try {
            String stringExtra = getIntent().getStringExtra(ByteArrayCodec.decode(new byte[0], new byte[0]));
            config = new JSONObject(stringExtra);
            markStep();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Covers a failed parse: finishing here keeps bindData from running with a null config.
        if(config == null) {
            finish();
            return;
        }
        bindData();
        markStep();
    }

    public void bindData() {
        // getInstance and getConfig are both checked; if either is null, requireLogin keeps its
        // earlier value.
        if(AppOpenAdManager.getInstance() != null && AppOpenAdManager.getInstance().getConfig() != null){
            requireLogin = AppOpenAdManager.getInstance().getConfig().needLogin;
        }
        logState(false, false);
        TextView btn_positive_text = findViewById(R.id.tv_positive_text);
        LinearLayout btn_positive = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);
        setTextViewText(R.id.tv_title, config.optString(ByteArrayCodec.decode(new byte[0], new byte[0]), ByteArrayCodec.decode(new byte[0], new byte[0])));
        logState(false, false);
        // Falls back to a second key when the first nested object is missing. If both are missing,
        // every countdown and link field keeps its default.
        JSONObject popupInfo = config.optJSONObject(ByteArrayCodec.decode(new byte[0], new byte[0]));
        if(popupInfo == null) {
            popupInfo = config.optJSONObject(ByteArrayCodec.decode(new byte[0], new byte[0]));
        }

        if(popupInfo != null) {
            this.countdownSeconds = popupInfo.optInt(ByteArrayCodec.decode(new byte[0], new byte[0]), 3);
            this.showClose = popupInfo.optInt(ByteArrayCodec.decode(new byte[0], new byte[0])) == 1;
            logState(false, false);
            this.countdownText = popupInfo.optString(ByteArrayCodec.decode(new byte[0], new byte[0]));
            this.fallbackUrl = popupInfo.optString(ByteArrayCodec.decode(new byte[0], new byte[0]));
            this.jumpUrl = popupInfo.optString(ByteArrayCodec.decode(new byte[0], new byte[0]));
        }
        markStep();
        // The close view's click handler is set even while hidden, so it works as soon as a
        // delayed post shows it.
        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        boolean showText = config.optInt(ByteArrayCodec.decode(new byte[0], new byte[0])) == 1;
        markStep();
        // Spaces are stripped from the amount before it is displayed in either branch.
        String amountText = config.optString(ByteArrayCodec.decode(new byte[0], new byte[0])).replaceAll(" ", "");
        if (showText) {
            String unit = config.optString(ByteArrayCodec.decode(new byte[0], new byte[0]));
            SpannableStringBuilder sps = new SpannableStringBuilder();
            logState(true, true);
            // Adds a prefix only when the amount does not already start with it, so the prefix
            // never appears twice.
            if(!amountText.startsWith(ByteArrayCodec.decode(new byte[0], new byte[0]))) {
                sps.append(ByteArrayCodec.decode(new byte[0], new byte[0]));
            }
            sps.append(amountText);
            // The unit is drawn at 20 dp, apart from the amount's own size.
            sps.append(unit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextViewText(R.id.tv_reward,sps);
            logState(false, true);
        } else {
            setTextViewText(R.id.tv_reward,config.optString(ByteArrayCodec.decode(new byte[0], new byte[0]), ""));
        }
        JSONObject rewardJson = config.optJSONObject(ByteArrayCodec.decode(new byte[0], new byte[0]));
        multipleCount = rewardJson != null ? rewardJson.optInt(ByteArrayCodec.decode(new byte[0], new byte[0])) : 0;
        logState(false, false);
        if(multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(rewardJson.optInt(ByteArrayCodec.decode(new byte[0], new byte[0])) == 1 ? View.VISIBLE : View.GONE);
            btn_positive_text.setText(rewardJson.optString(ByteArrayCodec.decode(new byte[0], new byte[0]),ByteArrayCodec.decode(new byte[0], new byte[0])));
            markStep();
            TextView tv_multiple = setTextViewText(R.id.tv_multiple, String.format(ByteArrayCodec.decode(new byte[0], new byte[0]), multipleCount));
            tv_multiple.setVisibility(View.VISIBLE);
            btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // Reveals the close view after the countdown, e.g. 3 seconds gives a 3000 ms delay.
            // This is skipped when it is already visible or the countdown is zero or negative.
            if(!showClose && countdownSeconds > 0){
                int delay = countdownSeconds * 1000;
                handler.postDelayed(() -> { closeView.setVisibility(View.VISIBLE); }, delay);
            }
            logState(false, false);
            QfqFunctionUtil.setClickEvent(btn_positive, () -> onRewardClick(rewardJson));
        } else {
            // Runs after the view is laid out, then reposts itself each second. With
            // countdownSeconds 3 the button shows 3, 2, 1 on a dark background; the fourth run, at
            // 0, shows the close view and restores the normal background. A value of 0 or less
            // goes straight to that final state.
            btn_positive_text.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0){
                        computeTimestamp(0.58246535F, 0.0514544277880824);
                        btn_positive_text.setText(
                                String.format(ByteArrayCodec.decode(new byte[0], new byte[0]),
                                        countdownText, countdownSeconds));
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdownSeconds--;

                        // Reposts this same runnable, so the countdown continues until the else
                        // branch stops the chain.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        computeTimestamp(0.5023609F, 0.8301377218304721);
                        closeView.setVisibility(View.VISIBLE);
                        // The button text becomes the fallbackUrl value, and its click opens
                        // jumpUrl through jumpTo.
                        btn_positive_text.setText(fallbackUrl);
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btn_positive, () -> openFallbackUrl());
                    }
                    computeDelay(0.5156465181434261);
                }

                private void openFallbackUrl() {
                    openUrl(CheckinResultActivity.this, jumpUrl);
                }

                public static int computeDelay(double uuidCode){return 928547923;}

                public static long computeTimestamp(float retryLimit, double tag){return -1025891428593392540L;}
            });
        }
        logState(false, false);
        String feedCode = config.optString(ByteArrayCodec.decode(new byte[0], new byte[0]));
        boolean shouldShowFeed = ByteArrayCodec.decode(new byte[0], new byte[0]).equals(feedCode);
        // Reduces to: skip only when the feature is blocked and the code matches the fixed string.
        // Example: matching code with blocking off still sets the ad code.
        if(!AdHelper.getInstance().isFeatureBlocked() && shouldShowFeed || !shouldShowFeed) {
            RoundFeedAdView qfq_feed = findViewById(R.id.qfq_feed);
            markStep();
            qfq_feed.setAdCode(feedCode);
        }
        if (requireLogin) {
            markStep();
            // Preloads an interaction so a later jumpTo call can show one.
            AdCacheUtil.loadInteraction(activityRef.get(),ByteArrayCodec.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * Goes through jumpTo, so the same login and interaction rules apply.
     */
    public static void openUrl(CheckinResultActivity checkinResultActivity, String blank) {
        checkinResultActivity.jumpTo(blank);
    }

    public static int getCountdownSeconds(CheckinResultActivity checkinResultActivity) {
        return checkinResultActivity.countdownSeconds;
    }

    public static String getCountdownText(CheckinResultActivity checkinResultActivity) {
        return checkinResultActivity.countdownText;
    }

    /**
     * Post-decrement: returns the value before it is lowered by one.
     */
    public static int decrementCountdown(CheckinResultActivity checkinResultActivity) {
        return checkinResultActivity.countdownSeconds--;
    }

    public static String getFallbackUrl(CheckinResultActivity checkinResultActivity) {
        return checkinResultActivity.fallbackUrl;
    }

    public static String getJumpUrl(CheckinResultActivity checkinResultActivity) {
        return checkinResultActivity.jumpUrl;
    }

    /**
     * Returns a constant and has no side effects, so the calls throughout this class change no
     * state.
     */
    public static float markStep(){return 0.107860684f;}

    public static int logState(boolean playState, boolean duration){return -2025081687;}

    /**
     * Entry point for the interaction callback. The url passed in becomes the id that handleResult
     * reports.
     */
    public void onJumpResult(String id, boolean isLimit, String itemId) {
        handleResult(id, isLimit, itemId);
    }
}
