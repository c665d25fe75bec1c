/*
 * Hosts FlashRingFragment in a bare AppCompatActivity, sets and saves its seek bars, switches it
 * on through the permission tip, and then drives the phone's call state. phoneWithATorch grants
 * the phone-state permissions, declares a camera flash, adds camera "0" and registers a torch
 * callback that counts each switch-on in lit. The blinking runs on the flash timer's own thread,
 * so the tests poll with real sleeps in await instead of only idling the looper. They read the
 * fragment's task and run count through FlashRingFragment's static accessors. Only what tv_sure
 * saved drives the ring; seek-bar moves after saving do not.
 */
package com.elmetix.sesameswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.callshow.dialog2.BaseCenterDialogFragment;
import app.dialer.search.FlashRingFragment;

/** Flash on ring: the saved blink settings light the torch when a call rings. */
@RunWith(RobolectricTestRunner.class)
public class FlashRingTest {

    /**
     * An atomic counter, because the torch is switched while the test thread reads the count.
     */
    private final AtomicInteger lit = new AtomicInteger();

    @Before
    public void phoneWithATorch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                // Only switch-ons are counted, so each blink adds one and turning the torch off
                // adds nothing.
                if (enabled) {
                    lit.incrementAndGet();
                }
            }
        }, null);
    }

    private static Fragment page(Fragment page) {
        // A bare host activity, so the fragment runs without the app's home screen around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow adds the view at once; idling then runs whatever the fragment posted while
        // being added.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Ticks the switch and answers its permission tip with the given button. */
    private static void tickSwitch(Fragment page, int answer) {
        page.requireView().findViewById(R.id.cb_flash_ring_status).performClick();
        // The permission tip is found by its tag; if it never opened, reading contentView throws
        // NullPointerException.
        View tip = ((BaseCenterDialogFragment) page.getChildFragmentManager().findFragmentByTag("permissionTip")).contentView;
        tip.findViewById(answer).performClick();
    }

    private static void callState(Fragment page, int state) {
        TelephonyManager telephony = (TelephonyManager) page.requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(state, "13800000000");
        // Idling delivers the new call state to the listeners on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls in real time every 20 ms for up to 10 s and does not fail when the time runs out; the
     * assertions after it do.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void savedSettingsBlinkTheTorchThatManyTimesWhenACallRings() throws Exception {
        FlashRingFragment page = (FlashRingFragment) page(FlashRingFragment.newInstance());
        View view = page.requireView();
        ((SeekBar) view.findViewById(R.id.seek_bar_flash_count)).setProgress(3);
        ((SeekBar) view.findViewById(R.id.seek_bar_flash_time)).setProgress(0);
        ((SeekBar) view.findViewById(R.id.seek_bar_flash_gap_time)).setProgress(1);
        // The labels show that the bars took the values: a count of 3, and 100 ms for both the
        // light time and the gap.
        assertEquals("3次", text(page, R.id.tv_flash_count_value));
        assertEquals("100ms", text(page, R.id.tv_flash_time_value));
        assertEquals("100ms", text(page, R.id.tv_flash_gap_time_value));
        // Saving stores these values; the count bar moved afterwards must not change the ring.
        view.findViewById(R.id.tv_sure).performClick();
        // moved after saving: the ring uses what was saved
        ((SeekBar) view.findViewById(R.id.seek_bar_flash_count)).setProgress(8);

        // switching on goes through the permission tip
        tickSwitch(page, R.id.tv_go_setting);

        callState(page, TelephonyManager.CALL_STATE_RINGING);
        // blinks 200 ms apart on the flash timer's own thread; its run after the last one stops it
        await(() -> FlashRingFragment.getFiredCount(page) > 3);
        // Three switch-ons, the saved count, not the 8 set after saving.
        assertEquals(3, lit.get());
    }

    @Test
    public void answeringTheCallStopsTheBlinking() throws Exception {
        FlashRingFragment page = (FlashRingFragment) page(FlashRingFragment.newInstance());
        // one blink a second
        ((SeekBar) page.requireView().findViewById(R.id.seek_bar_flash_gap_time)).setProgress(9);
        page.requireView().findViewById(R.id.tv_sure).performClick();
        tickSwitch(page, R.id.tv_go_setting);

        callState(page, TelephonyManager.CALL_STATE_RINGING);
        // Waits for the first blink, so the timer is running when the call is answered.
        await(() -> lit.get() == 1);
        callState(page, TelephonyManager.CALL_STATE_OFFHOOK);
        // Going off-hook clears the flash task at once, before any further run.
        assertNull(FlashRingFragment.getFlashTask(page));
        // 1.2 s is longer than the one-second gap, so a blink still scheduled would have raised
        // the count.
        Thread.sleep(1200);
        assertEquals(1, lit.get());
    }

    @Test
    public void cancellingThePermissionTipLeavesTheSwitchOffAndARingDark() {
        FlashRingFragment page = (FlashRingFragment) page(FlashRingFragment.newInstance());
        page.requireView().findViewById(R.id.tv_sure).performClick();
        // Cancelling the tip must keep both the switch and the stored flag off.
        tickSwitch(page, R.id.tv_cancel);

        assertFalse(((CheckBox) page.requireView().findViewById(R.id.cb_flash_ring_status)).isChecked());
        // The flag is read straight from MMKV's default store, the value the ring handling reads.
        assertFalse(MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false));
        callState(page, TelephonyManager.CALL_STATE_RINGING);
        // With the switch off, ringing starts no flash task.
        assertNull(FlashRingFragment.getFlashTask(page));
    }
}
