package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ProviderInfo;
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

import app.checkin2.UserCenterViewModel;
import app.core.main.provider.AppInitProvider;
import app.sdk.ad.data.bean.AdConfigParser;
import app.usercenter.CheckInActivity;
import app.withdraw.ui.SocialLoginHelper;
import manager.AdManager2;
import sdk.login.SdkInitializer;

/**
 * Check-in and the withdraw prompt against the server stand-in, with the server's ad switch on
 * (turn 1, as its ad config hands it). Waits in src/test/pending for the start (the Application
 * SplashAdActivity on the manifest's application) and for test-environment addresses the
 * http:// server stand-in can answer (EncryptedConfig.lookupValue asks for https:// there).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    private Phone phone;
    private Activity host;

    @Before
    public void start() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.elmetix.sesameswipe.appinitprovider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(AppInitProvider.class).create(info);
        phone = Phone.withServer();
        AdConfigParser.AdConfigModel config = new AdConfigParser().new AdConfigModel();
        config.setTurn(1);
        AdManager2.getInstance().onModelReady(config);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        phone.close();
    }

    @Test
    public void checkInShowsTheWeekWithTodayAndAddsTheCoins() {
        UserCenterViewModel.getInstance().fetchCheckinSetting(null, 0);
        for (int i = 0; i < 20 && UserCenterViewModel.getInstance().getNavigationLiveData().getValue() == null; i++) {
            phone.waitFor(Duration.ofMillis(200));
        }
        CheckInActivity.startCheckInActivity(host, 1);
        phone.settle();
        List<String> texts = phone.texts();
        for (int day = 1; day <= 7; day++) {
            assertTrue(texts.toString(), texts.contains("第" + day + "天"));
        }
        assertTrue(texts.toString(), texts.contains("可领3次"));

        phone.tap("普通签到(50金币)").waitFor(Duration.ofSeconds(3));
        assertEquals(50, UserCenterViewModel.getInstance().getCoinCount());
        phone.tap("奖励翻倍").waitFor(Duration.ofSeconds(40));
        assertEquals(100, UserCenterViewModel.getInstance().getCoinCount());
    }

    @Test
    public void withdrawPromptShowsWechatAndTellsWhenWechatIsMissing() {
        SdkInitializer.getInstance().getConfig().setNonce("wx-app-of-this-test");
        List<String> results = new ArrayList<>();
        SocialLoginHelper.start(host, "wechat", (success, message) -> results.add(success + " " + message));
        phone.settle();
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("微信提现立马到账", "微信提现", "取消")));

        CheckBox privacy = phone.top().findViewById(R.id.cbx_privacy);
        if (privacy != null && privacy.isShown()) {
            privacy.setChecked(true);
        }
        phone.top().findViewById(R.id.btn_positive).performClick();
        phone.settle();
        assertEquals(List.of("false 绑定微信取消,没有微信"), results);
        assertFalse(phone.top() instanceof SocialLoginHelper);
    }
}
