/*
 * Checks the app's start-up path and home screen against the local server, each test on a fresh
 * Phone. Before the first screen opens, the tests set the server's state: whether the newcomer
 * reward is taken and which ad types are offered. Then they open the launcher or go straight to
 * the home screen, and tap by visible text or by view. They assert on the top screen, its texts,
 * the server's coin count and the home screen's page view. Step order matters, because each tap
 * lands on whatever screen the previous steps left on top.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ad.splash.PageActivity;
import ad.splash.PrivacyActivity;
import app.module.main.application.SplashAdActivity;
import app.sdk.main.HomeActivity;
import app.ui.ringguide.guide.FirstAnswerGuideActivity;
import app.usercenter.NewcomerRewardActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.PageAdActivity;
import server.appserver.LocalServer;

/**
 * The app's start as a phone runs it: the Application from the manifest, the launcher screen, the
 * splash and the privacy consent on first start, then the home screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Phone phone;

    @Before
    public void startServer() {
        phone = Phone.withServer();
    }

    @After
    public void stop() {
        phone.close();
    }

    @Test
    public void firstStartAsksPrivacyConsentThenShowsHome() {
        // The manifest's Application class is the one named SplashAdActivity, so the start goes
        // through it as it would on a phone.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SplashAdActivity);
        phone.open(Phone.launcher()).waitFor(Duration.ofSeconds(5));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof PrivacyActivity);
        // While the consent screen is up, the shown-privacy flag is still false. It is set only
        // once the user gets past it, as the check after phone.home() shows.
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));

        phone.home();
        assertTrue(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("刷视频", "来电秀", "来电闪光", "我的")));
    }

    @Test
    public void newUsersFirstStartShowsTheNewcomerRedPacketWhoseClaimCreditsItsCoins() {
        phone.open(Phone.launcher()).waitFor(Duration.ofSeconds(5)).tap("同意并继续").waitFor(Duration.ofSeconds(5));
        // The home screen asks for the check-in setting at once, with the server's ad config in.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof NewcomerRewardActivity);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("新人红包", "3000金币", "领 取 奖 励")));
        // Coins are read after the red packet is up and before its claim, so the check below
        // counts only the claim. For example, a balance of 0 must become 3000.
        int coins = LocalServer.state().coins();
        // The claim's reward video (the ad SDK's stand-in) is closed, then the reward is credited.
        // The first start's answer guide may have come over the home screen and the video.
        phone.tap("领 取 奖 励").waitFor(Duration.ofSeconds(3));
        // Tapping 开始答题 only when the guide is on top keeps the test going whether or not the guide
        // came. Without this, the 关闭 tap would land on the guide instead of the video.
        if (phone.top() instanceof FirstAnswerGuideActivity) {
            phone.tap("开始答题");
        }
        phone.tap("关闭").waitFor(Duration.ofSeconds(5));
        assertEquals(coins + 3000, LocalServer.state().coins());
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("新人奖励", "+3000.0金币")));
    }

    @Test
    public void splashAdShowsOnTheFirstStartAndAgainAfterHalfAMinuteAway() {
        // The newcomer reward is marked taken so its red packet does not come over the splash ad.
        LocalServer.state().firstReward();
        LocalServer.state().offerAds("splash");
        phone.open(Phone.launcher()).tap("同意并继续").waitFor(Duration.ofSeconds(1));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof PageActivity);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("广告位 1", "跳过")));
        // Ten seconds let the splash ad run out. 开始答题 then closes the answer guide that follows
        // it, leaving the home screen on top.
        phone.waitFor(Duration.ofSeconds(10)).tap("开始答题");
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof HomeActivity);

        // A hot start: the home screen's splash ad after the app has been away for 30 s or more.
        phone.leaveFor(Duration.ofSeconds(31));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof PageActivity);
        assertTrue(phone.texts().toString(), phone.texts().contains("广告位 1"));
        phone.waitFor(Duration.ofSeconds(10));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof HomeActivity);
    }

    @Test
    public void userCenterTabShowsTheServersTasks() {
        // The server's ad config offers feed ads, which the user center's red packet page shows.
        LocalServer.state().offerAds("feed");
        phone.home();
        phone.tap("个人中心").waitFor(Duration.ofSeconds(3));
        // Its interaction ad comes over it as a red packet page, whose close button takes a tap after its countdown.
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof PageAdActivity);
        // The close button is found by id and tapped as a view. The tasks checked next are only
        // reachable once the red packet page is gone.
        phone.tap(phone.top().findViewById(R.id.closeBtnRl));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("关于我们", "查看版本", "猜成语", "成语小游戏")));
        // A task opens the page its title names.
        phone.tap("猜成语");
        assertEquals("猜成语", ((TextView) phone.top().findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void switchingTabShowsThatModulesPage() {
        HomeActivity home = phone.home();
        // The page view starts on page 0. Tapping 我的 moves it to index 4, where only that module
        // is showing and its fragment's view is on screen.
        assertEquals(0, home.pageView.getCurPageIndex());

        phone.tap("我的");
        assertEquals(4, home.pageView.getCurPageIndex());
        assertTrue(home.pageView.getModuleAt(4).isShowing());
        assertFalse(home.pageView.getModuleAt(0).isShowing());
        View page = home.pageView.getModuleAt(4).getFragment().getView();
        assertTrue(page != null && page.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyTabTitleShowsWholeOnANarrowScreenAndTheBarScrollsToTheLast() {
        HomeActivity home = phone.home();
        ViewGroup bar = home.pageView.getBottomTabView();
        assertEquals(16, bar.getChildCount());
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView title = bar.getChildAt(i).findViewById(R.id.tv_name);
            // A title is whole when its laid-out width is at least the width its paint measures
            // for the full text. Any smaller width means the text is cut.
            assertTrue(title.getText() + " cut", title.getWidth() >= title.getPaint().measureText(title.getText().toString()));
        }
        View screen = home.getWindow().getDecorView();
        // Because the bar is wider than the window, it must scroll before the last tab, 分类 at
        // index 15 of the 16, can take a tap.
        assertTrue(bar.getWidth() > screen.getWidth());

        // The last tab lies past the screen's edge: the bar is swiped to it and it takes the tap.
        phone.tap("分类");
        assertEquals(15, home.pageView.getCurPageIndex());
    }

    @Test
    public void backTwiceLeavesTheHomeScreen() {
        Activity home = phone.home();
        phone.back();
        // The first back only shows the toast and keeps the home screen alive. The second moves
        // the whole task to the back rather than finishing the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        phone.back();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }
}
