package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ads2.InteractionAd;
import app.ads.nativead.AdListener;
import app.bridge.AdUtils;
import app.common.ads.helper.AdDisplayHelper;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.base.widget.QfqFeedAdView;
import app.sdk.core.ad.data.bean.RewardAdInfo;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import jiq8.higlabp7.lqaiwdnb4.tgn9.popupbase.BaseAdActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.PageAdActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.PopupAdActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.RewardPopupActivity2;
import manager.AdManager2;
import server.appserver.LocalServer;

/** The ad layer's jobs on the ad SDK stand-ins, with the server's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    private Phone phone;

    @Before
    public void startAdSdk() {
        // The server's ad config, fetched as the app's ad SDK does at its start, with the ad types
        // these jobs show.
        phone = Phone.withServer();
        LocalServer.state().offerAds("feed", "interaction", "reward");
        AdManager2.getInstance().loadAd();
        for (int i = 0; i < 20 && AdManager2.getInstance().getAdConfig() == null; i++) {
            phone.waitFor(Duration.ofSeconds(1));
        }
    }

    @After
    public void stop() {
        TTAdSdk.noFill = false;
        phone.close();
    }

    private void idle() {
        phone.settle();
    }

    @Test
    public void interactionAdShowsAndReportsItsClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSlot2 slot = new AdSlot2.Builder().adCode("home_interaction").adViewAcceptedSize(1080, 1920).build();
        InteractionAd ad = AdManager2.getInstance().getInteractionLoader(slot, activity);
        assertNotNull(ad);
        List<String> events = new ArrayList<>();
        ad.loadFullscreen(new InteractionAd.FullscreenListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onDismiss() {
                events.add("close");
            }

            @Override
            public void onError(int code, String error) {
                events.add("error " + error);
            }
        });
        idle();
        assertEquals(Collections.singletonList("show"), events);

        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void popupAdOpensFromItsStarterShowsTheFeedAdAndClosesAfterItsCountdown() {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        // The payload's JSON keys are blanked names, so the ad code sits under the blank key.
        AdUtils.openDetailPage(starter, "https://page.example/task", "{\"\":\"task_popup\"}");
        Intent intent = shadowOf(starter).getNextStartedActivity();
        assertEquals(PopupAdActivity.class.getName(), intent.getComponent().getClassName());

        PopupAdActivity popup = Robolectric.buildActivity(PopupAdActivity.class, intent).setup().get();
        idle();
        ViewGroup container = popup.findViewById(R.id.qfq_pop_ad_container);
        assertTrue(Phone.texts(container).contains("广告"));
        // The ad's express view takes the container's width.
        assertEquals(container.getWidth(), container.getChildAt(0).getWidth());

        View close = popup.findViewById(R.id.qfq_pop_ad_close_rl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void pageAdShowsItsRedPacketAdCountsDownAndClosesByItsButtons() {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        // As the user center opens it: an interaction ad shown as a page.
        AdDisplayHelper.loadInteractionAd(starter, 2, "uc_interaction", true, null);
        Intent intent = shadowOf(starter).getNextStartedActivity();
        for (int button : new int[]{R.id.closeBtnRl, R.id.adGet}) {
            PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();
            idle();
            assertTrue(Phone.texts(page.findViewById(R.id.adIvLayout)).contains("广告"));
            // Its close button counts down (a number of seconds), then takes a tap.
            assertTrue(((TextView) page.findViewById(R.id.countDownTv)).getText().toString().matches("[1-4]"));
            assertFalse(page.findViewById(R.id.closeBtnRl).isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(page.findViewById(R.id.closeBtnRl).isEnabled());
            page.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(page.isFinishing());
        }
    }

    /** A task's reward of 100 金币, as the popup shows it. */
    private static RewardAdInfo taskReward() {
        RewardAdInfo info = new RewardAdInfo();
        info.adCode = "task_popup";
        info.title = "任务完成";
        info.hasReward = 1;
        info.rewardCount = "100";
        info.rewardUnit = "金币";
        info.coinDesc = "12000≈1.2元";
        return info;
    }

    @Test
    public void rewardPopupShowsItsRewardAndAdThenClosesBackWithTheChosenLink() {
        RewardAdInfo info = taskReward();
        info.fromUrl = "https://page.example/task";
        info.closeButton = new RewardAdInfo.CloseButton();
        info.closeButton.visible = 1;
        info.closeButton.time = 2;
        info.closeButton.data = "https://page.example/next";
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        // The extra's key is a blanked name, so blank.
        starter.startActivityForResult(new Intent(starter, RewardPopupActivity2.class).putExtra("", info), 7);
        ShadowActivity.IntentForResult sent = shadowOf(starter).getNextStartedActivityForResult();

        RewardPopupActivity2 popup = Robolectric.buildActivity(RewardPopupActivity2.class, sent.intent).setup().get();
        idle();
        assertEquals("任务完成", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        assertTrue(Phone.texts(popup.findViewById(R.id.qfq_popwindow_ad_container)).contains("广告"));

        View close = popup.findViewById(R.id.qfq_popwindow_close_rl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertEquals("https://page.example/next",
                shadowOf(popup).getResultIntent().getStringExtra(BaseAdActivity.EXTRA_RESULT));
    }

    @Test
    public void rewardPopupWithoutItsRewardOrCloseButtonsDoesNotCrash() {
        // Started with no reward: the popup just closes.
        assertTrue(Robolectric.buildActivity(RewardPopupActivity2.class).setup().get().isFinishing());

        // A reward with neither close button, and no ad to show: the close shows after 3 s.
        TTAdSdk.noFill = true;
        RewardPopupActivity2 popup = Robolectric.buildActivity(RewardPopupActivity2.class,
                new Intent().putExtra("", taskReward())).setup().get();
        idle();
        View close = popup.findViewById(R.id.qfq_popwindow_close_rl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue(close.isEnabled());
    }

    @Test
    public void rewardVideoPlaysAndItsRewardReachesTheCallerOnClose() {
        List<String> results = loadRewardVideo();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(results.isEmpty());

        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Collections.singletonList("true"), results);
    }

    @Test
    public void rewardVideoWithNoFillTellsTheCallerItFailed() {
        TTAdSdk.noFill = true;
        List<String> results = loadRewardVideo();
        assertEquals(Collections.singletonList("false"), results);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A reward video by its ad code, as the app's screens ask for one; the caller's answers. */
    private List<String> loadRewardVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdDisplayHelper.loadVideoByCode(activity, "task_reward", new AdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                results.add(String.valueOf(success));
            }

            @Override
            public void onVideoSkip() {
                results.add("skip");
            }
        });
        idle();
        return results;
    }

    @Test
    public void feedAdViewShowsThePlaceholderAdsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqFeedAdView view = new QfqFeedAdView(activity);
        activity.setContentView(view);
        view.setAdCode("home_feed");
        idle();
        assertTrue(Phone.texts(view).contains("广告位 0"));
    }
}
