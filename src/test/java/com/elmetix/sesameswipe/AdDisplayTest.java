package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads2.AdCallback;
import app.ads.nativead.AdListener;
import app.ads6.AppInit;
import app.common.ads.helper.AdDisplayHelper;
import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.base.widget.QfqFeedAdView;
import manager.AdManager2;

/**
 * The ad layer's jobs through AdDisplayHelper (waits on the start, issue 11, and issue 8's
 * UserCenterViewModel: move these cases into AdLayerTest once AdDisplayHelper compiles).
 */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayTest {

    @Before
    public void startAdSdk() throws Exception {
        Field cache = app.ads4.AdLoader.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        AppInit.initSdk(RuntimeEnvironment.getApplication(),
                new AdCallback.AdConfigBuilder().setAppId("app").build());
        AdConfigParser.PlatformBean platform = new AdConfigParser.PlatformBean();
        platform.setChannel("");
        platform.setFeed("7");
        platform.setReward("4");
        AdConfigParser.AdConfigModel model = new AdConfigParser().new AdConfigModel();
        model.setSwitchTo(1);
        model.setTurn(1);
        model.setPlatform(Collections.singletonList(platform));
        AdManager2.getInstance().onModelReady(model);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoPlaysAndItsRewardReachesTheCallerOnClose() {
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
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(results.isEmpty());

        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Collections.singletonList("true"), results);
    }

    @Test
    public void feedAdViewShowsThePlaceholderAdsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QfqFeedAdView view = new QfqFeedAdView(activity);
        activity.setContentView(view);
        view.setAdCode("home_feed");
        idle();
        assertTrue(Phone.texts(view).contains("广告位 7"));
    }
}
