package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.callshow.dialog2.BaseCenterDialogFragment;
import app.module2.VirtualCallingModule;
import calling.style.activity.CallDetailActivity;
import calling.style.activity.CallPreviewActivity;
import calling.style.activity.StartTimePickerActivity;
import calling.style.activity.VirtualCallingStyleActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/** The fake incoming call: set up on its tab pages, it rings after its delay and can be answered. */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    /** A tab page of the fake-call module, as the tab bar creates it from its name. */
    private static Fragment page(AppCompatActivity host, String name) {
        VirtualCallingModule module = new VirtualCallingModule();
        module.setConfig(QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, name).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void fakeCallRingsAfterItsDelayWithTheNameAndTheChosenBell() {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // the bell page: the third bell is chosen
        Fragment bells = page(host, "VIRTUAL_CALLING_BELL");
        RecyclerView list = bells.requireView().findViewById(R.id.rv_content);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        // the call page: the caller's name through its dialog, then the default 5 s delay
        Fragment call = page(host, "VIRTUAL_CALLING");
        call.requireView().findViewById(R.id.ll_person).performClick();
        View dialog = ((BaseCenterDialogFragment) call.getChildFragmentManager()
                .findFragmentByTag("callPersonDialogFragment")).contentView;
        ((EditText) dialog.findViewById(R.id.et_content)).setText("张三");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("5秒", ((TextView) call.requireView().findViewById(R.id.tv_start_time)).getText().toString());
        call.requireView().findViewById(R.id.tv_begin_to_simulate).performClick();

        idle(4900);
        assertNull(shadowOf(host).peekNextStartedActivity());
        idle(100);
        Intent ring = shadowOf(host).getNextStartedActivity();
        assertEquals(CallDetailActivity.class.getName(), ring.getComponent().getClassName());

        CallDetailActivity screen = Robolectric.buildActivity(CallDetailActivity.class, ring).setup().get();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource(screen, Uri.parse("android.resource://" + screen.getPackageName()
                + "/" + R.raw.pub_call_show_digital_ringtone)), played.get(0));
    }

    @Test
    public void answeringTheFakeCallOfTheSecondPageStartsTheCallTimer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment settings = page(host, "VIRTUAL_CALLING_V2");
        RecyclerView operations = settings.requireView().findViewById(R.id.rv_operation);
        operations.findViewHolderForAdapterPosition(1).itemView.performClick();
        View dialog = ((BaseCenterDialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("callingUserInfo")).contentView;
        ((EditText) dialog.findViewById(R.id.et_name)).setText("李四");
        dialog.findViewById(R.id.tv_save).performClick();
        settings.requireView().findViewById(R.id.tv_start).performClick();
        idle(0);

        CallPreviewActivity screen = Robolectric.buildActivity(CallPreviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("李四", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        TextView timer = screen.findViewById(R.id.tv_time);
        assertEquals(View.INVISIBLE, timer.getVisibility());

        screen.findViewById(R.id.iv_answer).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals("00:00", timer.getText().toString());
        // one tick a second
        idle(1000);
        idle(1000);
        assertEquals("00:02", timer.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_preview2).getVisibility());
    }

    @Test
    public void startTimeAndStyleChosenOnTheirPagesComeBackAndTheCallUsesThem() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment call = page(host, "VIRTUAL_CALLING");

        call.requireView().findViewById(R.id.ll_start_time).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        StartTimePickerActivity times = Robolectric.buildActivity(StartTimePickerActivity.class, pick).setup().get();
        idle(0);
        RecyclerView timeList = times.findViewById(R.id.rv_content);
        timeList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick();
        assertEquals(2001, shadowOf(times).getResultCode());
        shadowOf(host).receiveResult(pick, 2001, shadowOf(times).getResultIntent());

        call.requireView().findViewById(R.id.ll_style).performClick();
        Intent style = shadowOf(host).getNextStartedActivity();
        VirtualCallingStyleActivity styles = Robolectric.buildActivity(VirtualCallingStyleActivity.class, style).setup().get();
        idle(0);
        RecyclerView styleList = styles.findViewById(R.id.rv_content);
        styleList.findViewHolderForAdapterPosition(2).itemView.performClick();
        styles.findViewById(R.id.tv_save).performClick();
        assertEquals(3001, shadowOf(styles).getResultCode());
        shadowOf(host).receiveResult(style, 3001, shadowOf(styles).getResultIntent());

        assertEquals("10秒", ((TextView) call.requireView().findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("来电样式3", ((TextView) call.requireView().findViewById(R.id.tv_style)).getText().toString());
        call.requireView().findViewById(R.id.tv_begin_to_simulate).performClick();
        idle(9900);
        assertNull(shadowOf(host).peekNextStartedActivity());
        idle(100);
        Intent ring = shadowOf(host).getNextStartedActivity();
        assertEquals(R.drawable.pub_call_show_style_03, ring.getIntExtra("styleBgId", 0));
    }

    @Test
    public void delayedCallOfTheSecondPageShowsItsTipAndTakesNoSecondTaskUntilItRings() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment settings = page(host, "VIRTUAL_CALLING_V2");
        RecyclerView operations = settings.requireView().findViewById(R.id.rv_operation);
        operations.findViewHolderForAdapterPosition(0).itemView.performClick();
        View dialog = ((BaseCenterDialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag("setCallingTime")).contentView;
        RecyclerView delays = dialog.findViewById(R.id.rv_time);
        idle(0);
        TextView thirtySeconds = delays.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_time);
        assertEquals("30秒后", thirtySeconds.getText().toString());
        ((View) thirtySeconds.getParent()).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();

        View start = settings.requireView().findViewById(R.id.tv_start);
        start.performClick();
        assertTrue(settings.getChildFragmentManager().findFragmentByTag("callingTip").isAdded());
        start.performClick();
        idle(29900);
        assertNull(shadowOf(host).peekNextStartedActivity());
        idle(100);
        assertEquals(CallPreviewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(host).peekNextStartedActivity());
    }
}
