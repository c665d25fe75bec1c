/*
 * Drives the fake-call feature end to end on a Phone that startApp starts against the local server
 * and leads to the home screen, and that stop closes after each test. Each test selects a tab by
 * its title and then takes that tab's page from the home's page view by module key, so a tap and
 * its lookup must name the same tab. Dialogs are reached through their content view by fragment
 * tag. Time passes only through Phone's tap, which settles for 2 s, and waitFor, so every delay
 * asserted is measured on the app's clock. stop also clears the static KEY_TIMES map of
 * QfqFunctionUtil, so nothing one test records there reaches the next.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.callshow.dialog2.BaseCenterDialogFragment;
import app.sdk.main.HomeActivity;
import calling.style.activity.CallDetailActivity;
import calling.style.activity.CallPreviewActivity;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The fake incoming call, set up on its home tabs (虚拟来电 with its bell tab 来电铃声, and the
 * second page 模拟来电): it rings after its delay with the name, bell and style chosen, and can
 * be answered.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    private Phone phone;
    private HomeActivity home;

    @Before
    public void startApp() {
        phone = Phone.withServer();
        home = phone.home();
    }

    @After
    public void stop() {
        // Closing first ends every screen and the server; only then is the static map emptied.
        phone.close();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(QfqFunctionUtil.class, "KEY_TIMES")).clear();
    }

    /** Taps the home's tab with this title: the page of the module the tab config names. */
    private Fragment tab(String title, String module) {
        phone.tap(title);
        // The tap only selects the tab, and the fragment comes from the page view by key, so a
        // title that selects another tab than the key names returns a page that is not on screen.
        return home.pageView.getModuleByKey(module).getFragment();
    }

    /** The dialog a page opened (its window is the dialog's own, so its views are clicked). */
    private static View dialog(Fragment page, String tag) {
        // With no fragment under the tag, the cast passes on null and reading contentView throws
        // NullPointerException, so a dialog that never opened fails here.
        return ((BaseCenterDialogFragment) page.getChildFragmentManager().findFragmentByTag(tag)).contentView;
    }

    @Test
    public void fakeCallRingsAfterTheChosenDelayWithTheNameBellAndStyle() {
        // Sources are recorded in the order they are prepared, so the list shows how many times a
        // bell started and which one.
        List<DataSource> played = new ArrayList<>();
        // This replaces the looping-clip provider that Phone.withServer set in startApp, for this
        // test only: every clip is one second long and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // the bell tab: the third bell is chosen
        Fragment bells = tab("来电铃声", "VIRTUAL_CALLING_BELL");
        RecyclerView list = bells.requireView().findViewById(R.id.rv_content);
        phone.tap(list.findViewHolderForAdapterPosition(2).itemView);

        // the call tab: the caller's name through its dialog, the start time and style on their screens
        Fragment call = tab("虚拟来电", "VIRTUAL_CALLING");
        // Before anything is chosen, the tab shows its default start time.
        assertEquals("5秒", ((TextView) call.requireView().findViewById(R.id.tv_start_time)).getText().toString());
        phone.tap(call.requireView().findViewById(R.id.ll_person));
        // The name dialog's views sit in the dialog's own window, so they are clicked directly
        // instead of through Phone.tap.
        View person = dialog(call, "callPersonDialogFragment");
        ((EditText) person.findViewById(R.id.et_content)).setText("张三");
        person.findViewById(R.id.tv_confirm).performClick();
        phone.tap(call.requireView().findViewById(R.id.ll_start_time));
        // The start-time list opens as a screen of its own, so it is found on the top screen
        // rather than on the tab.
        RecyclerView times = phone.top().findViewById(R.id.rv_content);
        // The second row is the choice that the tab later shows as 10秒.
        phone.tap(times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select));
        phone.tap(call.requireView().findViewById(R.id.ll_style));
        RecyclerView styles = phone.top().findViewById(R.id.rv_content);
        // The third style is the one that reads 来电样式3 and hands pub_call_show_style_03 to the call
        // screen.
        phone.tap(styles.findViewHolderForAdapterPosition(2).itemView);
        // Saving finishes the style screen, and Phone.follow pops it, so home is on top again.
        phone.tap(phone.top().findViewById(R.id.tv_save));
        assertSame(home, phone.top());
        assertEquals("10秒", ((TextView) call.requireView().findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("来电样式3", ((TextView) call.requireView().findViewById(R.id.tv_style)).getText().toString());

        // a tap lets 2 s pass; the call comes 10 s after the tap, give or take a frame or two
        phone.tap(call.requireView().findViewById(R.id.tv_begin_to_simulate)).waitFor(Duration.ofMillis(7800));
        assertSame(home, phone.top());
        // 400 ms more makes 10.2 s, past the delay, so the call screen must be up.
        phone.waitFor(Duration.ofMillis(400));
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof CallDetailActivity);
        assertEquals("张三", ((TextView) phone.top().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.pub_call_show_style_03, phone.top().getIntent().getIntExtra("styleBgId", 0));
        // Exactly one bell was prepared, and it is the third bell's raw resource, addressed by
        // package name and resource id.
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource(phone.top(), Uri.parse("android.resource://" + phone.top().getPackageName()
                + "/" + R.raw.pub_call_show_digital_ringtone)), played.get(0));
    }

    @Test
    public void delayedCallOfTheSecondPageTakesNoSecondTaskRingsAndStartsTheCallTimerWhenAnswered() {
        // The second page lists its settings as rows of an operation list; each row opens a dialog
        // under its own tag.
        Fragment settings = tab("模拟来电", "VIRTUAL_CALLING_V2");
        RecyclerView operations = settings.requireView().findViewById(R.id.rv_operation);
        phone.tap(operations.findViewHolderForAdapterPosition(0).itemView);
        View delay = dialog(settings, "setCallingTime");
        // The delay dialog's second row must read 30秒后, which the timing below relies on.
        TextView thirtySeconds = ((RecyclerView) delay.findViewById(R.id.rv_time))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_time);
        assertEquals("30秒后", thirtySeconds.getText().toString());
        ((View) thirtySeconds.getParent()).performClick();
        delay.findViewById(R.id.tv_sure).performClick();
        // The second operation row opens the caller dialog, where the name is saved.
        phone.tap(operations.findViewHolderForAdapterPosition(1).itemView);
        View user = dialog(settings, "callingUserInfo");
        ((EditText) user.findViewById(R.id.et_name)).setText("李四");
        user.findViewById(R.id.tv_save).performClick();

        // the first start shows its tip; a second start, once the tip is closed, adds no task
        View start = settings.requireView().findViewById(R.id.tv_start);
        phone.tap(start);
        // Closing the tip here is a plain click without settling, so no extra time passes before
        // the second start.
        dialog(settings, "callingTip").findViewById(R.id.tv_save).performClick();
        // This second start is refused with a toast, and it must not add a second call.
        phone.tap(start);
        // The toast's own view holds its text.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("请勿重复添加任务", String.valueOf(((TextView) toast.findViewById(android.R.id.message)).getText()));
        // Worked timing from the first start: that tap's 2 s, the second tap's 2 s and 25.9 s make
        // 29.9 s, just under the 30 s delay.
        phone.waitFor(Duration.ofMillis(25900));
        assertSame(home, phone.top());
        // 100 ms more reaches 30 s, and the preview screen comes up.
        phone.waitFor(Duration.ofMillis(100));
        Activity screen = phone.top();
        assertTrue(String.valueOf(screen), screen instanceof CallPreviewActivity);
        assertEquals("李四", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        TextView timer = screen.findViewById(R.id.tv_time);
        // Until the call is answered, the call timer stays hidden.
        assertEquals(View.INVISIBLE, timer.getVisibility());

        // It rings a moment before it is answered.
        phone.waitFor(Duration.ofMillis(500)).tap(screen.findViewById(R.id.iv_answer));
        // Answering shows the timer, and the tap's settle has run it to one second.
        assertEquals(View.VISIBLE, timer.getVisibility());
        // one tick a second
        assertEquals("00:01", timer.getText().toString());
        // Another second on the app's clock moves the timer by exactly one tick.
        phone.waitFor(Duration.ofSeconds(1));
        assertEquals("00:02", timer.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_preview2).getVisibility());
        // The answered call stays on top; it is not finished by the timer.
        assertSame(screen, phone.top());
    }
}
