/*
 * Shows the daily check-in red packet and turns opening it into a rewarded-video ad followed by a
 * check-in request. onCreate reads the shared check-in config and shows the highest possible
 * reward. It then opens the packet on its own after 1.5 seconds, or earlier on a tap, with both
 * paths throttled on the open button. A successful ad response sends the check-in request with the
 * ad session id. The returned coins appear in a reward pop window, and the activity finishes once
 * the request completes.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.RewardDialogBuilder;
import app.ads.nativead.RewardVideoListener;
import app.ads.nativead.RewardVideoRequest;
import com.elmetix.sesameswipe.R;
import app.common.ads.helper.AdDisplayHelper;
import app.checkin.model.CheckinConfig;
import app.network.QfqHttpRequest;
import app.bridge.AdUtils;
import app.checkin2.ApiUrls;
import app.checkin2.UserCenterViewModel;
import app.ads3.AdCacheUtil;
import app.ads3.WindowUtils;
import app.ads3.ToastUtil;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 每日签到红包
 */

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Set true in onCreate and reset to false once the rewarded-video response arrives; it is
     * static, so it is shared across instances.
     */
    public static boolean active = false;
    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        active = true;
        // The config comes from the shared view model; without it there is nothing to display, so
        // the activity closes at once.
        CheckinConfig checkinConfig = UserCenterViewModel.getInstance().getNavigationLiveData().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 按连续签到天数显示最高奖励
        int checkinKeepDays = checkinConfig.getCheckinKeepDays();
        // endIndex is the exclusive end of the enlarged span, which starts at 2 to skip the
        // two-character prefix "最高"; for the fallback "最高1元", 3 enlarges just "1".
        int endIndex = 3;
        if (checkinKeepDays == 4) {
            builder.append("最高5元");
        } else if (checkinKeepDays == 7) {
            // "最高15元" needs endIndex 4 so both digits of "15" are enlarged.
            builder.append("最高15元");
            endIndex = 4;
        } else if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
            // Keep days index the seven-entry coin list; coin "200" gives endIndex 5, enlarging
            // "200", while an index outside 0..6 throws and falls back to "最高1元".
            try {
                String coin = checkinConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                builder.append("最高" + coin + "金币");
                endIndex = 2 + coin.length();
            } catch (Exception exception) {
                builder.append("最高1元");
            }
        } else {
            builder.append("最高1元");
        }

        builder.setSpan(new RelativeSizeSpan(1.8f), 2, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(builder);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // The automatic open goes through the same throttle as a tap, so the two cannot both start
        // an ad within two seconds.
        handler.postDelayed(this::openPacketThrottled, 1500L);
        // Preloads the rewarded video under the same code that requestCheckIn later asks for.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending automatic open so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void onOpenClick(View v) {
        // 处理红包点击事件
        openPacketThrottled();
    }

    private void openPacketThrottled() {
        // 限制两秒内只有一个点击事件被放行
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::requestCheckIn, 2000);
    }

    private void requestCheckIn() {
        // Cancels the pending automatic open when a tap got here first, so the ad is not requested
        // twice.
        handler.removeCallbacksAndMessages(null);
        RewardVideoRequest request = new RewardVideoRequest().setCode("checkin_RP_reward").setAutoPlay(false);
        AdDisplayHelper.loadRewardedVideo(this, request, new RewardVideoListener() {
            @Override
            public void onResponse(boolean success, String adSessionId) {
                // A successful ad leads to the reward request; a failed one closes without a
                // reward, and active is cleared in both cases.
                if (success) {
                    requestCheckInReward(adSessionId);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                active = false;
            }

            @Override
            public void onVideoSkip() {
                AdCallbackUtil.notifyVideoSkip(this);
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad that the reward dialog shows through
                // setFeedCode("checkin_multiple_feed").
                if (!AdCacheUtil.isFeedCached(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeed(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
            }
        });
    }

    private void requestCheckInReward(String adSessionId) {
        String codeId = "codeId:" + adSessionId;
        QfqHttpRequest apiRequest = QfqHttpRequest.createSync(ApiUrls.getApiV2Url(), "Home/Checkin")
                .putParam("checkinType", 1);
        // With an empty session id, the check-in is sent with only checkinType 1 and no ad
        // parameters.
        if (!TextUtils.isEmpty(adSessionId)) {
            apiRequest.putParam("adcode", adSessionId);
            apiRequest.putParam("adtype", 4);
            apiRequest.putParam("tadc", AdUtils.resolveTurn(4));
        }
        apiRequest.send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject bean) {
                if (bean != null) {
                    // optInt yields 0 when "coin" is absent, and reportCheckInResult then leaves
                    // out the coin parameter.
                    int coinCount = bean.optInt("coin");
                    //打开红包
                    reportCheckInResult(coinCount, "签到成功");
                    RewardDialogBuilder builder = new RewardDialogBuilder()
                            .setTitle("获得奖励")
                            .setCoin(coinCount)
                            .setFeedCode("checkin_multiple_feed")
                            .setSubtitle(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoinCount(), UserCenterViewModel.getInstance().getCash()))
                            .setCancelable(true);
                    AdDisplayHelper.showPopWindow(CheckInPacketActivity.this, "", builder.setDismissOnClick(true), null);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // onFinish runs after both success and error, so the activity always closes once
                // the request ends.
                CheckInPacketActivity.this.finish();
            }
        });
    }

    private void reportCheckInResult(int result, String tag) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows");
        // A zero count and an empty tag are left out of the statistics event, not sent as empty
        // values.
        if (result != 0) {
            qfqStatistics.params("checkin_goldearned_number", result);
        }
        if (!QfqStringUtil.isStringEmpty(tag)) {
            qfqStatistics.params("checkin_event", tag);
        }
        qfqStatistics.send();
    }
}
