/*
 * Shows a newcomer reward result screen on top of CountdownActivity, supplying the countdown and
 * money text. While time remains, the countdown button has a grey background, and the normal
 * background is restored when the countdown finishes. Clicking the countdown view closes the
 * screen. Unless rewards are blocked, the screen fetches a parameter by an int setting and loads
 * the feed ad only when the returned value differs from a fixed string.
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import account.AccountManager;
import app.ads.AdHelper;
import ads.banner.RoundFeedAdView;
import com.elmetix.sesameswipe.R;
import app.ads.countdown.CountdownActivity;
import codec.ByteArrayCodec;
import app.util2.DecimalFormatUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手引导
 */
public class NewcomerRewardResultDialog extends CountdownActivity {
    
    @Override
    public String getCountdownText() {
        // Formats the base class's remainingSeconds, so the text follows each tick.
        return String.format(ByteArrayCodec.decode(new byte[0], new byte[0]), remainingSeconds);
    }
    
    @Override
    public String getMoneyText() {
        return ByteArrayCodec.decode(new byte[0], new byte[0]);
    }
    @Override
    public void onCountdownFinished() {
        // Runs the base class's finish handling before swapping the background back to the normal
        // one.
        super.onCountdownFinished();
        trackValue(0.0023593361874385543);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        logEvent(154484288,669965082,"",1061299420);
        //倒计时背景为灰色
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // Finishes the screen on click.
        QfqFunctionUtil.setClickEvent(countdownView, this::closeScreen);
        logEvent(-1222058590,557608764,"",1707803420);
        if(!AdHelper.getInstance().isRewardBlocked()){
            // The result arrives through the callback and is checked in refreshFeed.
            AccountManager.getConfigSource().fetchParametersByType(DecimalFormatUtil.getIntSetting(activityRef.get(), ByteArrayCodec.decode(new byte[0], new byte[0])),
                    hasFeed -> refreshFeed(hasFeed));
        }
    }

    private void refreshFeed(String show) {
        if (!ByteArrayCodec.decode(new byte[0], new byte[0]).equals(show)){
            getRewardCode(1333056343);
            RoundFeedAdView qfq_feed = findViewById(R.id.qfq_feed);
            // findViewById returns null when the layout lacks this view, so the null check avoids
            // a crash.
            if (qfq_feed != null)
                qfq_feed.loadAd();
        }
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }


    public static int getRewardCode(int viewType){return 1371617434;}

    public static void trackValue(double reportCode){}

    public static int logEvent(int viewType, int eventCode, String playState , int orientation ){return 537258748;}

    public static boolean isEnabled(double disableFlag, long conditionCode, int contentType , boolean captureCallback ){return true;}
}
