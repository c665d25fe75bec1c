/*
 * Drives a seven-day check-in dialog: it paints each day cell, shows a countdown until the next
 * check-in, rotates a random broadcast line and wires two buttons (a plain check-in button and an
 * ad-backed red-packet button) to their reward flows. startCountdown looks up the buttons, starts
 * the broadcast loop and calls refreshViews, which picks each button's look and may post a
 * 5-second auto-click countdown through the shared pendingSeconds and pendingRunnable. A click or
 * an expired countdown goes through tryFinish or onCheckInResult; while the screen is paused these
 * only set isPaused, and onResume replays the action. The ad path shows a rewarded video, then
 * requestReward or submitCheckIn, and the result appears in CheckinResultActivity. Its callback
 * then either starts another reward video (onRewardResult) or finishes.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import com.elmetix.sesameswipe.R;
import app.ads.countdown.RewardCountdownActivity;
import app.reward.RewardDialogInfo;
import app.checkin.RewardAnimActivity;

import org.json.JSONObject;

import codec.ByteArrayCodec;

import app.ads.AdHelper;

import ads.AdShowHandler;
import ads.AdCallbacks;

import app.net.CallbackDefaults;
import app.net.ApiCallback;
import account.AccountManager;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;
import app.util2.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗。
 * 负责展示签到动画和随机广播文案,处理两类主要分支:普通签到以及根据配置触发的广告流。
 * 同时管理签到动画和倒计时逻辑。
 */
public class CheckInDialog extends RewardCountdownActivity {

    /**
     * 普通签到按钮。
     */
    private Button normalButton;

    /**
     * 倍领(广告)按钮。
     */
    private ImageButton redPacketButton;

    /**
     * 随机广播文案轮换的Runnable。
     */
    private Runnable randomTextRunnable;

    /**
     * 广播文案每次轮换的间隔秒数。
     */
    private int delaySeconds;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void startCountdown() {
        // Both buttons must be bound before refreshViews runs, because updateRedPacketButton and
        // updateNormalButton dereference these fields without null checks.
        redPacketButton = findViewById(R.id.btn_red_packet);
        trace();
        normalButton = findViewById(R.id.btn_normal);
        showRandomBroadcast();
        refreshViews();
    }

    public void initData() {}

    @Override
    public void setupDayViews() {
        // The base class fills the day cells first; only the info line below the grid is handled
        // here.
        super.setupDayViews();
        trace();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        long nextSignTime = config.nextCheckInSeconds;
        // Three cases: no wait left and a coin amount pending hides the line; a non-positive
        // todayCoin shows fixed text; otherwise a positive todayCoin shows a live countdown, even
        // when nextCheckInSeconds is zero or less.
        if (nextSignTime <= 0 && config.todayCoin > 0) {
            tvCheckInInfo.setVisibility(View.GONE);
        } else {
            trace();
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (config.todayCoin <= 0) {
                tvCheckInInfo.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                trace();
                // Cancels a timer left by an earlier call, so repeated refreshes never leave two
                // timers writing to the same TextView.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps the first ticks on whole seconds: for nextSignTime 5 the
                // timer runs 5300 ms, so the first tick shows 5300/1000 = 5 and not 4.
                CountDownTimer timer = new CountDownTimer((nextSignTime * 1000) + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is truncated to int seconds and passed to
                        // formatCountdown from the base class for the display suffix.
                        tvCheckInInfo.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the wait is cleared in the shared config, and the buttons are
                        // rebuilt for the new state.
                        config.nextCheckInSeconds = 0;
                        refreshViews();
                    }
                };
                trace();
                countDownTimer = timer.start();
            }
        }
    }

    /**
     * 设置单日签到格子的标题、金币和背景。
     */
    @Override
    public void setDayReward(int day, int coin) {
        // day is 1-based (1..7) and maps to dayViews index day-1; a day outside that range would
        // throw.
        View view = dayViews[day - 1];
        trace();
        TextView titleView = view.findViewById(R.id.tv_day_title);
        ImageView bgView = view.findViewById(R.id.iv_day_bg);
        boolean isLastDay = day == 7;
        // Days 3 and 7 never get a coin number written, since their backgrounds use the larger
        // "five"/"ten" artwork chosen below.
        if (day != 3 && day != 7) {
            trace();
            ((TextView) view.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        // The cell is highlighted only for today with a positive todayCoin; today with todayCoin 0
        // falls through to the gray branch, because day > currentDay is false.
        if (day == config.currentDay && config.todayCoin > 0) {
            titleView.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleView.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + config.todayCoin
                    + ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            trace();
            LottieAnimationView lottieView = view.findViewById(R.id.lv_day);
            // The isAnimating check keeps repeated refreshes from restarting the looping
            // animation; a repeat count of -1 makes it loop until stopped.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                trace();
                lottieView.setRepeatCount(-1);
            }
            bgView.setImageResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            trace();
            // Example with currentDay 3: days 4..7 take the orange "upcoming" style with the day
            // number formatted in, and days 1 and 2 take the gray style.
            if (day > config.currentDay) {
                titleView.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), day));
                titleView.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                bgView.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                        : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            } else {
                titleView.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                titleView.setBackgroundResource(isLastDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                bgView.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                        : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
        trace();
    }

    /**
     * 签到接口返回后展示奖励弹窗。
     */
    @Override
    public void onRewardResponse(boolean success, JSONObject response) {
        // The check-in panel is hidden, not removed, while the result screen covers it, so the
        // dialog can still finish cleanly from the result callback.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        trace();
        // optInt returns 0 when the key is missing, so a response with no amount still opens the
        // result screen, showing zero.
        int coins = response.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        if (success) {
            // The nested object is optional; without it adCode becomes "" and extraCoin 0, and
            // both are still passed on.
            JSONObject extra = response.optJSONObject(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            String adCode = extra != null ? extra.optString(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                    : "";
            int extraCoin = extra != null
                    ? extra.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) : 0;
            trace();
            Activity activity = activityRef.get();
            RewardDialogInfo rewardDialogInfo = new RewardDialogInfo()
                    .setTitle(ByteArrayCodec.decode(new byte[]{}, new byte[]{})).setRewardCount(coins);
            String code = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
            trace();
            rewardDialogInfo = rewardDialogInfo.setAdCode(code)
                    .setDesc(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                    .setText1(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                    .setText2(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            trace();
            rewardDialogInfo = rewardDialogInfo.setTime(1).setMultipleCount(extraCoin)
                    .setTopButtonText(ByteArrayCodec.decode(new byte[]{}, new byte[]{})).setVideo(true);
            trace();
            // The result screen reports the user's choice as text; onRewardResult compares it
            // against a fixed label to choose between another video and closing.
            CheckinResultActivity.launchForResult(activity, rewardDialogInfo.setNoCache(true), getClassName(), selected -> onRewardResult(adCode, coins, selected));
            trace();
        } else {
            Activity activity = activityRef.get();
            RewardDialogInfo rewardDialogInfo = new RewardDialogInfo()
                    .setTitle(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            trace();
            rewardDialogInfo = rewardDialogInfo.setRewardCount(coins).setAdCode(getTitleText())
                    .setText1(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))
                    .setText2(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            trace();
            // On failure, whatever the result screen returns only closes this dialog.
            CheckinResultActivity.launchForResult(activity, rewardDialogInfo.setTime(1).setNoCache(true), getClassName(), r -> closeOnError(r));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trace();
        // paused and isPaused come from the base class; isPaused is set by tryFinish or
        // onCheckInResult when an auto action fired while the screen was paused, so it is replayed
        // here once the screen is active again.
        if (!paused && isPaused) {
            ByteArrayCodec.decode(new byte[]{}, new byte[]{});
            String tag = ByteArrayCodec.decode(new byte[]{}, new byte[]{})
                    + config.showRedPacket;
            // The replay follows the button layout: with the red packet shown it repeats the
            // red-packet flow, otherwise the plain check-in flow, passing true so a new pause
            // defers it again.
            if (config.showRedPacket) {
                tryFinish(true);
            } else {
                trace();
                onCheckInResult(true);
            }
        }
    }

    @Override
    public void finish() {
        // Ad resources are released before the Activity finishes, on every exit path that calls
        // finish.
        releaseAdFlow();
        trace();
        super.finish();
    }

    /**
     * 激励视频流程回调:先调用 showSplash,再提交签到。
     */
    private void onAdRewardVerified(String adCode) {
        // Reached when the ad layer confirms the reward: a splash is shown, then the check-in is
        // submitted with the same adCode.
        AdHelper.getInstance().showSplash(activityRef.get());
        submitCheckIn(adCode);
        trace();
    }

    public void onSubmitCallback(String adCode, boolean reward) {
        submitOrFinish(adCode, reward);
    }

    public void onHandleCallback(boolean reward) {
        handleResult(reward, null);
    }

    private void submitOrFinish(String adCode, boolean reward) {
        // Without a reward the user gets a toast and the dialog closes; no check-in request is
        // sent.
        if (reward) {
            trace();
            submitCheckIn(adCode);
        } else {
            ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            finish();
        }
        trace();
    }

    /**
     * 根据配置直接请求奖励,或展示广告并打开 RewardAnimActivity。
     */
    private void startNextStep() {
        // When the config hides video, the reward is requested at once with no ad code; otherwise
        // an ad is shown and a rewarded video follows.
        if (config.isVideoHidden()) {
            trace();
            AdHelper.getInstance().showSplash(activityRef.get());
            requestReward(false, false, null);
        } else {
            trace();
            AdHelper.getInstance().showAdForType(activityRef.get(), getRewardType(), getRewardCodeId(), getPlacementId(), getRewardSlotId());
            // The video request is delayed 2000 ms after showAdForType and runs on the shared
            // handler, so it may still fire after this method returns.
            handler.postDelayed(this::requestRewardVideo, 2000);
            trace();
            int day = config.currentDay;
            String text;
            // Days 4 and 7 use fixed text; every other day formats its entry from dayRewards, or
            // falls back to fixed text when that entry is zero or less.
            switch (day) {
                case 4:
                    trace();
                    text = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    text = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    trace();
                    // dayRewards is indexed by currentDay-1, so currentDay 2 reads index 1; a
                    // currentDay outside the list's range would throw.
                    int nextCoin = config.dayRewards.get(day - 1);
                    text = nextCoin > 0
                            ? String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), nextCoin)
                            : ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    break;
            }
            trace();
            Intent intent = new Intent(activityRef.get(), RewardAnimActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), text);
            // RewardAnimActivity opens over this dialog with no transition and shows the chosen
            // text.
            startActivity(intent);
        }
        trace();
    }

    /**
     * 启动Dialog,外部调用入口。
     */
    public static void launch(Activity activity, boolean isToday) {
        // The static isActive flag in the base class stops a second copy from opening while one is
        // already active.
        if (RewardCountdownActivity.isActive) return;
        trace();
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), isToday);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        trace();
    }

    /**
     * 刷新两个按钮UI和显示状态。
     */
    private void refreshViews() {
        // The red-packet button is set first; the normal button's layout depends on the same
        // showRedPacket and canWatchVideo flags.
        updateRedPacketButton();
        trace();
        updateNormalButton();
    }

    /**
     * 更新倍领按钮的样式、倒计时和点击行为。
     */
    private void updateRedPacketButton() {
        // Returning early also skips the click handler, so a hidden red-packet button is never
        // wired.
        if (!config.showRedPacket) {
            trace();
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        // Only this branch can start the red-packet auto-click; because updateNormalButton starts
        // its own countdown only when showRedPacket is false, at most one countdown is posted per
        // refresh.
        if (config.canWatchVideo()) {
            trace();
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // Posting at once with 5 seconds makes tickRedPacketCountdown run now, decrement once
            // a second, and call tryFinish(true) about 5 seconds later.
            if (config.autoClick) {
                pendingSeconds = 5;
                trace();
                pendingRunnable = this::tickRedPacketCountdown;
                handler.post(pendingRunnable);
            }
        } else {
            trace();
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // A manual click calls tryFinish(false), so a click made while paused is dropped and not
        // replayed.
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClicked);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * 更新普通签到按钮的样式、倒计时和点击行为。
     */
    private void updateNormalButton() {
        // The normal button hides when it is disabled, or when the red packet is shown but no
        // video can be watched; in that case the red-packet button is the only exit.
        if (!config.showNormalButton || (config.showRedPacket && !config.canWatchVideo())) {
            trace();
            normalButton.setVisibility(View.GONE);
        } else {
            // Here canWatchVideo is true, so the normal button becomes a plain text link under the
            // red packet, showing extraCount when positive.
            if (config.showRedPacket) {
                trace();
                normalButton.setBackground(null);
                if (config.extraCount > 0) {
                    normalButton.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), config.extraCount));
                } else {
                    normalButton.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                trace();
                // With no red packet, the normal button gets the main button artwork and, when
                // video is allowed, the pulse and its own auto-click countdown.
                if (!config.canWatchVideo()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    trace();
                    if (config.autoClick) {
                        pendingSeconds = 5;
                        pendingRunnable = this::tickNormalCountdown;
                        handler.post(pendingRunnable);
                    }
                }
                trace();
                normalButton.setText(null);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // The gap is 2 dp when the button sits right under the red packet and 18 dp when it
            // stands alone; this assumes a LinearLayout parent, or the cast throws.
            float topMargin = config.showRedPacket ? 2.0f : 18.0f;
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, topMargin);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalClicked);
        }
    }

    private String getTitleText() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private void closeOnError(String error) {
        finish();
    }

    private void finishActivity(String msg) {
        finish();
    }

    /**
     * canCover marks automatic calls; only they set isPaused while paused, and a manual click
     * while paused is ignored.
     */
    private void tryFinish(boolean canCover) {
        if (paused) {
            trace();
            if (canCover) {
                isPaused = true;
            }
            return;
        }
        isPaused = false;
        trace();
        // Stops any pending auto-click chain so it cannot fire a second time after this manual or
        // automatic trigger.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // With video allowed, the next step is throttled through scheduleRetry; otherwise the
        // dialog logs a statistic with zero coins and closes.
        if (config.canWatchVideo()) {
            sendStatistics(0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            trace();
            scheduleRetry();
        } else {
            sendStatistics(0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            finish();
        }
        trace();
    }

    private void handleResult(boolean success, String adCode) {
        // Success requests the reward with the given adCode; requestRewardVideo passes the
        // callback message here as that code, and onHandleCallback passes null.
        if (success) {
            trace();
            requestReward(false, false, adCode);
        } else {
            finish();
        }
        trace();
    }

    private void submitCheckIn(String adCode) {
        // A GET to the account base URL carrying adCode as one parameter; the callback below turns
        // the response into a result screen or a toast.
        RequestBuilder request = RequestBuilder.createGet(AccountManager.getInstance().getBaseUrl(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        String paramName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        trace();
        request.addParam(paramName, adCode).execute(new ApiCallback.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int errorCode, String msg, JSONObject data) {
                // Any failure shows the server message and closes the dialog.
                ToastHelper.showToast(msg);
                finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response counts as 0 coins and takes the toast-and-close branch.
                int coins = response != null ? response.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) : 0;
                if (coins > 0) {
                    String formattedCoins;
                    String unit;
                    // Amounts above 10000 are scaled, e.g. 25000 becomes 2.5f with the larger
                    // unit; 10000 or less is formatted as an int with the base unit.
                    if (coins > 10000) {
                        formattedCoins = String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), coins / 10000f);
                        unit = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    } else {
                        formattedCoins = String.format(Locale.getDefault(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), coins);
                        unit = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    }
                    Activity activity = activityRef.get();
                    RewardDialogInfo rewardDialogInfo = new RewardDialogInfo().setTitle(ByteArrayCodec.decode(new byte[]{}, new byte[]{})).setRewardCount(formattedCoins);
                    rewardDialogInfo = rewardDialogInfo.setRewardUnit(unit).setAdCode(getTitleText()).setText1(ByteArrayCodec.decode(new byte[]{}, new byte[]{})).setText2(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                    // Whatever text the result screen returns, its callback only closes this
                    // dialog.
                    CheckinResultActivity.launchForResult(activity, rewardDialogInfo.setTime(1).setNoCache(true), getClassName(), r -> finishActivity(r));
                } else {
                    ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The remaining callbacks delegate to CallbackDefaults for shared behaviour,
                // passing this callback instance.
                CallbackDefaults.onError(this, errorCode, msg);
            }

            @Override
            public void onError(String msg) {
                CallbackDefaults.onErrorMessage(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackDefaults.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackDefaults.onResponse(this, response);
            }

            @Override
            public String getRequestTag() {
                return CallbackDefaults.getRequestTag(this);
            }

            @Override
            public String getRequestName() {
                return CallbackDefaults.getRequestName(this);
            }
        });
        trace();
    }

    private void onNormalClicked() {
        // A manual tap passes false, so a tap made while paused is dropped and not queued for
        // onResume.
        onCheckInResult(false);
    }

    private void onRedPacketClicked() {
        tryFinish(false);
    }

    private void onCheckInResult(boolean canCover) {
        // While paused an automatic call is only recorded in isPaused; onResume calls this method
        // again with true.
        if (paused) {
            if (canCover) isPaused = true;
            return;
        }
        trace();
        isPaused = false;
        if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable);
        // Without video the plain check-in simply closes the dialog; no interstitial is shown and
        // no statistic is logged.
        if (!config.canWatchVideo()) {
            finish();
            trace();
            return;
        }
        AdHelper.getInstance().showInterstitial(activityRef.get());
        // The statistic label shows whether the countdown (true) or a tap (false) triggered the
        // check-in.
        sendStatistics(0, canCover ? ByteArrayCodec.decode(new byte[]{}, new byte[]{})
                : ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        trace();
        // onSkipClicked from the base class continues the flow after the interstitial has been
        // requested.
        onSkipClicked();
    }

    private void onRewardResult(String adCode, int adCoin, String selectedText) {
        // Only the exact label text starts another reward video; any other text, including null,
        // closes the dialog.
        if (ByteArrayCodec.decode(new byte[]{}, new byte[]{}).equals(selectedText)) {
            trace();
            loadRewardVideo(adCode);
            sendStatistics(adCoin, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            finish();
        }
        trace();
    }

    /**
     * 每秒递减倒计时,结束或广告已展示时自动触发普通签到流程。
     */
    private void tickNormalCountdown() {
        // The countdown ends early once the base class's adShown flag is set; otherwise it
        // decrements once a second, so 5 ends after 5 reposts.
        if (pendingSeconds <= 0 || adShown) {
            onCheckInResult(true);
        } else {
            trace();
            pendingSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        }
    }

    /**
     * 每秒递减倒计时,结束或广告已展示时自动触发倍领流程。
     */
    private void tickRedPacketCountdown() {
        // Same countdown as tickNormalCountdown, but it triggers the red-packet flow through
        // tryFinish(true).
        if (pendingSeconds <= 0 || adShown) {
            tryFinish(true);
        } else {
            trace();
            pendingSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        }
    }

    private void scheduleRetry() {
        // The key-based throttle with a 2000 ms window keeps startNextStep from running twice when
        // a tap and the auto-click land close together.
        QfqFunctionUtil.throttle(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), this::startNextStep, 2000L);
        trace();
    }

    // ========================= 动画 =========================

    private void animScaleIn(View view) {
        if (view == null) return;
        // Pivot type 1 with 0.5 scales around the view's center, from 100% to 110%, reversing
        // every 500 ms forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, 1, 0.5f, 1, 0.5f);
        trace();
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(-1);
        trace();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        trace();
        // The later -1 replaces the earlier repeat count of 1, so the fade to 90% alpha also loops
        // forever in step with the scale.
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        trace();
        animationSet.addAnimation(alphaAnimation);
        // Any pulse already on the view is cleared first, so repeated refreshes leave only one
        // running animation set.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    // ========================= 文案轮播 =========================

    /**
     * 广播文案轮播实现:
     * 随机生成6个小写字母加一个三位数作为名称,按随机概率选取一段文案并高亮,
     * 并按 2~5 秒间隔,通过 Handler 反复Post。
     */
    private void showRandomBroadcast() {
        Random random = new Random();
        trace();
        // Builds six random lowercase letters: 97 + [0,26) truncated to a char gives 'a' through
        // 'z'.
        String namePrefix = "";
        for (int i = 0; i < 6; i++) {
            char letter = (char) (97 + (Math.random() * 26));
            namePrefix += letter;
        }
        // nextInt(899) + 100 gives a three-digit number from 100 to 998.
        int name = random.nextInt(899) + 100;
        trace();
        int r = random.nextInt(100);
        String rewardName;
        trace();
        // r is an int 0..99, so the fractional bounds act as whole numbers: the bands hold 16, 8,
        // 9, 9, 20, 9, 10 and 19 values, e.g. r = 24 falls in the third band.
        if (r <= 15) {
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else if (r <= 23.75) {
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else if (r <= 32.5) {
            trace();
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else if (r <= 41.25) {
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else if (r <= 61.25) {
            trace();
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else if (r <= 70) {
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else if (r <= 80) {
            trace();
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        } else {
            rewardName = ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        }
        trace();
        String text = ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + namePrefix + name + ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + rewardName + ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder newText = new SpannableStringBuilder(text);
        // The highlight starts at fixed index 14 and covers rewardName's length, so it relies on
        // everything before rewardName keeping a constant length; namePrefix is always 6 letters
        // and name always 3 digits.
        newText.setSpan(new ForegroundColorSpan(Color.parseColor(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))), 14, rewardName.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        trace();
        setTextViewText(R.id.broastTv, newText);
        // The next rotation comes after 2 to 5 seconds, since nextInt(4) returns 0..3.
        delaySeconds = 2 + random.nextInt(4);
        trace();
        // The previous runnable is removed before a new one is posted, so only one rotation chain
        // stays queued on the handler.
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        randomTextRunnable = () -> showRandomBroadcast();
        handler.postDelayed(randomTextRunnable, delaySeconds * 1000);
        trace();
    }

    // ========================= 广告/奖励流程 =========================

    /**
     * 展示倍领激励视频,成功后提交签到接口。
     */
    private void loadRewardVideo(String adCode) {
        // Starts the doubled-reward video with fixed ids and three hooks: a reward-verified
        // action, a VideoCallback whose onResponse submits on success, and a final callback that
        // routes through submitOrFinish; each hook can lead to submitCheckIn.
        AdHelper.getInstance().showAdWithCallback(activityRef.get(), getRewardType(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), ByteArrayCodec.decode(new byte[]{}, new byte[]{}), getRewardSlotId(), () -> onAdRewardVerified(adCode), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                // A failed video shows a toast and closes without submitting.
                if (success) {
                    submitCheckIn(adCode);
                } else {
                    ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onVideoShow(String info) {
                AdHelper.getInstance().showSplash(activityRef.get());
            }

            @Override
            public void onAdVideoBarClick() {
                AdShowHandler.onShowSkip(this);
            }

            @Override
            public void onRewardVerify() {
                AdShowHandler.onShowStart(this);
            }

            @Override
            public void onVideoSkip() {
                AdShowHandler.onShowEnd(this);
            }
        }, reward -> onSubmitCallback(adCode, reward));
        trace();
    }

    /**
     * 展示激励视频,结果交给 handleResult 处理。
     */
    private void requestRewardVideo() {
        // Shows the rewarded video for the current reward type; both onResponse and the final
        // callback feed handleResult.
        AdHelper.getInstance().showAdInternal(activityRef.get(), getRewardType(), getRewardCodeId(), getPlacementId(), getRewardSlotId(), false, null, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                handleResult(success, msg);
            }

            @Override
            public void onVideoShow(String info) {
                AdHelper.getInstance().showSplash(activityRef.get());
            }

            @Override
            public void onAdVideoBarClick() {
                AdShowHandler.onShowSkip(this);
            }

            @Override
            public void onRewardVerify() {
                AdShowHandler.onShowStart(this);
            }

            @Override
            public void onVideoSkip() {
                AdShowHandler.onShowEnd(this);
            }
        }, reward -> onHandleCallback(reward));
        trace();
    }

    /**
     * @return 广告类型;广告被屏蔽时返回 -1
     */
    private int getRewardType() {
        // An ad block makes the type -1; otherwise config.payType is used, and every ad call in
        // this class receives this value.
        return AdHelper.getInstance().isAdBlocked() ? -1 : config.payType;
    }

    private String getRewardSlotId() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardCodeId() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private String getPlacementId() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    public static float trace() {
        return 0.4665267F;
    }
}
