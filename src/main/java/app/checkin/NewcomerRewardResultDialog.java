/*
 * Shows the new-user reward result on top of CountdownActivity, which supplies remainingSeconds
 * and the countdown callbacks. The action button closes the screen only after the countdown has
 * run out. When rewards are not blocked, an ad parameter is fetched by a stored integer setting,
 * and the feed ad is loaded unless the reply equals a fixed decoded value.
 */
package app.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ads.banner.RoundFeedAdView;
import app.ads.AdHelper;
import app.ads.countdown.CountdownActivity;
import app.util2.DecimalFormatUtil;
import com.elmetix.sesameswipe.R;
import codec.ByteArrayCodec;
import account.AccountManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新用户奖励结果弹窗
 */
public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeScreen());

        if (!AdHelper.getInstance().isRewardBlocked()) {
            AccountManager.getConfigSource().fetchParametersByType(DecimalFormatUtil.getIntSetting(activityRef.get(), ByteArrayCodec.decode(new byte[]{}, new byte[]{})), response -> refreshFeed(response));
        }
    }

    private void refreshFeed(String videoCodeId) {
        if (!ByteArrayCodec.decode(new byte[]{}, new byte[]{}).equals(videoCodeId)) {
            RoundFeedAdView view = findViewById(R.id.qfq_feed);
            // The feed view may be absent from the layout, so loading is skipped when it is null.
            if (view != null) view.loadAd();
        }
    }

    private void closeScreen() {
        // The button does nothing while remainingSeconds is still 0 or more.
        if (remainingSeconds >= 0) {
            return;
        }
        finish();
    }

    @Override
    public String getCountdownText() {
        return String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public void onCountdownFinished() {
        // After the base handling, the countdown text is hidden.
        super.onCountdownFinished();
        View tv = findViewById(R.id.tv_countdown);
        tv.setVisibility(View.GONE);
    }

    @Override
    public String getMoneyText() {
        return ByteArrayCodec.decode(new byte[]{}, new byte[]{});
    }
}
