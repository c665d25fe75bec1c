/*
 * Shows a daily check-in screen on top of RewardCountdownActivity. Each day tile is styled from
 * the shared config as past, current or future, and either a short countdown or a tap on the
 * action view leads to requestCheckin. requestCheckin defers the request while paused; otherwise
 * it throttles it for 3000 ms and hands off to loadContent. loadContent shows a reward ad when
 * config.hasVideo is set, calls onSkipClicked when it is not, or finishes when the config is
 * invalid. Ad outcomes flow back through onResult or onAdClose into requestReward, and the server
 * reply in onRewardResponse opens a result screen and finishes this one.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.sesameswipe.R;
import app.ads.countdown.RewardCountdownActivity;

import org.json.JSONObject;

import codec.ByteArrayCodec;

import app.ads.AdHelper;

import ads.AdShowHandler;
import ads.AdCallbacks;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends RewardCountdownActivity {

    /**
     * Passes false, so a tap made while paused is dropped rather than remembered for onResume;
     * only the countdown path in updateCountdown passes true.
     */
    private void onActionClick() {
        requestCheckin(false);
    }

    /**
     * Returns at once when isActive is already set, so a second launch while one is showing does
     * nothing. The boolean travels as an intent extra, and the no-animation flag suppresses the
     * window transition.
     */
    public static void start(Activity activity, boolean auto) {
        if (isActive) {
            return;
        }
        Intent intent = new Intent(activity, CheckinDialog.class);
        padding();
        intent.putExtra(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), auto);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Used as the last callback of showAdWithCallback. It forwards no response data, so a true
     * result reaches requestReward with a null payload.
     */
    private void finishWithResult(boolean payed) {
        onResult(payed, null);
    }

    /**
     * On success the reward request carries the extra-reward setting from config and the raw
     * response. On failure the ad flow is released and the screen closed without any reward
     * request.
     */
    private void onResult(boolean succ, String responseData) {
        if (succ) {
            requestReward(false, config.isExtraReward(), responseData);
        } else {
            releaseAdFlow();
            finish();
        }
        padding();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void startCountdown() {
        // The click listener is bound before setupCountdown, so a tap works while the automatic
        // countdown is still running.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> {
            onActionClick();
        });
        setupCountdown();
    }

    private String getDialogTitle() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void refreshUi() {
        // With video, the ad is shown with the dialog texts and the pay type, which is -1 when ads
        // are blocked; without video, a splash is shown instead.
        if (config.hasVideo) {
            AdHelper.getInstance().showAdForType(activityRef.get(), getPayType(), getDialogTitle(), getDialogButton(), getDialogContent());
        } else {
            padding();
            AdHelper.getInstance().showSplash(activityRef.get());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPaused records a check-in that was requested with hasClicked true while paused. Once
        // paused is clear again on resume, that request is replayed as a click.
        if (!paused && isPaused) {
            padding();
            requestCheckin(true);
            ByteArrayCodec.decode(new byte[]{}, new byte[]{});
            ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        }
    }

    private int getPayType() {
        // Returns -1 instead of config.payType whenever AdHelper reports ads as blocked.
        return AdHelper.getInstance().isAdBlocked() ? -1 : config.payType;
    }

    /**
     * Runs when the ad is closed through the handler passed as this::onAdClose. An interstitial is
     * shown, then a reward is requested with both flags false and an empty response string.
     */
    private void onAdClose() {
        AdHelper.getInstance().showInterstitial(activityRef.get());
        padding();
        requestReward(false, false, "");
    }

    private String getDialogContent() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    private String getDialogButton() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRewardResponse(boolean succ, JSONObject msg) {
        // status is read before the success check, so a failed reply can still pass it, as text,
        // to the default result screen.
        int status = msg.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        padding();
        if (succ) {
            JSONObject dataObj = msg.optJSONObject(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            // A missing data object yields 0 rewards and, below, an empty message instead of a
            // failed lookup.
            int rewards = dataObj != null ? dataObj.optInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) : 0;
            padding();
            String msgText = dataObj != null ? dataObj.optString(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) : "";
            CheckinResultDialog.launch(activityRef.get(), status, rewards, msgText);
        } else {
            CheckinResultActivity.launchDefault(activityRef.get(), String.valueOf(status));
        }
        padding();
        // Both branches end here, so this screen closes whatever the reply.
        finish();
    }

    /**
     * i is 1-based because of dayViews[i - 1], so it must lie within 1..dayViews.length. Tiles
     * before config.currentDay are dimmed to 30% alpha and ticked, later ones show their day
     * number, and the current tile depends on rewardAmount and countdownSeconds.
     */
    @Override
    public void setDayReward(int i, int val) {
        View view = dayViews[i - 1];
        padding();
        TextView tvRewardStr = view.findViewById(R.id.tv_day_title);
        TextView tvRewardDesc = view.findViewById(R.id.tv_day_desc);
        if (i == config.currentDay) {
            // With a positive rewardAmount the current tile shows the amount, counting down first
            // if countdownSeconds is positive; otherwise it is ticked like a past day.
            if (config.rewardAmount > 0) {
                if (config.countdownSeconds > 0) {
                    padding();
                    // Any earlier timer is cancelled, so repeated calls for the current day do not
                    // leave two timers writing to the same text view.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms lets the first tick show the full count. With 5 seconds the
                    // timer lasts 5300 ms, and millisUntilFinished / 1000 gives 5, 4, 3 and so on,
                    // rather than starting at 4.
                    countDownTimer = new CountDownTimer(300 + config.countdownSeconds * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvRewardStr.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                            paddingTick(0.020523846F, -3236139951316728502L, 0.1803236F);
                        }

                        @Override
                        public void onFinish() {
                            // countDownTimer is zeroed in config before setupCountdown runs again,
                            // so a later setDayReward call shows the amount directly instead of
                            // starting a new timer.
                            config.countdownSeconds = 0;
                            paddingFinish(0.6165622208484678, 0.32672656F, "");
                            tvRewardStr.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), config.rewardAmount));
                            setupCountdown();
                        }

                        public static long paddingTick(float f, long l, float f1) {
                            return 3983246237106039392L;
                        }

                        public static boolean paddingFinish(double d, float f, String s) {
                            return false;
                        }
                    };
                    padding();
                    countDownTimer.start();
                } else {
                    tvRewardStr.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), config.rewardAmount));
                }
                padding();
                // Days 3 and 7 use their own images from the switch below and get no rotating
                // shine.
                if (i != 3 && i != 7) {
                    ImageView ivDayShine = view.findViewById(R.id.iv_day_state_shine);
                    ivDayShine.setVisibility(View.VISIBLE);
                    // The animation starts only when none is attached, so repeated calls do not
                    // restart the spin.
                    if (ivDayShine.getAnimation() == null) {
                        padding();
                        // One full turn about the view's centre every 2000 ms, repeated
                        // indefinitely at constant speed.
                        RotateAnimation rt = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rt.setInterpolator(new LinearInterpolator());
                        rt.setDuration(2000);
                        rt.setRepeatCount(Animation.INFINITE);
                        padding();
                        ivDayShine.startAnimation(rt);
                    }
                }
                tvRewardStr.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                padding();
                tvRewardDesc.setTextColor(Color.parseColor(ByteArrayCodec.decode(new byte[]{}, new byte[]{})));

            } else {
                padding();
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                if (config.countdownSeconds > 0) {
                    tvRewardStr.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    tvRewardStr.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                }
                tvRewardStr.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvRewardDesc.setTextColor(Color.parseColor(ByteArrayCodec.decode(new byte[]{}, new byte[]{})));
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);

        } else if (i < config.currentDay) {
            padding();
            tvRewardStr.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            tvRewardStr.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvRewardDesc.setTextColor(Color.parseColor(ByteArrayCodec.decode(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            padding();
            view.setAlpha(0.3f);
            view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvRewardStr.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), i));
            padding();
            tvRewardStr.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvRewardDesc.setTextColor(Color.parseColor(ByteArrayCodec.decode(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);

        }
        padding();
        ImageView ivDay = view.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get their own image and a fixed description; every other day uses the day-1
        // image and formats val into its description.
        switch (i) {
            case 3:
                padding();
                ivDay.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvRewardDesc.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));

                break;
            case 7:
                padding();
                ivDay.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvRewardDesc.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                padding();
                ivDay.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvRewardDesc.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), val));
                break;
        }
        padding();
    }

    /**
     * Entered from the click handler, updateCountdown and onResume. Removing pendingRunnable first
     * stops the automatic countdown from firing a second request. While paused, a clicked request
     * is only remembered in isPaused for onResume, and a non-clicked one is dropped.
     */
    public synchronized void requestCheckin(boolean hasClicked) {
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        padding();
        if (paused) {
            if (hasClicked) {
                isPaused = true;
            }
            return;
        }
        isPaused = false;
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        String key = ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + hasClicked;
        QfqFunctionUtil.throttle(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), () -> {

            loadContent(hasClicked);

        }, 3000L);
        padding();
    }

    /**
     * Each valid branch sends a statistics event first; for a click the label is Base64-decoded
     * text, otherwise it is used as is. An invalid config releases the ad flow and closes the
     * screen without requesting any reward.
     */
    private void loadContent(boolean hasClicked) {
        if (config.isValid()) {
            if (config.hasVideo) {
                padding();
                sendStatistics(0, hasClicked ? new String(Base64Utils.decode(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))) : ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                sendStatistics(0, hasClicked ? new String(Base64Utils.decode(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))) : ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                onSkipClicked();
            }
        } else {
            padding();
            sendStatistics(0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            releaseAdFlow();
            finish();
        }
        padding();
    }

    private void showRewardAd() {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        padding();
        // Three handlers are registered. onAdClose handles a closed ad, the anonymous
        // VideoCallback forwards onResponse to onResult, and finishWithResult receives the final
        // boolean.
        AdHelper.getInstance().showAdWithCallback(activityRef.get(), getPayType(), getDialogTitle(), getDialogButton(), getDialogContent(), this::onAdClose, new AdCallbacks.VideoCallback() {
            @Override
            public void onVideoShow(String state) {
                AdHelper.getInstance().showInterstitial(activityRef.get());
                paddingValue();
            }

            @Override
            public void onResponse(boolean succ, String responseData) {
                CheckinDialog.this.onResult(succ, responseData);
                paddingValue();
            }

            public static long paddingValue() {
                return -2858127924966371091L;
            }

            @Override
            public void onAdVideoBarClick() {
                AdShowHandler.onShowSkip(this);
            }

            @Override
            public void onVideoSkip() {
                AdShowHandler.onShowEnd(this);
            }

            @Override
            public void onRewardVerify() {
                AdShowHandler.onShowStart(this);
            }
        }, this::finishWithResult);
    }

    /**
     * Any pending countdown runnable is removed before a new one is posted, so only one chain of
     * one-second updates runs. The video icon is revealed only when the config has video.
     */
    private void setupCountdown() {

        TextView tvCountdown = findViewById(R.id.tv_countdown);
        padding();
        if (config.isValid()) {
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }
            if (config.hasVideo) {
                padding();
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (config.showCountdown) {
                pendingSeconds = 3;
                padding();
                handler.post(pendingRunnable = () -> updateCountdown(tvCountdown));
            } else {
                tvCountdown.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            padding();
            tvCountdown.setText(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs every second from pendingRunnable. Starting at 3, it shows 3, 2 and 1 and reposts
     * itself, then on the fourth run shows 0 and calls requestCheckin(true). It also stops early
     * once adShown is set, and a pendingSeconds below zero is shown as 0.
     */
    private void updateCountdown(TextView tvCountdown) {
        if (pendingSeconds > 0 && !adShown) {
            tvCountdown.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), pendingSeconds--));
            padding();
            handler.postDelayed(pendingRunnable, 1000L);
        } else {
            padding();
            tvCountdown.setText(String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), pendingSeconds < 0 ? 0 : pendingSeconds));
            requestCheckin(true);
        }
    }

    // Intentionally does nothing.
    public static void padding() {}

}
