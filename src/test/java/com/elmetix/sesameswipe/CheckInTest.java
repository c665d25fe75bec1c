/*
 * Drives the check-in, newcomer reward and withdraw screens against the local server. Setup waits
 * for AdManager2's config and builds a plain host Activity. openCheckIn opens the check-in screen
 * once its setting is loaded, and watchVideo finishes a reward video by tapping its first button.
 * Coin totals are read from the UserCenterViewModel singleton, which keeps its state across the
 * flow. Each test therefore waits for the server and the looper before it asserts.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.checkin2.UserCenterViewModel;
import app.usercenter.CheckInActivity;
import app.usercenter.NewcomerRewardActivity;
import app.withdraw.ui.SocialLoginHelper;
import manager.AdManager2;
import sdk.login.SdkInitializer;
import server.appserver.LocalServer;

/**
 * Check-in, the newcomer reward and the withdraw prompt against the server stand-in, with the server's ad switch on
 * (turn 1, as its ad config hands it).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    private Phone phone;
    /**
     * A blank Activity used to start screens and to receive their results.
     */
    private Activity host;

    @Before
    public void start() {
        phone = Phone.withServer();
        // The server's ad config, fetched as the app's ad SDK does at its start.
        AdManager2.getInstance().loadAd();
        // Up to 20 one-second waits for the ad config; the ad switch these tests rely on comes
        // from it.
        for (int i = 0; i < 20 && AdManager2.getInstance().getAdConfig() == null; i++) {
            phone.waitFor(Duration.ofSeconds(1));
        }
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        phone.close();
    }

    /** The check-in screen once the setting is in, as the app opens it. */
    private void openCheckIn() {
        // Loads the setting with no host activity; the check-in screen is started explicitly
        // below.
        UserCenterViewModel.getInstance().fetchCheckinSetting(null, 0);
        // Waits up to 20 times, 200 ms each (about 4 s), for the navigation value the fetch posts,
        // so the screen opens with its setting in place.
        for (int i = 0; i < 20 && UserCenterViewModel.getInstance().getNavigationLiveData().getValue() == null; i++) {
            phone.waitFor(Duration.ofMillis(200));
        }
        CheckInActivity.startCheckInActivity(host, 1);
        phone.settle();
    }

    /** The reward video (the ad SDK's stand-in) is watched to its end and closed. */
    private void watchVideo() {
        Dialog video = ShadowDialog.getLatestDialog();
        // Taps the first button in the video dialog. The 5 s wait lets the reward request and its
        // coin update finish.
        Phone.firstButton(video.getWindow().getDecorView()).performClick();
        phone.waitFor(Duration.ofSeconds(5));
    }

    @Test
    public void checkInScreenOpensByItselfAfterStartUpWhenTheSettingSaysSo() {
        // A user who has had the newcomer reward (else that screen comes first); the setting's auto-eject on.
        LocalServer.state().firstReward();
        // Both server flags are set before the launcher opens, so the start-up fetch sees them.
        LocalServer.state().setAutoEjectWindow(true);
        // Opens the launcher and accepts the privacy prompt by its button text. It then allows 20
        // s for start-up and for the check-in screen to open by itself.
        phone.open(Phone.launcher()).waitFor(Duration.ofSeconds(5)).tap("同意并继续").waitFor(Duration.ofSeconds(20));
        // Each message carries the actual top screen or texts, so a failure shows what was on
        // screen.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof CheckInActivity);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("可领3次", "第7天")));
    }

    @Test
    public void redPacketCheckInShowsTheWeekWithTodayAndAddsTheDaysCoinsAfterItsVideo() {
        openCheckIn();
        List<String> texts = phone.texts();
        // Today (day 1 of the streak) shows how often it can still be claimed; the days show their coins.
        assertTrue(texts.toString(), texts.containsAll(List.of("100", "可领3次", "200", "第2天", "第3天", "400", "500", "600", "第7天")));
        // Day 1 is today, and its label is replaced by the claim count, so 第1天 must be absent.
        assertFalse(texts.toString(), texts.contains("第1天"));

        phone.top().findViewById(R.id.btn_red_packet).performClick();
        phone.waitFor(Duration.ofSeconds(3));
        watchVideo();
        // The red-packet claim grants today's 100 coins only after the video.
        assertEquals(100, UserCenterViewModel.getInstance().getCoinCount());
        assertTrue(phone.texts().toString(), phone.texts().contains("+100金币"));
    }

    @Test
    public void plainCheckInAddsItsCoinsAndTheRewardVideoDoublesThem() {
        openCheckIn();
        // Taps the plain check-in button by its label, which names its 50-coin reward.
        phone.tap("普通签到(50金币)").waitFor(Duration.ofSeconds(3));
        assertEquals(50, UserCenterViewModel.getInstance().getCoinCount());
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("+50金币", "奖励翻倍", "X2倍")));
        // btn_positive on the result dialog starts the doubling video; afterwards the total is
        // 100, twice the 50.
        phone.top().findViewById(R.id.btn_positive).performClick();
        phone.waitFor(Duration.ofSeconds(5));
        watchVideo();
        assertEquals(100, UserCenterViewModel.getInstance().getCoinCount());
    }

    @Test
    public void newcomerRewardOpensForANewUserAndItsClaimHandsBackTheAmount() {
        // The home screen's check-in fetch (HomeActivityBase) with its request code.
        UserCenterViewModel.getInstance().fetchCheckinSetting(host, 1);
        // Polls up to 20 × 200 ms for the newcomer screen to reach the top.
        for (int i = 0; i < 20 && !(phone.top() instanceof NewcomerRewardActivity); i++) {
            phone.waitFor(Duration.ofMillis(200));
        }
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof NewcomerRewardActivity);
        assertTrue(phone.texts().toString(), phone.texts().contains("3000金币"));

        Activity screen = phone.top();
        // Claiming finishes the screen with a result holding the amount as a float count and its
        // unit.
        screen.findViewById(R.id.ll_action).performClick();
        phone.settle();
        Intent result = shadowOf(screen).getResultIntent();
        // 3000 matches the amount shown, and the delta of 0 demands an exact float.
        assertEquals(3000f, result.getFloatExtra("count", 0), 0f);
        assertEquals("金币", result.getStringExtra("unit"));
    }

    @Test
    public void withdrawPromptShowsWechatAndTellsWhenWechatIsMissing() {
        // Gives the SDK config a nonce before the prompt starts.
        SdkInitializer.getInstance().getConfig().setNonce("wx-app-of-this-test");
        List<String> results = new ArrayList<>();
        // Records success and message as one string, so the final check sees both.
        SocialLoginHelper.start(host, "wechat", (success, message) -> results.add(success + " " + message));
        phone.settle();
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("微信提现立马到账", "微信提现", "取消")));

        CheckBox privacy = phone.top().findViewById(R.id.cbx_privacy);
        // The privacy box is ticked only when the layout shows it, so the flow goes on whether or
        // not it is there.
        if (privacy != null && privacy.isShown()) {
            privacy.setChecked(true);
        }
        phone.top().findViewById(R.id.btn_positive).performClick();
        phone.settle();
        // With no WeChat on the device, the flow reports exactly one failure with this message.
        assertEquals(List.of("false 绑定微信取消,没有微信"), results);
        // The top screen must no longer be the helper's screen, showing it closed after reporting.
        assertFalse(phone.top() instanceof SocialLoginHelper);
    }

}
