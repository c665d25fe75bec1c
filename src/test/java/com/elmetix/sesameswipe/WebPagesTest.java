package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.elmetix.sesameswipe.R;

import account.AccountManager;
import app.ads4.WebPageLauncher;
import app.debug.DebugInfoActivity;
import app.permission.NotificationGuideActivity;
import app.permission.NotificationPermissionActivity;
import app.settings.PermissionActivity;
import app.user.setting.UserSettingActivity;
import app.usercenter.UserCenterModule;
import app.web.fragment.WebPageActivity;
import server.appserver.LocalServer;
import app.velmetro.WebBridge;
import web.bridge.JsBridge2;

/**
 * The web and settings jobs under the app's own Application, with the server stand-in on this machine: web
 * pages and their JS bridge, the settings list, the user center, the debug gate and the
 * notification permission guide.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private String base;

    @Before
    public void startServer() {
        base = LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // What the manifest's AppInitProvider does before the Application starts.
        AccountManager.getInstance().init(app);
        LocalServer.pointAt(shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData);
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** Runs the main looper for a while, letting the server's answers come in. */
    private static void waitFor(Duration time) {
        for (long i = 0; i < time.toMillis() / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The page screen the settings row opens (WebNavigator -> AdUtils.launchAd -> AppRouter). */
    private static WebPageActivity openRow(String text) {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(settings, text).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebPageActivity.class, started).setup().get();
    }

    /** The title bar's back button. */
    private static View backButton(Activity page) {
        ViewGroup toolbar = page.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back button");
    }

    @Test
    public void contactPageOpensUnderItsTitleBarAndItsBatteryCallComesBackToThePage() {
        WebPageActivity page = openRow("联系客服");
        WebView webView = page.getWebViewInstance();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(base + "page/help/feedbacklist", url);
        assertEquals("联系客服", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());

        // The phone's battery state, as the system keeps it for new listeners.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        JsBridge2 bridge = (JsBridge2) shadowOf(webView).getJavascriptInterface("QFQ_SYSTEM");
        // On a phone set to German, whose decimals take a comma, the call still has its eight arguments.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            bridge.getBatteryInfo("page.onBattery");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Locale.setDefault(locale);
        }
        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:page.onBattery(") && answer.contains("\"Li-ion\""));
        assertEquals(answer, 8, answer.split(",").length);

        // A link the page opens inside the app comes up in the app's own page screen.
        bridge.openInnerWeb(base + "page/help/about", "关于");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(page).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals(base + "page/help/about", inner.getStringExtra("ext_webView_from_url"));
        WebPageActivity about = Robolectric.buildActivity(WebPageActivity.class, inner).setup().get();
        assertEquals("关于", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());

        backButton(page).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPageWithoutPageConfigTakesThePagesOwnTitle() {
        WebPageActivity page = openRow("隐私政策");
        WebView webView = page.getWebViewInstance();
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(base + "page/help/privacy_protocol?"));
        TextView title = page.findViewById(R.id.toolbar_title);
        assertEquals("", title.getText().toString());
        // The web view reports the document's title as it loads the page.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "隐私政策");
        assertEquals("隐私政策", title.getText().toString());
        assertEquals(View.VISIBLE, backButton(page).getVisibility());
    }

    @Test
    public void adWebPageOpensFromItsLauncherAndItsScriptSetsTheToolbarTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher's extra keys are hidden strings (all ""), so the page reads its address
        // also as its JSON config: an address that is an empty config keeps the page open.
        new WebPageLauncher().openPage(host, "{}");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(com.ads.sdk.feature.rewardpopup.WebPageActivity.class.getName(),
                started.getComponent().getClassName());

        com.ads.sdk.feature.rewardpopup.WebPageActivity page =
                Robolectric.buildActivity(com.ads.sdk.feature.rewardpopup.WebPageActivity.class, started).setup().get();
        WebView webView = page.getWebViewInstance();
        assertEquals("{}", shadowOf(webView).getLastLoadedUrl());

        // The page's script hands its config to the bridge it was given (WebBridge, via AdJsBridge).
        WebBridge bridge = (WebBridge) shadowOf(webView).getJavascriptInterface("");
        bridge.setupWebPageConfig("{\"toolbar\":{\"title\":\"任务中心\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals("任务中心", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    private ActivityController<com.ads.sdk.feature.rewardpopup.WebPageActivity> openAdWebPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new WebPageLauncher().openPage(host, "{}");
        return Robolectric.buildActivity(com.ads.sdk.feature.rewardpopup.WebPageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void adWebPageRecreatedAfterARotationLoadsItsAddressAgain() {
        ActivityController<com.ads.sdk.feature.rewardpopup.WebPageActivity> page = openAdWebPage();
        page.recreate();
        assertEquals("{}", shadowOf(page.get().getWebViewInstance()).getLastLoadedUrl());
    }

    @Test
    public void adWebPageScriptStopsTheRefreshAndShowsOneResultViewFromItsOwnThread() throws Exception {
        com.ads.sdk.feature.rewardpopup.WebPageActivity page = openAdWebPage().get();
        page.getSwipeRefresh().setRefreshing(true);
        WebBridge bridge = (WebBridge) shadowOf(page.getWebViewInstance()).getJavascriptInterface("");
        // The page's script calls the bridge on the web view's own thread, not the main one.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread script = new Thread(() -> {
            try {
                bridge.stopPullToRefresh();
                bridge.showToastWithType(2, "");
                bridge.showToastWithType(3, "");
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        script.start();
        script.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(failure.get());
        assertFalse(page.getSwipeRefresh().isRefreshing());
        ViewGroup content = page.findViewById(android.R.id.content);
        int resultViews = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).findViewById(R.id.progress) != null) {
                resultViews++;
            }
        }
        assertEquals(1, resultViews);
    }

    @Test
    public void adWebPageBridgeIgnoresCallsThatComeAfterItsPageIsGone() throws Exception {
        ActivityController<com.ads.sdk.feature.rewardpopup.WebPageActivity> page = openAdWebPage();
        WebBridge bridge = (WebBridge) shadowOf(page.get().getWebViewInstance()).getJavascriptInterface("");
        WeakReference<Activity> gone = new WeakReference<>(page.get());
        page.pause().stop().destroy();
        page = null;
        for (int i = 0; gone.get() != null && i < 50; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(gone.get());
        // A page's last script call, or a reward ad closing late, reaches the bridge after its page is gone.
        bridge.showVideoAdWithType(4, "", "");
        bridge.onQfqReady();
    }

    @Test
    public void settingsListItsRowsAndARowOpensItsScreen() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) settings.findViewById(R.id.iv_logo)).getDrawable());
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        for (String title : new String[]{"联系客服", "当前版本", "隐私权限管理", "隐私政策"}) {
            row(settings, title);
        }
        row(settings, "隐私权限管理").performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void sevenTapsOnTheLogoOpenTheDebugScreenWhichRefusesAWrongPassword() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        View logo = settings.findViewById(R.id.iv_logo);
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), started.getComponent().getClassName());

        DebugInfoActivity debug = Robolectric.buildActivity(DebugInfoActivity.class, started).setup().get();
        EditText password = debug.findViewById(R.id.edit_pwd);
        password.setText("123456");
        debug.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals("", ((TextView) debug.findViewById(R.id.tv_app_info)).getText().toString());
    }

    @Test
    public void userCenterShowsTheCoinsTheServerHolds() throws Exception {
        // The user has taken the newcomer reward (3000 coins) on the server before.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "v1/Home/DoFirst").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new byte[0]);
        }
        assertEquals(200, connection.getResponseCode());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserCenterModule().createFragment()).commitNow();
        waitFor(Duration.ofSeconds(3));
        TextView coins = host.findViewById(R.id.tv_coin);
        assertEquals("3000金币 ≈ 0.30元", coins.getText().toString());
    }

    @Test
    public void notificationGuideOpensWhenNotificationsAreOffAndNotWhenOn() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (boolean enabled : new boolean[]{false, true}) {
            shadowOf(notifications).setNotificationsEnabled(enabled);
            NotificationPermissionActivity dialog = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
            dialog.findViewById(R.id.tv_go).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(dialog.isFinishing());
            // The latest screen first: the guide over the system's notification settings.
            Intent guide = shadowOf(dialog).getNextStartedActivity();
            if (enabled) {
                assertNull(guide);
            } else {
                assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
            }
        }
    }
}
