/*
 * Drives an incoming-call flash alert: seek bars edit a working FlashBean, which can be previewed,
 * saved as the global flash pattern, or stored as the pattern for one chosen contact, all kept as
 * JSON in the default MMKV store. Turning the checkbox on goes through a tip dialog and a runtime
 * request for phone-state and call-log access, then registers a call-state listener (plus, on API
 * 31 and later, a phone-state broadcast receiver). When a call rings, the incoming number is
 * matched against the contacts provider's phone rows through a loader; a match with the stored
 * contact uses that contact's pattern, and anything else falls back to the global one. The chosen
 * pattern runs as a repeating TimerTask that calls the controller's toggleFlashOff and posts a
 * turnOff, and any non-ringing state cancels it.
 */
package app.dialer.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import app.model.bean.ContactBean;
import app.model.bean.FlashBean;
import app.dialer.main.receiver.PhoneStateReceiver;
import app.callshow.dialog.PermissionTipDialog;
import app.dialer.show.SelectContactsActivity;
import app.core.FlashlightController;
import app.ui.base.BaseFragment;
import app.permission2.PermissionHelper;
import telephony.CallStateListener;
import telephony.LegacyCallStateListener;
import telephony.TelephonyStateCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * findViewById, getApplicationContext and the handler field used below are not Fragment members,
 * so they come from BaseFragment; getContentLayoutId and onCreateView(Bundle) override its
 * methods.
 */
public class FlashRingFragment extends BaseFragment {

    private static final String TAG = FlashRingFragment.class.getSimpleName();
    /**
     * Request code for SelectContactsActivity; onActivityResult stores the working pattern only
     * when that activity returns result code 4001.
     */
    private static final int REQUEST_CODE_PICK_CONTACT = 4000;
    /**
     * Request code used when the settings screen is opened after READ_CONTACTS is permanently
     * denied; on return the grant is checked again. The call-permission settings screen uses the
     * literal 2000 instead.
     */
    private static final int REQUEST_CODE_CONTACTS_PERMISSION = 5000;

    /**
     * Set while a contact lookup is in flight and set back to null when its load finishes, so a
     * non-null value means a loader with loaderId may still exist.
     */
    private LoaderManager loaderManager;
    /**
     * One id is shared by every lookup, so starting a new lookup destroys the previous one rather
     * than running two.
     */
    private int loaderId = 11;

    private CheckBox flashRingCheckBox;
    private TextView flashCountView;
    private TextView flashTimeValue;
    private TextView flashGapTimeValue;


    private LinearLayout specifyContactsLayout;
    private SeekBar flashCountSeekBar;
    private SeekBar flashTimeSeekBar;
    private SeekBar flashGapTimeSeekBar;

    /**
     * Created in initState and turned off in onDestroy; the flash task reaches it through
     * getFlashController.
     */
    private FlashlightController flashController;
    private TelephonyManager telephonyManager;
    /**
     * Only one of these two is set, chosen by API level in registerTelephonyListener; a non-null
     * value doubles as the already-registered flag that blocks a second registration.
     */
    private TelephonyStateCallback telephonyStateCallback;
    private LegacyCallStateListener legacyCallStateListener;

    private PhoneStateReceiver phoneStateReceiver;
    /**
     * The stored contact chosen for a special pattern, parsed again from MMKV on each lookup and
     * compared by raw contact id in onLoadFinished.
     */
    private ContactBean contactFlashConfig;
    /**
     * At most one flash task runs at a time, because startFlashing cancels the old task before
     * scheduling a new one. The timer is set to null whenever it is cancelled, since a cancelled
     * java.util.Timer rejects further schedule calls, and firedCount counts runs of the current
     * task only.
     */
    private TimerTask flashTask;
    private Timer timer;
    private int firedCount = 0;

    private TextView sureView;
    private TextView previewView;
    /**
     * The working pattern edited by the seek bars and shown by updateLabels; it is not persisted
     * until the save button or a contact pick stores it.
     */
    private FlashBean flashConfig;
    /**
     * Shared by both registration paths in registerTelephonyListener, which wrap it for the API
     * level in use.
     */
    private CallStateListener callStateListener = new CallStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // State 1 is TelephonyManager.CALL_STATE_RINGING. Flashing starts only while the
            // checkbox is checked, so unchecking it stops new alerts without unregistering
            // anything.
            if (state == 1) {
                markTime(8262589542496243843L, 2170607214682644512L, -4942133706230332997L);
                Log.e(TAG, "incomingNumber--->" + incomingNumber);
                if (flashRingCheckBox.isChecked()) {
                    // With no number there is nothing to match against a contact, so the global
                    // pattern is used.
                    if (StringUtils.isEmpty(incomingNumber)) {
                        stageName(true, "kyxaqxr", 0.6049387982506158, 488055562144939872L);
                        loadSavedConfig();
                    } else {
                        checkSpecifyContact(incomingNumber);
                    }
                }
            } else {
                // Idle and off-hook both land here. cancelFlashTasks stops future runs; a turn-off
                // already posted by the last run still executes on the handler.
                stateLabel("ulxjckv", false);
                Log.e(TAG, "暂停闪光任务，关闭闪光灯");
                cancelFlashTasks();
            }

            stageName(true, "punrygkehf", 0.9523812260159021, -523818182993386530L);
        }

        public static String stateLabel(String s, boolean z) {
            return "boqmmmxp";
        }

        public static double ratio() {
            return 0.6672334004182633;
        }

        public static String codeName(int i) {
            return "ymi";
        }

        public static void markTime(long l, long l1, long l2) {

        }

        public static String stageName(boolean z, String s, double d, long l) {
            return "jwvweich";
        }
    };

    /**
     * Created on first use and reused; its callback is set only at creation and receives the tip
     * type back, so one dialog serves both the call-permission and the contacts prompts.
     */
    private PermissionTipDialog permissionTipFragment;

    public FlashRingFragment() {
        notePhase(753045607);
        notePhase(335646433);
    }

    // No-op marker.
    public static void notePhase(int i) {

    }

    /**
     * These static accessors give the anonymous callbacks and the timer task access to the
     * fragment's private state; each one reads, writes or forwards to the matching member.
     */
    public static Timer setTimer(FlashRingFragment fragment, Timer timer) {
        fragment.timer = timer;
        return timer;
    }

    /**
     * Decides which pattern a ringing number gets. Without a stored contact it goes straight to
     * the global pattern; otherwise it loads every phone row from the contacts provider (no
     * selection, no sort) and leaves the matching to onLoadFinished, so the result arrives
     * asynchronously.
     */
    private void checkSpecifyContact(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            return;
        }
        notePhase(1767902771);
        String contactsConfig = MMKV.defaultMMKV().decodeString("specify_contacts_data");
        if (StringUtils.isEmpty(contactsConfig)) {
            loadSavedConfig();
            return;
        }
        notePhase(-2143454929);
        // Parsed on every call, so a contact picked since the last ring is seen.
        contactFlashConfig = GsonUtils.fromJson(contactsConfig, ContactBean.class);
        String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = null;
        queryContacts(projection, selection, selectionArgs, sortOrder, phoneNumber);
    }

    public static void onCallPermissionsGranted(FlashRingFragment fragment) {
        fragment.enableFlashRing();
    }

    /**
     * Starts the global pattern saved under flash_ring_data; when nothing has been saved yet, the
     * call rings without flashing.
     */
    private void loadSavedConfig() {
        String flashData  = MMKV.defaultMMKV().decodeString("flash_ring_data");
        notePhase(-1713225948);
        if (!StringUtils.isEmpty(flashData)) {
            startFlashing(GsonUtils.fromJson(flashData, FlashBean.class));
        }

        notePhase(-1186468913);
    }

    public static void loadSavedConfigFor(FlashRingFragment fragment) {
        fragment.loadSavedConfig();
    }

    public static void refreshDisplay(FlashRingFragment fragment) {
        fragment.updateLabels();
    }

    public static ContactBean getContactConfig(FlashRingFragment fragment) {
        return fragment.contactFlashConfig;
    }

    public static void handleNumberFor(FlashRingFragment fragment, String s) {
        fragment.checkSpecifyContact(s);
    }

    /**
     * Runs after setupListeners, so setChecked(true) on an unchecked box goes through
     * onFlashCheckChanged and shows the call-permission tip again; confirming it finds both
     * permissions held and calls enableFlashRing, which is what registers the call listener for
     * this fragment instance.
     */
    private void initState() {
        flashController = new FlashlightController();
        // A fresh FlashBean carries the bean's defaults; the seek bars are not set from any saved
        // pattern, and updateLabels below shows these defaults.
        flashConfig = new FlashBean();
        notePhase(933404082);
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        updateLabels();
        notePhase(13221833);
        boolean isFlashRingOn = MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false);
        // Both permissions must still be held; the persisted on flag alone does not re-check the
        // box.
        boolean isCallPermissionGroup = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        if (isFlashRingOn && isCallPermissionGroup) {
            flashRingCheckBox.setChecked(true);
        }

        notePhase(-324386996);
    }

    public static void applyConfig(FlashRingFragment fragment, FlashBean config) {
        fragment.startFlashing(config);
    }

    public static void cancelFlashTasksFor(FlashRingFragment fragment) {
        fragment.cancelFlashTasks();
    }

    /**
     * Checking the box persists nothing yet: the flag is written true only by enableFlashRing once
     * the permissions are confirmed, while unchecking writes false at once.
     */
    private void onFlashCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            notePhase(-306526576);
            showPermissionTip("使用来电闪光功能,需要读取来电状态和查看电话日志权限,请允许授权", 1);
        } else {
            MMKV.defaultMMKV().encode("flash_ring_is_on", false);
        }

        notePhase(-911661779);
    }

    private void showContactsTip() {
        showPermissionTip("使用设置指定联系人功能，需要获取通讯录权限，请允许授权", 2);
    }

    /**
     * Runs the working pattern as it stands on the seek bars, without saving it.
     */
    private void previewFlash() {
        startFlashing(flashConfig);
    }

    /**
     * Must run first in onCreateView, because setupListeners, initState and updateLabels
     * dereference these views.
     */
    private void findViews() {
        flashRingCheckBox = (CheckBox) findViewById(R.id.cb_flash_ring_status);
        notePhase(-2055607942);
        flashCountView = (TextView) findViewById(R.id.tv_flash_count_value);
        flashTimeValue = (TextView) findViewById(R.id.tv_flash_time_value);
        flashGapTimeValue = (TextView) findViewById(R.id.tv_flash_gap_time_value);
        previewView = (TextView) findViewById(R.id.tv_preview);
        notePhase(567129866);
        sureView = (TextView) findViewById(R.id.tv_sure);
        specifyContactsLayout = (LinearLayout) findViewById(R.id.ll_set_specify_contacts);
        flashCountSeekBar = (SeekBar) findViewById(R.id.seek_bar_flash_count);
        flashTimeSeekBar = (SeekBar) findViewById(R.id.seek_bar_flash_time);
        notePhase(-1936046403);
        flashGapTimeSeekBar = (SeekBar) findViewById(R.id.seek_bar_flash_gap_time);

    }

    /**
     * Post-increment, so it returns the count before adding one; the timer task ignores the result
     * and reads the new value with getFiredCount.
     */
    public static int incrementFiredCount(FlashRingFragment fragment) {
        return fragment.firedCount++;
    }

    public static TimerTask getFlashTask(FlashRingFragment fragment) {
        return fragment.flashTask;
    }

    /**
     * Times are stored in tenths of a second and shown multiplied by 100 as milliseconds: a flash
     * time of 3 and a gap of 2 display as 300 and 200. Called after every seek-bar change and once
     * from initState.
     */
    private void updateLabels() {
        FlashBean value = flashConfig;
        flashCountView.setText(String.format(getString(R.string.pub_call_show_count), value.getFlashCount()));
        notePhase(697400238);
        flashTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), value.getFlashTime() * 100));
        flashGapTimeValue.setText(String.format(getString(R.string.pub_call_show_ms), value.getFlashGapTime() * 100));
    }

    /**
     * Opens the contact picker directly when READ_CONTACTS is held; otherwise it requests the
     * permission and opens the picker from onGranted.
     */
    private void requestContactsPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            notePhase(858286227);
            openContactPicker();
        } else {
            // Read before the request, because the rationale answer can change once the request
            // completes; onDenied uses it to decide whether to send the user to settings.
            boolean shouldShowReadContactsPermission = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
            PermissionUtils readPhoneStatePermissionUtils = PermissionUtils.permission(Manifest.permission.READ_CONTACTS)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                            openContactPickerFor(FlashRingFragment.this);
                            grantedRatio(true);
                        }

                        @Override
                        public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                            // A plain denial does nothing more; only a permanent denial with no
                            // rationale pending beforehand opens settings, whose return is handled
                            // under REQUEST_CODE_CONTACTS_PERMISSION.
                            if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                                if (!shouldShowReadContactsPermission) {
                                    deniedRatio(0.42440784F, 0.16414231F, 0.07231170507279594, false);
                                    PermissionHelper.getInstance().openSettingsForFragment(FlashRingFragment.this, REQUEST_CODE_CONTACTS_PERMISSION);
                                }
                            }
                        }

                        public static double grantedRatio(boolean z) {
                            return 0.09494311814141931;
                        }

                        public static long deniedSalt(long l, String s) {
                            return -5889684362066350970L;
                        }

                        public static double deniedRatio(float f, float f1, double d, boolean z) {
                            return 0.6346356279860844;
                        }
                    });
            notePhase(1811386723);
            readPhoneStatePermissionUtils.request();
        }
    }

    public static void requestContacts(FlashRingFragment fragment) {
        fragment.requestContactsPermission();
    }

    /**
     * Entry point for numbers from the phone-state receiver. If the call-state listener also
     * handles the same ringing call, a lookup may run twice; queryContacts and startFlashing each
     * replace their earlier work, so the flashes restart rather than stack.
     */
    private void onPhoneNumber(String phoneNumber) {
        Log.e(TAG, "phoneNumber--->" + phoneNumber);
        if (flashRingCheckBox.isChecked() && !StringUtils.isEmpty(phoneNumber)) {
            notePhase(-1795645752);
            checkSpecifyContact(phoneNumber);
        }
    }

    /**
     * Runs the query through a CursorLoader on loaderId; the callbacks capture the projection and
     * the number, so each lookup needs a fresh loader.
     */
    private void queryContacts(String[] projection, String selection, String[] selectionArgs, String sortOrder, String number) {
        // initLoader would reuse an existing loader with the same id and its loaded data instead
        // of running a new query, so any earlier loader is destroyed first.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }

        notePhase(-1833424244);
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only loaderId is ever requested here.
                if (id == loaderId) {
                    stagePulse(309143352, true);
                    return new CursorLoader(FlashRingFragment.this.getApplicationContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection, selection, selectionArgs, sortOrder);
                }

                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null cursor returns before both the global fallback and the loader cleanup
                // below.
                if (cursor == null) {
                    return;
                }

                labelOf("epsb", -1851379971, -1283333203);
                Log.e(TAG, "onLoadFinished");
                boolean isNumberExist = false;
                // Scans every phone row; a contact with several numbers appears once per number,
                // and the first row that matches both number and raw contact id wins.
                while (cursor.moveToNext()) {
                    stepLog(1166305967, "uqep", 0.4293943F);
                    int rawContactIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    stagePulse(-1937836151, false);
                    String rawContactId2 = cursor.getString(rawContactIdIndex);
                    String phoneNumber = cursor.getString(numberIndex);
                    // Spaces and underscores are removed before comparing, so a stored "555 0100"
                    // becomes "5550100" and matches that incoming number; dashes, brackets or a
                    // leading "+" have to match the incoming number exactly.
                    if (!StringUtils.isEmpty(phoneNumber)) {
                        phoneNumber = phoneNumber.replaceAll(" ", "").replaceAll("_", "");
                    }

                    Log.e(TAG, "number--->" + phoneNumber);
                    stepLog(1694965503, "kmp", 0.29927617F);
                    // A matching number is not enough: the row must also belong to the stored
                    // contact's raw contact id.
                    if (getContactConfig(FlashRingFragment.this) != null && number.equals(phoneNumber)) {
                        String rawContactIdConfig = getContactConfig(FlashRingFragment.this).getRawContactId();
                        if (!StringUtils.isEmpty(rawContactId2) && rawContactId2.equals(rawContactIdConfig)) {
                            stepLog(-1911369397, "neou", 0.79010075F);
                            String contactsConfig = MMKV.defaultMMKV().decodeString("specify_contacts_flash_ring_data");
                            // With no per-contact pattern stored, this row is skipped and scanning
                            // continues, which ends in the global fallback.
                            if (StringUtils.isEmpty(contactsConfig)) {
                                continue;
                            }

                            FlashBean contactConfig = GsonUtils.fromJson(contactsConfig, FlashBean.class);
                            if (contactConfig != null) {
                                flushLog();
                                isNumberExist = true;
                                // Start the contact's pattern and stop scanning; isNumberExist
                                // suppresses the global fallback below.
                                applyConfig(FlashRingFragment.this, contactConfig);
                                break;
                            }
                        }
                    }
                }

                flushLog();
                // Any outcome without a usable per-contact pattern falls back to the global one.
                if (!isNumberExist) {
                    loadSavedConfig();
                }

                // Destroy the finished loader and clear the field so the next lookup starts from a
                // new loader.
                if (getLoaderManager(FlashRingFragment.this) != null) {
                    stepLog(1440368311, "fpg", 0.5454868F);
                    getLoaderManager(FlashRingFragment.this).destroyLoader(getLoaderId(FlashRingFragment.this));
                    setLoaderManager(FlashRingFragment.this, null);
                }
            }

            public static void flushLog() {
            }

            public static float stepLog(int i, String s, float f) {
                return 0.7772492F;
            }

            public static void stagePulse(int i, boolean z) {

            }

            public static String labelOf(String s, int i, int i1) {
                return "nqp";
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * Registers the call-state listener once; enableFlashRing may call this repeatedly, and the
     * non-null checks turn later calls into no-ops. On API 31 and later the TelephonyCallback path
     * is used together with a receiver for ACTION_PHONE_STATE_CHANGED, whose listener passes an
     * incoming number to onPhoneNumber; older versions use the PhoneStateListener path.
     */
    private void registerTelephonyListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notePhase(1809563890);
            if (telephonyStateCallback != null) {
                return;
            }
            registerPhoneStateReceiver();
            telephonyStateCallback = new TelephonyStateCallback(callStateListener);
            notePhase(1225592229);
            // Callbacks run on the main thread's executor, so the checkbox reads in
            // callStateListener happen on the UI thread.
            telephonyManager.registerTelephonyCallback(getContext().getMainExecutor(), telephonyStateCallback);
        } else {
            if (legacyCallStateListener != null) {
                return;
            }
            legacyCallStateListener = new LegacyCallStateListener(callStateListener);
            notePhase(1840455131);
            // LISTEN_CALL_STATE delivers the ringing and idle transitions; onDestroy undoes it
            // with LISTEN_NONE.
            telephonyManager.listen(legacyCallStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

    }

    /**
     * Wires the controls to the working FlashBean; each seek-bar change updates one field and
     * refreshes the labels. Must run after findViews and before initState.
     */
    private void setupListeners() {
        flashRingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onFlashCheckChanged(buttonView, isChecked));
        QfqFunctionUtil.setClickEvent(previewView, () -> previewFlash());
        notePhase(1566064299);
        QfqFunctionUtil.setClickEvent(sureView, () -> saveFlashConfig());
        QfqFunctionUtil.setClickEvent(specifyContactsLayout, () -> showContactsTip());
        flashCountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "count--->" + progress);
                spare(5708058209742224399L, -1076256263);
                if (flashConfig != null) {
                    // The count is taken as-is, so progress 0 means the task stops on its first
                    // run without flashing.
                    flashConfig.setFlashCount(progress);
                }

                updateLabels();
            }

            public static int mix(double d, int i, float f) {
                return -1030505523;
            }

            public static long seed() {
                return -1889014238865821413L;
            }

            public static float weight(long l, String s, double d) {
                return 0.6473869F;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public static int offset(int i) {
                return -28519243;
            }

            public static long spare(long l, int i) {
                return -3897880268013885128L;
            }
        });
        notePhase(-870280269);
        flashTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "time--->" + progress);
                recordStep(0.15221846f, false, true, 6222951509603375990L);
                if (flashConfig != null) {
                    // Offset by one so the flash time is at least 1 (100 ms): progress 0 stores 1,
                    // progress 4 stores 5 (500 ms). For seek-bar values this also keeps the timer
                    // period in startFlashing above zero.
                    flashConfig.setFlashTime(progress + 1);
                }

                updateLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public static long recordStep(float f, boolean z, boolean z1, long l) {
                return -4556746431116169346L;
            }
        });
        notePhase(864536589);
        flashGapTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG, "gapTime--->" + progress);
                recordGap(0.17100298f, 0.6825855136800186, 0.6557896843911182, "rahlgsak");
                if (flashConfig != null) {
                    // The gap is taken as-is; with 0, the next flash starts just as the previous
                    // one's turn-off is due.
                    flashConfig.setFlashGapTime(progress);
                }

                updateLabels();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public static boolean check(int i, double d) {
                return true;
            }

            public static double scale(String s, long l) {
                return 0.035599960680759546;
            }

            public static float recordGap(float f, double d, double d1, String s) {
                return 0.831185F;
            }

            public static int phase() {
                return -599615774;
            }

            public static boolean flag(boolean z, long l, long l1, long l2) {
                return true;
            }
        });
        notePhase(522659966);
    }

    /**
     * Stops the repeating flash task and discards the timer; it does nothing when neither is set.
     */
    private void cancelFlashTasks() {
        if (timer != null) {
            notePhase(-358653819);
            timer.cancel();
            timer = null;
        }
        if (flashTask != null) {
            notePhase(1979735553);
            flashTask.cancel();
            flashTask = null;
        }
    }

    /**
     * The receiver's listener forwards each reported number to onPhoneNumber, which applies the
     * checkbox and empty-number checks.
     */
    private void registerPhoneStateReceiver() {
        phoneStateReceiver = new PhoneStateReceiver();
        notePhase(2066147019);
        phoneStateReceiver.setListener(incomingNumber -> onPhoneNumber(incomingNumber));
        IntentFilter intentFilter = new IntentFilter();
        notePhase(-1792731701);
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        getContext().registerReceiver(phoneStateReceiver,intentFilter);
        notePhase(281857349);
    }

    public static LoaderManager setLoaderManager(FlashRingFragment fragment, LoaderManager manager) {
        fragment.loaderManager = manager;
        return manager;
    }

    /**
     * Errors from unregistering, such as a receiver that is not registered, are printed and
     * ignored.
     */
    private void unregisterReceiver() {
        if (phoneStateReceiver != null) {
            try {
                getContext().unregisterReceiver(phoneStateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            notePhase(727187400);
        }

    }

    /**
     * Runs a pattern as a repeating timer task. With count 5, flash time 3 and gap 2, the period
     * is (3+2)*100 = 500 ms; the runs at 0, 500, 1000, 1500 and 2000 ms each flash for 300 ms, and
     * the sixth run at 2500 ms sees firedCount 6 > 5 and stops the task and the timer.
     */
    private void startFlashing(FlashBean config) {
        if (config == null) {
            return;
        }
        // A timer left from an earlier start is reused; a null one was cancelled or never made.
        if (timer == null) {
            notePhase(211847361);
            timer = new Timer();
        }
        // Cancelling the previous task first keeps a new start, such as a preview during a ring,
        // from running two patterns on one timer.
        if (flashTask != null) {
            flashTask.cancel();
            notePhase(-1043615155);
            flashTask = null;
        }

        firedCount = 0;
        flashTask = new TimerTask() {
            private void turnOffFlash() {
                if (getFlashController(FlashRingFragment.this) != null) {
                    logLabel("bivbuuo", true, 7427194233065799708L);
                    getFlashController(FlashRingFragment.this).turnOff();
                }
            }

            @Override
            public void run() {
                Log.e(TAG, "count--->" + getFiredCount(FlashRingFragment.this));
                incrementFiredCount(FlashRingFragment.this);
                // The run that pushes firedCount past the count ends the pattern, so the flash
                // fires getFlashCount times; the timer is cancelled and nulled so the next
                // startFlashing creates a new one.
                if (getFiredCount(FlashRingFragment.this) > config.getFlashCount() && getFlashTask(FlashRingFragment.this) != null) {
                    shouldStop();
                    getFlashTask(FlashRingFragment.this).cancel();
                    if (FlashRingFragment.this.timer != null) {
                        FlashRingFragment.this.timer.cancel();
                    }
                    setTimer(FlashRingFragment.this, null);
                    return;
                }

                // The flash is touched only when the controller reports a flash unit; the delayed
                // turn-off is posted either way.
                if (getFlashController(FlashRingFragment.this) != null && getFlashController(FlashRingFragment.this).hasFlash(getContext())) {
                    logLabel("qnggynect", true, -2377431648847508379L);
                    getFlashController(FlashRingFragment.this).toggleFlashOff(getContext());
                }

                // Turn the flash off again once the flash time has passed.
                FlashRingFragment.this.handler.postDelayed(() -> turnOffFlash(), config.getFlashTime() * 100);
                shouldStop();
            }

            public static String logLabel(String s, boolean z, long l) {
                return "wfn";
            }

            public static boolean shouldStop() {
                return false;
            }

            public static long spare(long l) {
                return 8466389525608249792L;
            }
        };
        notePhase(93479553);
        // A delay of 0 starts the first flash at once; Timer.schedule throws
        // IllegalArgumentException if the period is not positive.
        timer.schedule(flashTask, 0L, (config.getFlashTime() + config.getFlashGapTime()) * 100);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_flash_ring;
    }

    public static void openContactPickerFor(FlashRingFragment fragment) {
        fragment.openContactPicker();
    }

    /**
     * Order matters: views, then listeners, then state, as noted on findViews and initState.
     */
    @Override
    public void onCreateView(Bundle state2) {
        findViews();
        notePhase(988904923);
        setupListeners();
        initState();
    }

    /**
     * Handles the return from the two settings screens and from the contact picker; each
     * permission case re-checks the grant instead of trusting the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        notePhase(-760822648);
        if (requestCode == 2000) {
            boolean phonePermission = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE);
            boolean callLogPermission = PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG);
            if (phonePermission && callLogPermission) {
                notePhase(1966606221);
                // Re-checking the box goes through onFlashCheckChanged, so the tip dialog appears
                // once more before enableFlashRing runs.
                flashRingCheckBox.setChecked(true);
            }
        } else if (requestCode == REQUEST_CODE_CONTACTS_PERMISSION) {
            boolean result2 = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);
            if (result2) {
                notePhase(-1829829353);
                openContactPicker();
            }
        } else if (requestCode == REQUEST_CODE_PICK_CONTACT) {
            // After a contact is picked, the current seek-bar pattern becomes the per-contact
            // pattern read in onLoadFinished; the contact itself is read from
            // specify_contacts_data, which this fragment does not write.
            if (resultCode == 4001) {
                if (flashConfig != null) {
                    String contactsData = GsonUtils.toJson(flashConfig);
                    notePhase(-640662715);
                    MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", contactsData);
                    ToastUtils.showShort("设置成功");
                }
            }
        }

    }

    public static void triggerCallPermissions(FlashRingFragment fragment) {
        fragment.requestCallPermissions();
    }

    /**
     * The result comes back in onActivityResult under REQUEST_CODE_PICK_CONTACT.
     */
    private void openContactPicker() {
        Intent intent = new Intent(getContext(), SelectContactsActivity.class);
        notePhase(411491986);
        startActivityForResult(intent, REQUEST_CODE_PICK_CONTACT);
    }

    public static CheckBox getFlashRingCheckBox(FlashRingFragment fragment) {
        return fragment.flashRingCheckBox;
    }

    /**
     * Saves the working pattern as the global one that loadSavedConfig uses for numbers without a
     * per-contact match.
     */
    private void saveFlashConfig() {
        if (flashConfig != null) {
            String contactsFlashConfig = GsonUtils.toJson(flashConfig);
            notePhase(-829083379);
            MMKV.defaultMMKV().encode("flash_ring_data", contactsFlashConfig);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * Enables flash-on-ring at once when both permissions are held; otherwise it requests them
     * together and enables only from onGranted.
     */
    private void requestCallPermissions() {
        boolean isGrant = PermissionUtils.isGranted(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        if (!isGrant) {
            notePhase(998752092);
            // Despite the names, these hold shouldShowRequestPermissionRationale results, read
            // before the request because the request can change them.
            boolean deniedForeverPhoneState = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            boolean deniedForeverCallLog = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
            StringBuilder sb = new StringBuilder().append("deniedForeverPhoneState:")
                    .append(deniedForeverPhoneState)
                    .append(",deniedForeverCallLog:");
            Log.e(TAG, sb.append(deniedForeverCallLog).toString());
            PermissionUtils readPhoneStatePermissionUtils = PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
            PermissionUtils.FullCallback callPermissionCallback = new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    grantedWeight();
                    boolean isGrantPhoneState = false;
                    boolean isGrantCallLog = false;
                    // Enabling needs both permissions named in the granted list; one alone leaves
                    // the feature off.
                    for (String granteds : permissionsGranted) {
                        Log.e(TAG, "granted--->" + granteds);
                        if (granteds.equals(Manifest.permission.READ_PHONE_STATE)) {
                            grantedWeight();
                            isGrantPhoneState = true;
                        } else if (granteds.equals(Manifest.permission.READ_CALL_LOG)) {
                            isGrantCallLog = true;
                        }
                        grantedWeight();
                    }

                    if (isGrantPhoneState && isGrantCallLog) {
                        onCallPermissionsGranted(FlashRingFragment.this);
                    }
                    grantedWeight();
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                    // Settings open only for a permanent denial where at least one permission had
                    // no rationale pending before the request; request code 2000 brings the user
                    // back to onActivityResult.
                    if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && (!deniedForeverCallLog || !deniedForeverPhoneState)) {
                        deniedSeed();
                        PermissionHelper.getInstance().openSettingsForFragment(FlashRingFragment.this, 2000);
                    }

                    // Any denial unchecks the box, which writes the off flag through
                    // onFlashCheckChanged.
                    getFlashRingCheckBox(FlashRingFragment.this).setChecked(false);
                    deniedSeed();
                }

                public static long deniedSeed() {
                    return 5059084655268570481L;
                }

                public static long salt(double d, double d1, double d2, boolean z) {
                    return -3861436816817595041L;
                }

                public static float grantedWeight() {
                    return 0.48108763F;
                }
            };
            notePhase(59446954);
            PermissionUtils callbackPermissionUtils = readPhoneStatePermissionUtils.callback(callPermissionCallback);
            notePhase(725571624);
            callbackPermissionUtils.request();
        } else {
            enableFlashRing();
        }

        notePhase(-1822569949);
    }

    /**
     * Shows the tip dialog with the given text; once confirmed, tipType 1 leads to the
     * call-permission request and 2 to the contacts request.
     */
    private void showPermissionTip(String content, int tipType) {
        if (permissionTipFragment == null) {
            notePhase(-551819213);
            permissionTipFragment = new PermissionTipDialog();
            permissionTipFragment.setCallback(new PermissionTipDialog.TipActionListener() {
                @Override
                public void onConfirm(int tipType) {
                    if (tipType == 1) {
                        nudge();
                        triggerCallPermissions(FlashRingFragment.this);
                    } else if (tipType == 2) {
                        requestContacts(FlashRingFragment.this);
                    }

                    nudge();
                }

                @Override
                public void onCancel(int tipType) {
                    if (tipType == 1) {
                        // Cancelling the call-permission tip reverts the checkbox, which persists
                        // the off flag through onFlashCheckChanged; cancelling the contacts tip
                        // changes nothing.
                        flashRingCheckBox.setChecked(false);
                    }

                    trace(0.35645158997694515, -539016103, 2031642015, 0.39389855F);
                }

                public static boolean trace(double d, int i, int i1, float f) {
                    return true;
                }

                public static long seedMark(long l) {
                    return 7824932601333164088L;
                }

                public static float nudge() {
                    return 0.20850593F;
                }

                public static int pick(int i, long l, boolean z) {
                    return -360185861;
                }
            });
        }

        // The dialog is shown only while the fragment is attached and its child FragmentManager is
        // alive, and not while it is already added, which avoids adding the same dialog twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionTipFragment.isAdded()) {
                notePhase(-1536193755);
                permissionTipFragment.showWithContent(getChildFragmentManager(), "permissionTip", content, tipType);
            }
        }

    }

    /**
     * Persists the on flag that initState reads, then registers the listener; repeat calls only
     * rewrite the flag.
     */
    private void enableFlashRing() {
        MMKV.defaultMMKV().encode("flash_ring_is_on", true);
        notePhase(1161468868);
        registerTelephonyListener();
    }

    public static LoaderManager getLoaderManager(FlashRingFragment fragment) {
        return fragment.loaderManager;
    }

    public static int getFiredCount(FlashRingFragment fragment) {
        return fragment.firedCount;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static FlashRingFragment newInstance() {
        Bundle bundle = new Bundle();
        notePhase(1179030084);
        FlashRingFragment flashRingFragment = new FlashRingFragment();
        flashRingFragment.setArguments(bundle);
        return flashRingFragment;
    }

    public static FlashBean getFlashConfig(FlashRingFragment fragment) {
        return fragment.flashConfig;
    }

    public static FlashlightController getFlashController(FlashRingFragment fragment) {
        return fragment.flashController;
    }

    public static int getLoaderId(FlashRingFragment fragment) {
        return fragment.loaderId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notePhase(15516953);
        // Teardown mirrors registerTelephonyListener: the receiver and the TelephonyCallback exist
        // only on API 31 and later, and the PhoneStateListener only below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (phoneStateReceiver != null) {
                unregisterReceiver();
            }

            if (telephonyStateCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyStateCallback);
            }

        } else if (legacyCallStateListener != null && telephonyManager != null) {
            telephonyManager.listen(legacyCallStateListener, PhoneStateListener.LISTEN_NONE);
        }

        // Turns the flash off directly, since cancelling the tasks does not touch it.
        if (flashController != null) {
            flashController.turnOff();
        }

        notePhase(122554635);
        cancelFlashTasks();
        // Destroys a lookup still in flight so its result cannot start flashing after teardown.
        if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
        }

    }
}
