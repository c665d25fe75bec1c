/*
 * Checks under Robolectric that the content SDK starts only once both the SDK info and the privacy
 * consent have been reported. It also checks that the started SDK fills the home screen's content
 * tabs and full-screen pages, and that a failing start is retried before the failure reaches the
 * callbacks. Before every test, startProcess resets the static state of ContentSdkInitializer and
 * QfqBaseInitializer by reflection, then creates androidx.startup's provider so the initializers
 * run as in a fresh process. startUp plays the two start-up reports, and waitFor pumps the main
 * looper while the SDK's worker thread finishes.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPSdk;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.sdk.main.HomeActivity;
import app.sdkinit.ContentSdkInitializer;
import callback.InitCallback;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The content feeds: the content SDK set up from assets/csj_content.json once the app's SDK info
 * and the privacy consent are in (QfqCsjContentInitializer, run by androidx.startup), and the
 * home's news, short video, live, drama and novel tabs showing the content widgets' items.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentFeedsTest {

    private Application app;

    /**
     * The process start: Robolectric keeps static state between tests, where a phone starts each
     * process afresh, and creates no content provider, where a phone creates androidx.startup's.
     */
    @Before
    public void startProcess() throws Exception {
        // Each field goes back to the value a freshly loaded class would hold. If a field is
        // renamed in ContentSdkInitializer, getDeclaredField throws here and every test in the
        // class fails before its body runs.
        app = RuntimeEnvironment.getApplication();
        ContentSdkInitializer content = ContentSdkInitializer.getInstance();
        set(content, "sdkEnabled", null);
        set(content, "initSuccess", null);
        set(content, "initState", -1);
        set(content, "retryCount", 0);
        set(content, "sdkInfo", null);
        set(content, "appContext", null);
        set(content, "config", null);
        ((List<?>) get(content, "callbacks")).clear();
        // A count left over from the retry test would make this test's SDK starts fail, so it is
        // zeroed with the rest of the process state.
        DPSdk.failingStarts = 0;
        set(null, QfqBaseInitializer.class, "privacyConfirmed", false);
        set(null, QfqBaseInitializer.class, "sdkInfo", null);
        ((List<?>) get(null, QfqBaseInitializer.class, "INITIALIZERS")).clear();
        set(null, AppInitializer.class, "sInstance", null);
        // Creating the provider is the step that runs the initializers, so it must come after all
        // the resets above. The authority copies the one androidx.startup's manifest entry
        // declares.
        ProviderInfo info = new ProviderInfo();
        info.authority = app.getPackageName() + ".androidx-startup";
        Robolectric.buildContentProvider(InitializationProvider.class).create(info);
    }

    /** What the app's SdkInitializer and PrivacyActivity report at start-up. */
    private void startUp() {
        // An app name and a channel are filled in, because an info without them is not kept: the
        // first test reports an empty QfqSdkInfo and finds nothing stored.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppName(app.getPackageName());
        info.setAppChannel("default");
        QfqBaseInitializer.notifySdkInitSuccess(info);
        QfqBaseInitializer.notifyPrivacyConfirm();
    }

    @Test
    public void contentSdkStartsFromTheAssetConfigOnceSdkInfoAndPrivacyConsentAreIn() {
        // This incomplete info must leave nothing stored under TEMP_QFQ_SDK_INFO, so only the full
        // info from startUp below can count.
        QfqBaseInitializer.notifySdkInitSuccess(new QfqSdkInfo());
        assertNull(QfqPreferencesUtil.getString(app, "TEMP_QFQ_SDK_INFO", null));

        startUp();
        // The stored string holds the app name that startUp set, which shows the complete info was
        // the one kept.
        assertTrue(QfqPreferencesUtil.getString(app, "TEMP_QFQ_SDK_INFO", null).contains(app.getPackageName()));
        Result result = new Result();
        // The callback is added only after both reports, and it must still be told of success.
        ContentSdkInitializer.getInstance().addCallback(result);
        waitFor(() -> result.success);
        // init.app_id of assets/csj_content.json
        assertEquals("0", AppLog.getAid());
    }

    @Test
    public void eachContentTabOfTheHomeShowsItsWidgetsItems() {
        // The finally block closes the phone, so a failed assertion still stops its server before
        // the next test.
        Phone phone = Phone.withServer();
        try {
            HomeActivity home = phone.home();

            // news, short video and live: a tap opens the full-screen page, and back leads home
            String[][] screens = {{"资讯", "资讯 1"}, {"短视频", "正在播放: 视频 1"}, {"直播", "直播 1"}};
            for (String[] tab : screens) {
                phone.tap(tab[0]);
                // For these three tabs the tap opens a new activity over the home, unlike the
                // drama and novel tabs below.
                assertNotSame(home, phone.top());
                waitFor(() -> phone.texts().contains(tab[1]));
                phone.back();
                // Back must return to the very same home instance, not a recreated one.
                assertSame(home, phone.top());
            }
            // drama: the tab's own page
            phone.tap("短剧");
            waitFor(() -> phone.texts().contains("短剧 1"));
            // novel: the novel page over the home
            phone.tap("小说");
            // The novel page is a Dialog, so its texts are read from the latest dialog's window
            // and not from the top activity.
            Dialog novels = ShadowDialog.getLatestDialog();
            assertTrue(Phone.texts(novels.getWindow().getDecorView()).contains("小说 1"));
            // Its rows take the dialog's theme: light text on its black.
            ViewGroup list = (ViewGroup) ((ViewGroup) novels.findViewById(android.R.id.content)).getChildAt(0);
            TextView row = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
            // Luminance runs from 0.0 for black to 1.0 for white, so a value above 0.5 means light
            // text.
            assertTrue(Color.luminance(row.getCurrentTextColor()) > 0.5f);
        } finally {
            phone.close();
        }
    }

    @Test
    public void screenOpenedBeforeTheSdkInfoWaitsForItThenShowsItsItems() {
        // The screen is opened before any start-up report has come in, so the content SDK has not
        // started.
        View screen = open(new Intent(app, NewsFullScreenActivity.class));
        // After one idle of the main looper the item must still be missing, because no SDK info
        // has arrived yet.
        idle();
        assertFalse(Phone.texts(screen).contains("资讯 1"));

        startUp();
        // The same decor view is read again: the screen fills in place once startUp runs, without
        // being reopened.
        waitFor(() -> Phone.texts(screen).contains("资讯 1"));
    }

    @Test
    public void failedSdkStartIsRetriedTenTimesThenReported() {
        startUp();
        // Eleven failing starts cover the first attempt plus ten retries, so every attempt fails
        // and the failure is reported.
        DPSdk.failingStarts = 11;
        Result result = new Result();
        ContentSdkInitializer.getInstance().addCallback(result);
        waitFor(() -> result.code == 400);
        // The counter reaching 0 shows that all eleven attempts were actually made before code 400
        // came back.
        assertEquals(0, DPSdk.failingStarts);
    }

    /**
     * Keeps the last outcome. The callbacks run on the main looper, and waitFor reads the fields
     * between looper idles.
     */
    private static class Result implements InitCallback {
        boolean success;
        int code;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
        }
    }

    private static View open(Intent intent) {
        // setup() creates, starts and resumes the activity. The decor view it returns lets later
        // reads see texts the activity adds after it opens.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get().getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> classOf(Intent intent) {
        try {
            // The intent must name an explicit component. A missing class becomes an
            // AssertionError, so the test fails without needing a throws clause.
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within the next 100 ms of Robolectric's paused
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The content SDK reads its config on a worker thread and answers on the main thread. */
    private static void waitFor(BooleanSupplier condition) {
        // Gives up after at most 300 rounds: about 3 s of real sleep and 30 s of looper time. The
        // sleep gives the worker thread room to finish.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A condition still false after the last round fails the test here, rather than letting it
        // go on with a timed-out state.
        assertTrue(condition.getAsBoolean());
    }

    private static Object get(Object target, String name) throws Exception {
        // The field is looked up on the target's runtime class, so a field declared only in a
        // superclass would not be found.
        return get(target, target.getClass(), name);
    }

    private static Object get(Object target, Class<?> type, String name) throws Exception {
        // getDeclaredField sees only fields declared on type itself. target is null for static
        // fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        set(target, target.getClass(), name, value);
    }

    private static void set(Object target, Class<?> type, String name, Object value) throws Exception {
        // setAccessible lets a private field be written, which is how the singletons' state is put
        // back between tests.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
