package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
import org.robolectric.shadows.ShadowDialog;

import app.ads.nativead.AdListener;
import app.common.ads.helper.AdDisplayHelper;
import app.sdk.base.widget.QfqFeedAdView;
import manager.AdManager2;

/**
 * The ad layer's jobs through AdDisplayHelper (waits on the start, issue 11, and issue 8's
 * UserCenterViewModel: move these cases into AdLayerTest once AdDisplayHelper compiles).
 */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayTest {

    private Phone phone;

    @Before
    public void startAdSdk() {
        // The server's ad config, fetched as the app does after its sign-in.
        phone = Phone.withServer();
        AdManager2.getInstance().loadAd();
        for (int i = 0; i < 20 && AdManager2.getInstance().getAdConfig() == null; i++) {
            phone.waitFor(Duration.ofSeconds(1));
        }
    }

    @After
    public void stop() {
        phone.close();
    }

    private void idle() {
        phone.settle();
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
        assertTrue(Phone.texts(view).contains("广告位 0"));
    }
}
