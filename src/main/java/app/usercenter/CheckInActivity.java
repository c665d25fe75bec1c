/*
 * Runs a seven-day check-in screen whose content is driven by the check-in config LiveData in
 * UserCenterViewModel. onCreate binds the views, starts the rotating broadcast line and observes
 * that LiveData; each accepted update passes through onCheckInInfoChanged into renderCheckIn,
 * which redraws the day cells, both buttons and the countdown text, and can schedule an automatic
 * check-in. The normal button posts Home/Checkin with checkinType 0 and can then offer a doubled
 * reward through a rewarded video and Charge/MultipleDo. The red-packet path opens
 * RewardAnimActivity and, 2 s later, a rewarded video whose success posts checkinType 1 with the
 * ad code. One Handler carries every delayed task and is cleared on close and in onDestroy, and
 * the static isForeground flag keeps startCheckInActivity from opening a second copy.
 */
package app.usercenter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.sdk.core.internal.support.error.RequestError;
import app.client.main.module.ui.widget.round.RoundedFrameLayout;

import app.network.QfqHttpRequest;
import app.dialog.RewardDialogActivity;
import com.elmetix.sesameswipe.R;
import app.common.ads.helper.AdDisplayHelper;
import app.checkin.RewardAnimActivity;
import app.checkin.model.CheckinConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin2.UserCenterViewModel;
import app.checkin2.ApiUrls;

import app.ads3.AdCacheUtil;
import app.ads3.WindowUtils;
import app.ads3.TimeFormatter;
import app.ads3.ScreenUtils2;
import app.ads3.ToastUtil;

import app.ads.nativead.RewardDialogBuilder;
import app.ads.nativead.RewardVideoRequest;
import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.RewardVideoListener;

import app.bridge.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The three day arrays are parallel: index i holds the views for day i + 1, so each has seven
 * entries, filled in bindViews.
 */
public class CheckInActivity extends AppCompatActivity {
    private TextView broadcastText;
    /**
     * Created while the activity is constructed on the main thread, so posted tasks touch views
     * safely. It carries the broadcast loop, the 5 s auto check-in and the 2 s reward-video delay,
     * which are removed together.
     */
    private Handler handler = new Handler();
    private ImageButton closeButton;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkInInfoText;
    private ImageButton redPacketButton;
    private Button normalButton;
    private RoundedFrameLayout adContainer;
    private LinearLayout parentLayout;

    /**
     * Used as the Activity argument for the ad, dialog and intent calls made from callbacks.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The last config accepted by onCheckInInfoChanged, and null until then. isCheckInAvailable
     * returns false while it is null, but reportCheckIn dereferences it directly.
     */
    private CheckinConfig checkInInfo;
    /**
     * Rerolled on each broadcast refresh to 2..5 by nextInt(4) + 2.
     */
    private int delaySeconds = 0;//随机2-5秒刷新弹幕
    private Runnable randomTextRunnable;
    private Runnable autoCheckInRunnable;
    private CountDownTimer countDownTimer;
    /**
     * Static, so it is shared by every instance. It is true from onCreate until onDestroy, and
     * startCheckInActivity refuses to launch while it is set.
     */
    private static boolean isForeground = false;
    /**
     * Copied from isDisplayRPBtn on each accepted config update, and read by both button renderers
     * and by onNormalCheckIn.
     */
    private boolean showRedPacketBtn;
    /**
     * Gate for the first LiveData emission. While false, onCheckInInfoChanged consumes one
     * emission only to set it true. The intent extra can set it true up front.
     */
    private boolean isLatestData = false;

    /**
     * Position id for the feed ad shown inside reward dialogs. It is also preloaded when a reward
     * video starts.
     */
    private final String multipleFeedPosId = "checkin_multiple_feed";
    /**
     * Position id for the doubling video, preloaded by onNormalCheckIn before the reward dialog
     * can ask for it.
     */
    private final String multipleRewardPosId = "checkin_multiple_reward";

    /**
     * Starts false, so an activity launched without the extra skips the first emission. onCreate
     * overwrites this from the intent when the extra is present.
     */
    public CheckInActivity() {
        isLatestData = false;
    }

    /**
     * 按钮缩放动画
     */
    public static void animScaleIn(View view) {


        // Scales from 1.0 to 1.1 about the view's center over 500 ms and reverses indefinitely, so
        // the view pulses up and down.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);//设置动画持续时间
        scaleAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // Dims to 90 % opacity in step with the scale, 500 ms each way.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);

        alphaAnimation.setDuration(500);//设置动画持续时间
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This later call replaces the count of 1 set above, so the fade also repeats without end,
        // like the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both child animations share the set's interpolator, so scale and fade
        // stay in phase.
        AnimationSet animationSet = new AnimationSet(true);
        //将上面创建好的动画对象先后加入动画集合中
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        //最后让我们的动画执行起来
        if(view!=null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * 获取当前类名
     */
    private String getSimpleClassName(){
        return getClass().getSimpleName();
    }

    /**
     * Sends one "checkinWindows" statistics event with the current times, streak and coin balance.
     * windows_type is derived from the countdown, where any non-zero value marks the window as not
     * available. A reward of 0 or an empty event name leaves that parameter out, so
     * reportCheckIn(0, "x") sends no gold count.
     */
    private void reportCheckIn(int reward, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times",checkInInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkInInfo.getCheckinKeepDays())
                .params("account_coins", UserCenterViewModel.getInstance().getCoinCount())
                .params("windows_type", checkInInfo.getCheckinCountdown()!=0?"不可签到":"可签到");
        if (reward != 0) {
            statistics.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Handles the normal check-in. It closes the screen only when the red-packet button is hidden
     * and no check-in is available. In every other case it requests a type-0 check-in from the
     * server.
     */
    private void onNormalCheckIn(){
        if (!showRedPacketBtn && !isCheckInAvailable()){
            finish();
            return;
        }

        // Cancels the pending auto check-in so the red-packet flow cannot start alongside this
        // request.
        if (autoCheckInRunnable != null) {
            handler.removeCallbacks(autoCheckInRunnable);
        }


        // Stores a preference flag marking that the normal check-in path was used.
        QfqPreferencesUtil.putBoolean(CheckInActivity.this, "normal_red_package", true);
        reportCheckIn(0,"普通签到点击");
        /**普通签到默认的获得广告加载*/
        AdCacheUtil.loadVideo(activityRef.get(),multipleRewardPosId);

        // 调用签到获得成功未领取的弹框
        QfqHttpRequest request = QfqHttpRequest.createSync(ApiUrls.getApiV2Url(), "Home/Checkin")
                .putParam("checkinType", 0);
        // On success with a body, shows a reward dialog. A null body, or any error, shows a toast
        // and closes the screen.
        request.send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // 显示奖励弹框
                    int coin = response.optInt("coin");
                    JSONObject mutipleObj = response.optJSONObject("mutiple");
                    // The "mutiple" object supplies the multiplier and the key later sent to
                    // Charge/MultipleDo. When it is absent, these fall back to 0 and an empty key.
                    int mutiple = mutipleObj != null ? mutipleObj.optInt("mutiple") : 0;
                    String key = mutipleObj != null ? mutipleObj.optString("key") : "";
                    reportCheckIn(coin, "签到成功");

                    // The subtitle shows the view model's balance and cash, not the coin from this
                    // response. For example, 1200 and 0.1234 give "1200≈0.12元".
                    RewardDialogBuilder builder = new RewardDialogBuilder()
                            .setTitle("获得奖励")
                            .setCoin(coin)
                            .setPosId(multipleFeedPosId)
                            .setSubtitle(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinCount(), UserCenterViewModel.getInstance().getCash()))
                            .setButtonText("奖励翻倍")
                            .setMultiplier(mutiple)
                            .setType("double")
                            .setCancelable(true)
                            .setShowAd(true);

                    // A "double" result keeps the activity open and runs the doubling video with
                    // the server key. Any other result closes the screen.
                    RewardDialogActivity.startWithFrom(activityRef.get(),builder,
                            getSimpleClassName(),type -> {
                        if ("double".equals(type)){
                            requestMultipleRewardVideo(key, multipleRewardPosId, multipleFeedPosId);

                            reportCheckIn(coin,"普通签到-翻倍奖励点击");
                        }else {
                            finish();
                        }
                    });
                    // Records in MMKV that the check-in feed no longer needs caching once a normal
                    // check-in has succeeded.
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }
        });
    }

    /**
     * 自动签到
     */
    private void autoCheckIn(){
        // Only an available check-in, with a countdown of 0 and a remaining count, triggers the
        // red packet flow.
        if (isCheckInAvailable()){
            //可以签到
            //模拟点击签到
            reportCheckIn(0,"红包签到点击");
            // Uses the same throttled entry point as a red-packet tap. The else branch below only
            // reports the event and leaves the screen open.
            checkInWithPacket();
        }else{
            //不可以签到
            //模拟点击赚取金币
            reportCheckIn(0,"赚取更多金币点击");
        }
    }

    /**
     * Sends the doubling key as {"code": code} to Charge/MultipleDo. The screen closes after every
     * outcome: a null body, a rejected response, an error, or after the dialog is started.
     */
    private void submitMultipleCharge(String code, final String posId) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QfqHttpRequest request = QfqHttpRequest.createSync(ApiUrls.getApiV2Url(), "Charge/MultipleDo");
        request.setParams(params).send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                logCount(827747846, 0.6536473822884514);
                if (response == null) {
                    finish();
                    return;
                }
                logValue("rgnowy", 5834216450131075573L, 0.5604956912792185, "teorg");

                // optInt yields 0 when "status" is missing, so a body without a status passes the
                // status check.
                int status = response.optInt("status");
                JSONObject modelJson = response.optJSONObject("model");
                int coin = 0;
                if (modelJson != null) {
                    coin = modelJson.optInt("coin");
                }
                // A reward is shown only when status is 0, a model is present and its coin is
                // positive. For example, status 0 with coin 50 shows the dialog, while coin 0
                // closes the screen.
                if (status == 0 && modelJson != null && coin > 0) {
                    try {
                        logValue("nclvuh", 7114635369645206937L, 0.032525167185330495, "ogpcarpwgs");
                        // If "ext" is absent or lacks "coin", getInt throws before start runs. The
                        // catch logs the exception, no dialog appears, and finally still closes
                        // the screen.
                        JSONObject ext = response.optJSONObject("ext");
                        RewardDialogBuilder builder = new RewardDialogBuilder()
                                .setTitle("获得奖励");
                        logValue("uklxng", -1602517129927597792L, 0.19972107319484889, "mwb");
                        RewardDialogActivity.start(activityRef.get(), builder
                                .setCoin(coin)
                                .setPosId(posId)
                                .setSubtitle(QfqStringUtil.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                .setShowAd(true));
                        logCount(-43145990, 0.8724608040229382);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The reward dialog is its own activity, so closing here does not dismiss
                        // it.
                        finish();
                    }
                } else {
                    logValue("ryunesr", -6615358170156790144L, 0.07592560998194808, "rkvi");
                    finish();
                }
            }

            @Override
            public void onErrorResponse(RequestError error) {
                finish();
                boolean logTag = logTag(1727270956588796642L, 1504161827681101406L, "mdlufowd");
            }

            public static boolean logTag(long l, long l2, String str) {
                return true;
            }

            public static double logValue(String str, long l, double d, String str2) {
                return 0.49250586359846826d;
            }

            public static double logCount(int i, double d) {
                return 0.9193847957851173d;
            }
        });
    }

    //红包签到，开始签到
    private void checkInWithPacket() {
        // Both the tap and the auto path share the key "doCheckInPacket" with a 2000 ms window.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            openRedPacketResult();
        }, 2000);
    }

    //观看视频，奖励金币
    private void showRewardVideo() {
        // Plays the red-packet rewarded video with sound. A successful response passes the ad code
        // to the type-1 check-in, and a failed one closes the screen.
        AdDisplayHelper.loadRewardedVideo(activityRef.get(),
                new RewardVideoRequest()
                        .setPosId("checkin_RP_reward")
                        .setMuted(false),
                new RewardVideoListener() {
                    @Override
                    public void onVideoSkip() {
                        AdCallbackUtil.notifySkip(this);
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the dialog feed while the video plays, so the reward dialog
                        // opened after requestCheckInWithAd has its ad ready.
                        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedPosId);
                    }

                    @Override
                    public void onResponse(boolean success, String code) {
                        if (success) {
                            requestCheckInWithAd(code);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * 启动当前签到界面
     */
    public static void startCheckInActivity(Activity activity,int resultCode) {
        // Launches only when no instance is in the foreground. The extra marks the data as already
        // fresh, so the new instance handles the first emission instead of fetching. resultCode is
        // used as the request code.
        if (!isForeground) {
            Intent intent = new Intent(activity, CheckInActivity.class);
            intent.putExtra("isLatestData", true);
            // Together with the 0, 0 transition in finish, this makes the screen appear and
            // disappear without animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivityForResult(intent, resultCode);
        }
    }
    //每2-5秒模拟随机弹幕
    private void showRandomRedPacketText() {

        // Builds a six-letter lowercase string: each Math.random() * 26 + 97 truncates to a code
        // from 'a' to 'z'.
        String name = "";
        Random random = new Random();
        for (int i = 0; i < 6; i++) {
            name += (char) (Math.random() * 26 + 97);
        }
        int random1 = random.nextInt(899);
        // The id falls in 100..998, because nextInt(899) returns 0..898, so it always has three
        // digits.
        int id = random1 + 100;

        //随机红包数
        String redPack;

        //模拟概率
        int ra = random.nextInt(100);
        // ra is an int from 0 to 99, so a fractional bound such as 23.75 acts as ra ≤ 23. For
        // example, ra = 20 passes the first test as false and the second as true, giving "5.25".
        // The buckets cover 16, 8, 9, 9, 20, 9, 10 and 19 values.
        if (ra <= 15) {
            redPack = "6";
        } else if (ra <= 23.75) {
            redPack = "5.25";
        } else if (ra <= 32.5) {
            redPack = "4.12";
        } else if (ra <= 41.25) {
            redPack = "3.88";
        } else if (ra <= 61.25) {
            redPack = "2.16";
        } else if (ra <= 70) {
            redPack = "2.24";
        } else if (ra <= 80) {
            redPack = "1.88";
        } else {
            redPack = "1";
        }

        String text = "趣友" + name + id + " 获得" + redPack + "元红包";
        //设置文本颜色
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The amount starts at index 14: the two-character prefix, six letters, three digits and
        // the three-character " 获得" add up to 14. Only the amount is colored, and this depends on
        // the name and id lengths above.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14, 14 + redPack.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannableStringBuilder);
        delaySeconds = random.nextInt(4) + 2;
        if (randomTextRunnable != null) {
            handler.removeCallbacks(randomTextRunnable);
        }
        // Removes the previous post, then reschedules itself, so exactly one refresh is pending at
        // a time. The loop stops only when the handler is cleared.
        handler.postDelayed(randomTextRunnable = () -> showRandomRedPacketText(), delaySeconds * 1000);
    }


    //点击红包，开始签到
    private void openRedPacketResult() {

        // Reads the LiveData value directly, and the local variable shadows the field. A null
        // value aborts before any ad preload or animation.
        CheckinConfig checkInInfo = UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        if(checkInInfo==null){
            return;
        }
        /**广告提前加载*/
        AdCacheUtil.loadVideo(activityRef.get(),"checkin_RP_reward");


        //2秒后展示激励广告
        handler.postDelayed(() -> showRewardVideo(), 2000);


        int checkinKeepDays = checkInInfo.getCheckinKeepDays();

        String maxCoinDesc;
        // Day 4 and day 7 have fixed texts. For other days, the coin entry at index keepDays is
        // used, which is the cell after the one updateDayViews highlights. For example, keepDays 2
        // with the list [10,20,30,...] gives "最高30金币". A short list or a non-positive value falls
        // back to "最高1元".
        switch (checkinKeepDays) {
            case 4:
                maxCoinDesc = "最高5元";
                break;
            case 7:
                maxCoinDesc = "最高15元";
                break;
            default:
                int coinLimit = 0;
                if (checkInInfo.getCheckinCoinList() != null
                        && checkInInfo.getCheckinCoinList().size() > checkinKeepDays) {
                    coinLimit = checkInInfo.getCheckinCoinList().get(checkinKeepDays);
                }
                if (coinLimit > 0) {
                    maxCoinDesc = String.format("最高%d金币", coinLimit);
                } else {
                    maxCoinDesc = "最高1元";
                }
                break;
        }


        // 调用签到获得成功未领取的弹框
        Intent intent = new Intent(activityRef.get(), RewardAnimActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // RewardAnimActivity receives the ceiling text under the "data" extra.
        intent.putExtra("data", maxCoinDesc);
        startActivity(intent);
    }


    private void onCloseClick(View view) {
        if (handler != null) {
            // Drops the broadcast loop, the pending auto check-in and any pending reward video, so
            // none of them run after the close.
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckIn(0,"关闭按钮点击");
        finish();
    }

    //设置签到文字显示
    private void refreshCheckInStatus() {
        // When no check-in is available, shows "明日再来吧" if no check-ins remain, or otherwise a live
        // countdown. Available check-ins hide the text.
        if (!isCheckInAvailable()) {
            checkInInfoText.setVisibility(View.VISIBLE);
            if (checkInInfo.getCheckinRemain() == 0) {
                checkInInfoText.setText("明日再来吧");
            } else {
                checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkInInfo.getCheckinCountdown()));
                // Cancels the earlier timer so repeated renders do not stack countdowns writing to
                // the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds, so 90 becomes a 90000 ms timer that ticks every
                // second.
                countDownTimer = new CountDownTimer(checkInInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The cast applies to l before the division, so the remaining milliseconds
                        // are truncated to whole seconds; for example, 59500 becomes 59.
                        checkInInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) l / 1000));
                        float tick = tickValue(0.24096888f, -1325248316, -1425849555);
                    }

                    @Override
                    public void onFinish() {
                        // Zeroes the countdown on the shared config object, then re-renders
                        // everything. This makes isCheckInAvailable true if check-ins remain, and
                        // it also reschedules the auto check-in and reports the view again.
                        checkInInfo.setCheckinCountdown(0);
                        float finish = tickValue(0.59299934f, -1451917526, 1670078711);
                        renderCheckIn();
                    }

                    public static float tickValue(float f, int i, int i2) {
                        return 0.55812055f;
                    }
                }.start();
            }
        } else {
            checkInInfoText.setVisibility(View.GONE);
        }
    }

    private void updateRedPacketButton() {
        // A shown button turns into the "more" image once check-in is used up, and pulses while
        // check-in is available. The click listener is attached in every case.
        if (showRedPacketBtn) {
            if (!isCheckInAvailable()) {
                //已经签到
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                //未签到
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 红包签到的点击事件
     */
    private void onRedPacketClick(View view) {
        // An unavailable check-in closes the screen. After this guard, the later check always
        // passes.
        if (!isCheckInAvailable()){
            finish();
            return;
        }

        // Cancels the 5 s auto check-in so the tap does not trigger the red-packet flow twice.
        if (autoCheckInRunnable!=null){
            handler.removeCallbacks(autoCheckInRunnable);
        }

        if (isCheckInAvailable()){
            //可以签到
            reportCheckIn(0,"红包签到点击");
            checkInWithPacket();
        }else{
            //不可以签到
            reportCheckIn(0,"赚取更多金币点击");
            finish();
        }
    }

    /**
     * 用户签到信息回调
     */
    private void onCheckInInfoChanged(CheckinConfig checkInInfo) {

        //会自动拉签到接口一次。用于判断是否关闭签到dialog。checkinIsOpen
        if (!isLatestData){
            // LiveData replays its stored value to a new observer. When onCreate started a fetch,
            // that stale first emission is skipped and the fetched one is rendered.
            isLatestData = true;
            return;
        }

        if (checkInInfo == null) {
            return;
        }
        this.checkInInfo = checkInInfo;
        //未开启签到调整
        if (!this.checkInInfo.isCheckinIsOpen()) {
            // The server can switch check-in off, and any update doing so closes the screen.
            finish();
            return;
        }
        this.showRedPacketBtn = this.checkInInfo.isDisplayRPBtn();
        renderCheckIn();
    }

    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);

        closeButton = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkInInfoText = findViewById(R.id.tv_check_in_info);
        // Kept hidden until refreshCheckInStatus decides whether to show it.
        checkInInfoText.setVisibility(View.GONE);

        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);

    }

    //设置签到item的金币数量
    private void fillDayCoins() {
        // Requires exactly seven amounts. Only indices 0, 1, 3, 4 and 5 are written, so the day 3
        // and day 7 cells keep their layout text.
        if (checkInInfo.getCheckinCoinList() == null || checkInInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(0)));
        setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(1)));
        setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(3)));
        setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(4)));
        setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkInInfo.getCheckinCoinList().get(5)));
    }

    /**
     * 普通是否签到按钮
     */
    private void updateNormalButton() {
        // When normal check-in is off, the button is hidden and the method returns before the
        // click handler is attached.
        if (!checkInInfo.isIscheckin()) {
            //未开启普通签到
            normalButton.setVisibility(View.GONE);
            return;
        } else {
            // Next to the red-packet button, it becomes a plain text link that shows the coin
            // amount when positive, with a 2 dp top margin. It is hidden once check-in is used.
            if (showRedPacketBtn) {
                //显示红包按钮
                if (!isCheckInAvailable()) {
                    normalButton.setVisibility(View.GONE);
                } else {
                    normalButton.setBackground(null);
                    if (checkInInfo.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到(" + checkInInfo.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    // The cast assumes the button's parent is a RelativeLayout. Any other parent
                    // throws here.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2);
                    normalButton.setLayoutParams(layoutParams);
                }
            } else {

                // As the only button, it uses an image background with an 18 dp margin and no
                // text, and it pulses while check-in is available.
                if (!isCheckInAvailable()) {
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);

                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);

                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18);
                normalButton.setLayoutParams(layoutParams);

                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
        }

        QfqFunctionUtil.setClickEvent(normalButton, () -> {
            onNormalCheckIn();
        });

    }

    /**
     * Plays the doubling video. The code passed to Charge/MultipleDo is the server key from the
     * check-in response; the ad's own code in onResponse is not sent. feedPosId serves both as the
     * preload during playback and as the result dialog's ad.
     */
    private void requestMultipleRewardVideo(String code, String rewardPosId, String feedPosId) {
        AdDisplayHelper.loadRewardedVideo(activityRef.get(),
                new RewardVideoRequest()
                        .setPosId(rewardPosId)
                        .setMuted(false),
                new RewardVideoListener() {
                    @Override
                    public void onVideoSkip() {
                        AdCallbackUtil.notifySkip(this);
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), feedPosId);
                        int s = trackFloat(0.8280442f);
                    }

                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (success) {
                            int i = trackFloat(0.06365532f);
                            submitMultipleCharge(code, feedPosId);
                        } else {
                            finish();
                        }
                        int j = trackFloat(0.07926351f);
                    }

                    public static int trackFloat(float f) {
                        return 1053013888;
                    }
                });
    }


    /**
     * 设置签到item的金币数
     *
     * @return 设置之后的view
     */
    private TextView setDayCoinText(@IdRes int resId, CharSequence text) {
        // Looks the view up on every call, so the id must exist in the current layout.
        TextView textView = findViewById(resId);
        textView.setText(text);
        return textView;
    }

    /**
     * 设置签到天数的显示
     *
     * @param keepDays 连续签到天数
     */
    private void renderDays(int keepDays) {
        // Skips rendering until a config has been accepted.
        if (checkInInfo == null) {
            return;
        }
        fillDayCoins();
        updateDayViews(keepDays);
    }

    /**
     * 预加载签到页面的信息流广告
     */
    public static void openCheckInFeed(Activity context) {
        // Preloads the same "checkin_feed" position that renderCheckIn shows in the ad container.
        AdCacheUtil.loadFeed(context, "checkin_feed");
    }

    /**
     * 重新加载数据设置
     */
    private void renderCheckIn() {

        // Runs on every accepted update and whenever a countdown ends. Each run reloads the feed,
        // redraws all views, reports another view event and can reschedule the auto check-in.
        if (checkInInfo == null) {
            return;
        }

        AdDisplayHelper.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);

        // 关闭按钮
        closeButton.setVisibility(checkInInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        renderDays(checkInInfo.getCheckinKeepDays());
        //红包签到按钮
        updateRedPacketButton();
        //设置签到文字提示语
        refreshCheckInStatus();
        //普通签到按钮是否显示
        updateNormalButton();

        //自动签到
        if (checkInInfo.isIsautocheckin()){
            /**main延迟5秒执行自动签到*/
            if (autoCheckInRunnable!=null){
                handler.removeCallbacks(autoCheckInRunnable);
            }
            // Replaces any earlier auto check-in, so only the latest render's 5 s timer can fire.
            handler.postDelayed(autoCheckInRunnable = ()->autoCheckIn(),5000);
        }

        //上报签到页面展示
        reportCheckIn(0,"签到Dialog展示");
        /**提前加载签到页面的广告*/
        AdCacheUtil.loadFeed(activityRef.get(),multipleFeedPosId);

    }

    // 更新签到item的状态显示
    private void updateDayViews(int keepDays) {
        // No remaining check-ins means today's cell shows as claimed.
        boolean checkinIsAlready = checkInInfo.getCheckinRemain() == 0;

        // Caps the loop at seven cells. For example, keepDays 9 draws all seven cells gray, since
        // none matches 9. keepDays 0 draws nothing.
        int enabledCount = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;

        for (int i = 0; i < enabledCount; i++) {
            boolean isSeven = (i + 1) == 7;
            TextView stateView = dayStateViews[i];
            // Only the cell for the current streak day can turn green. For example, keepDays 3
            // with 2 remaining grays out days 1 and 2, and day 3 shows "可领2次" with a looping
            // Lottie.
            if ((i + 1) == keepDays) {
                if (!checkinIsAlready) {
                    stateView.setBackgroundResource(isSeven ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                    stateView.setText("可领" + checkInInfo.getCheckinRemain() + "次");
                    LottieAnimationView lottieView = dayLottieViews[i];
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.playAnimation();
                    lottieView.setRepeatCount(ValueAnimator.INFINITE);
                } else {
                    // Day 3 and day 7 use their own gray drawables, and every other day uses the
                    // common dark one.
                    dayBgViews[i].setBackgroundResource(i + 1 == 3 ? R.drawable.five_gray : (isSeven ? R.drawable.ten_gray : R.drawable.tian_dark));
                    stateView.setBackgroundResource(isSeven ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                    stateView.setText("已领取");
                }
            } else {
                dayBgViews[i].setBackgroundResource(i + 1 == 3 ? R.drawable.five_gray : (isSeven ? R.drawable.ten_gray : R.drawable.tian_dark));
                stateView.setBackgroundResource(isSeven ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText("已领取");
            }
        }
    }

    /**
     * 观看广告请求签到
     */
    private void requestCheckInWithAd(String code) {
        // Type 1 marks an ad-backed check-in. The ad fields are sent only when the video returned
        // a non-empty code.
        String setTag = "codeId:" + code;
        // 调用广告签到成功
        QfqHttpRequest request = QfqHttpRequest.createSync(ApiUrls.getApiV2Url(), "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            request.putParam("adcode", code);
            request.putParam("adtype", 4);
            request.putParam("tadc", AdUtils.resolveTurn(4));
        }
        request.send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // 显示奖励弹框
                    int coin = response.optInt("coin");
                    double cash = trackDouble(0.7411580199366455, true, 0.6994459f, true);
                    reportCheckIn(coin, "签到成功");
                    // This dialog has no title or multiplier, and its subtitle comes from the view
                    // model, not from this response.
                    RewardDialogActivity.start(activityRef.get(), new RewardDialogBuilder().setCoin(coin)
                            .setPosId(multipleFeedPosId)
                            .setSubtitle(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinCount(), UserCenterViewModel.getInstance().getCash()))
                            .setShowAd(true));
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                double cashBottom = trackDouble(0.2390829535803336, true, 0.3385496f, false);
                // Closes the screen whether or not the body was null.
                finish();
            }

            public static double trackDouble(double d, boolean z, float f, boolean z2) {
                return 0.04786939274509994d;
            }

            @Override
            public void onError(String error) {
                long trackResult = trackLong("tuqxu", false, 0.4840131120203124);
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            public static long trackLong(String str, boolean z, double d) {
                return 7232701447697232053L;
            }
        });
    }

    public boolean isCheckInAvailable() {
        // Requires a loaded config, a zero countdown and at least one check-in left. For example,
        // countdown 0 with remain 1 is true, while countdown 30 or remain 0 is false.
        return checkInInfo != null && checkInInfo.getCheckinCountdown() == 0 && checkInInfo.getCheckinRemain() > 0;
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation for every close path, since they all go through this
        // override.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the status bar color before super.onCreate.
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // Starts the broadcast loop at once, before any config arrives.
        showRandomRedPacketText();//随机滚动红包信息播放
        isForeground = true;

        Intent data = getIntent();
        if (data != null) {
            // The extra falls back to the constructor's false when it is absent.
            isLatestData = data.getBooleanExtra("isLatestData", isLatestData);
        }

        if (!isLatestData) {
            // Starts a fresh fetch only when the launch did not mark the data as fresh, which is
            // why the first replayed emission is skipped.
            UserCenterViewModel.getInstance().fetchCheckinSetting(null, 0);//拉取签到接口
        }

        // Bound to this activity's lifecycle, so updates stop once the activity is destroyed.
        UserCenterViewModel.getInstance().getNavigationLiveData().observe(this, checkInInfo -> {
            onCheckInInfoChanged(checkInInfo);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears every pending task and cancels the timer, so neither a post nor onFinish can
            // render into destroyed views. It then frees isForeground for the next launch.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isForeground = false;
    }
}
