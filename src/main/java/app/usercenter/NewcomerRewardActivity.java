/*
 * Shows the newcomer gift and returns what the user chose to the caller through the activity
 * result. The reward amount comes from the shared check-in config, and it is shown either in yuan
 * or in coins. The user can claim it, close it when the config allows, or let an optional
 * countdown claim it automatically. Claiming puts "count" and "unit" in the result, and closing
 * puts "reject". Back is swallowed, so one of these three paths is the only way out. The activity
 * also shows a feed ad and preloads either a fullscreen or a rewarded video, depending on the
 * config.
 */
package app.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import adcore.FeedCallback;
import com.elmetix.sesameswipe.R;
import app.common.ads.helper.AdDisplayHelper;
import app.checkin.model.CheckinConfig;
import app.checkin2.UserCenterViewModel;
import app.ads3.AdCacheUtil;
import app.ads3.WindowUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼Activity
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key that records whether the gift has been shown before; only the first display
     * reports first_time true.
     */
    private static final String firstShowKey = "is_first_show_newcomer_reward_dialog";
    private CheckinConfig rewardConfig;

    private final Handler handler;
    private ViewGroup adContainer;
    /**
     * Read once in onCreate and attached to every statistics event for this screen.
     */
    private boolean firstTime;
    private TextView actionText;

    public NewcomerRewardActivity() {
        this.handler = new Handler();
    }

    /**
     * Empty, so the back gesture does nothing here; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Defaults to true on a fresh install, then is stored as false so later displays read
        // false.
        firstTime = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }

        final int reward = rewardConfig.getFirstReward();
        reportEvent(reward, "新人礼Dialog展示");
        adContainer = findViewById(R.id.ad_container);
        //信息流
        AdDisplayHelper.loadFeedByCode(this, adContainer, "np_feed", new FeedCallback() {
            @Override
            public void onAdShow() {
                //设置信息流背景
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        final TextView tvContent = findViewById(R.id.tv_content);

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        float count;
        String unit;
        // Rewards above 10000 are shown in yuan, e.g. 15000 becomes "1.5元"; exactly 10000 stays
        // "10000金币".
        if (reward > 10000) {
            count = reward / 10000.0f;
            builder.append(String.format(Locale.ENGLISH, "%.1f", count))
                    .append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = "元";
        } else {
            count = (float) reward;
            builder.append(String.format(Locale.getDefault(), "%d", reward))
                    .append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = "金币";
        }
        tvContent.setText(builder);

        actionText = findViewById(R.id.tv_action);
        final View actionView = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionView, () -> claimReward(count, unit));

        // Pulses the claim button between 1.0 and 1.1 scale around its centre, forever, with
        // reverse repeat.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(animation);

        // With auto-get on, the countdown claims the reward by itself when it reaches zero.
        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(count, unit, rewardConfig.getCountdown());
        }
        boolean isShowFullScreenVideo = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // The flag picks exactly one preload: the fullscreen video when set, the rewarded video
        // otherwise.
        if (isShowFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }

        if (!isShowFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        findViewById(R.id.iv_close).setVisibility(!rewardConfig.isNpCloseBtn ? View.GONE : View.VISIBLE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectReward);
    }

    @Override
    public void onDestroy() {
        // Removes pending countdown ticks so none finishes the activity after it is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Each tick relabels the button and schedules the next one a second later, so 3 shows 3s, 2s,
     * 1s and then claims at zero.
     */
    private void startCountdown(final float count, final String unit, int time) {
        if (time == 0) {
            actionText.setText("领 取 奖 励");
            finishWithResult(true, count, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", time));
            int finalTime = time;
            handler.postDelayed(() -> countdownTick(count, unit, finalTime), 1000L);
        }
    }

    private void countdownTick(float count, String unit, int time) {
        startCountdown(count, unit, time - 1);
    }

    private void claimReward(float count, String unit) {
        finishWithResult(false, count, unit);
    }


    /**
     * Closing still returns RESULT_OK; callers tell it apart from a claim by the "reject" extra.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void finishWithResult(boolean autoGetReward, float count, String unit) {
        // The automatic path and the button tap report different np_event labels; both return the
        // same count and unit.
        reportEvent(rewardConfig.getFirstReward(), autoGetReward ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击");
        Intent intent = new Intent();
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportEvent(int gold_number, String eventValue) {
        QfqStatistics.create("npWindows")
                .params("gold_number", gold_number)
                .params("first_time", firstTime)
                .params("np_event", eventValue)
                .send();
    }

    /**
     * Static accessor the feed callback uses to reach this activity's container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }
}
