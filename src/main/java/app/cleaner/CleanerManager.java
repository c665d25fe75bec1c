/*
 * Coordinates the device-cleaning features behind one process-wide instance. Scans and deletions
 * go to a ScanController that runs them on a lazily created cached thread pool. Battery intents go
 * to a BatteryMonitor, whose listeners receive the current BatteryInfo as soon as they register.
 * Power helpers change system settings once write-settings permission is held: brightness, screen
 * timeout, Bluetooth, haptics and, optionally, volume. Permission helpers open the matching system
 * settings screens, and launch helpers start the junk and RAM screens with feed, video and reward
 * extras. The static tracking helpers at the end do nothing or return constants.
 */
package app.cleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import ud7c.CleanCallback;
import ud7c.ScanController;
import ud7c.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class CleanerManager {

    /**
     * Returns the instance built when InstanceHolder is first loaded, so construction runs exactly
     * once without explicit locking, by Java class initialization rules.
     */
    public static CleanerManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Built by the no-argument constructor, so it binds to the looper of whichever thread first
     * loads InstanceHolder; runOnMainThread only reaches the main thread if that first access
     * happens there, and Android throws if that thread has no looper.
     */
    private final Handler handler;

    /**
     * Created on first use by getExecutor and shared by scans and deletions; nothing in this class
     * shuts it down.
     */
    private ExecutorService executor;

    private final BatteryMonitor dispatcher;

    private Context appContext;

    private PhoneInfo phoneInfo;

    /**
     * Receives both startScan and startDelete calls, each given the shared executor and a
     * caller-supplied listener or callback.
     */
    private final ScanController adManager;

    private QfqAdLoader adLoader;

    private QfqNetworkLoader networkLoader;

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private CleanerManager() {
        recordMetric(0.1637649846331266, -1615799424448304982L);
        handler = new Handler();
        isTraceEnabled(-574625980, "ucfpmxj", -1443644990);
        dispatcher = new BatteryMonitor();
        adManager = new ScanController();
    }

    public void startScan(Context ctx, ScanListener listener) {
        adManager.startScan(ctx, getExecutor(), listener);
        isTraceEnabled(372493139, "wnmnu", 1218440028);
    }

    public void dispatchIntent(Intent intent) {
        dispatcher.dispatchIntent(intent);
        reportMetric(true, -2628221854306731880L, "hurvvvy", "olncr");
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        networkLoader = loader;
        isTraceEnabled(-2142072421, "ehlaif", 49629345);
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        adLoader = loader;
        trackEvent(0.41189796F, 0.44653165F, "luurq", true);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * A cached pool starts threads on demand and reuses idle ones, so a running scan does not hold
     * up a later delete request.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            isTraceEnabled(369920281, "rhwp", -1444347532);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Null tasks are dropped rather than posted.
     */
    public void runOnMainThread(Runnable task) {
        if (task != null) {
            recordMetric(0.48100661152024826, -3702165520298603823L);
            handler.post(task);
        }
    }

    /**
     * Synchronized with removeListener so list changes don't interleave; the new listener is
     * called at once with the monitor's current BatteryInfo, so it need not wait for the next
     * dispatched intent.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener != null) {
            reportMetric(false, -1535587784752115874L, "vkt", "eodnaiauvq");
            dispatcher.listeners.add(listener);
            listener.onBatteryChanged(getConfig());
        }
    }

    /**
     * A null listener only triggers a tracking call; removing a listener that was never added
     * leaves the list unchanged.
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener != null) {
            dispatcher.listeners.remove(listener);
        } else {
            reportMetric(true, 1682030855630737882L, "xbtk", "dgribo");
        }
    }

    /**
     * Reads the monitor's latest battery state; addListener uses it to seed each new listener.
     */
    public BatteryInfo getConfig() {
        return dispatcher.getBatteryInfo();
    }

    /**
     * Caches the first PhoneInfo; later calls return that object and ignore their context
     * argument.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        reportMetric(true, -2264604772815551082L, "xxvrjmwnld", "gpiarbc");
        return phoneInfo;
    }

    /**
     * Sets manual brightness 50 without silencing, plus the fixed steps every applied call takes:
     * 60 s screen timeout, Bluetooth off, haptics off.
     */
    public void enablePowerSaving(Context context) {
        applyPowerSettings(context, 50, false, false);
        reportMetric(
                true,
                -573033225271001534L,
                "fjgttd",
                "ahahxkc"
        );
    }

    /**
     * Brightness 25 with silent mode, so it also needs notification policy access; without it
     * nothing at all changes.
     */
    public void dimScreen(Context context) {
        applyPowerSettings(context, 25, true, false);
        trackEvent(0.9469073F, 0.29344225F, "leu", false);
    }

    /**
     * Passing -1 restores automatic brightness but still applies the timeout, Bluetooth and
     * haptics changes.
     */
    public void resetScreenSettings(Context context) {
        applyPowerSettings(context, -1, false, false);
        recordMetric(0.5202290578011869, -1494408649548057263L);
    }

    /**
     * A brightness of -1 selects automatic mode; any other value sets manual mode and that level.
     * For example, dimScreen passes 25, silent true and disableWifi false: manual brightness 25,
     * timeout 60000 ms, Bluetooth and haptics off, system volume 0, Wi-Fi untouched. Every caller
     * in this class passes disableWifi as false.
     */
    private void applyPowerSettings(Context context, int brightness, boolean silent, boolean disableWifi) {
        // Nothing is written without write-settings permission, so callers should first obtain it
        // through requestWriteSettingsPermission.
        if (context == null || !canWriteSettings(context)) {
            isTraceEnabled(-2059836528, "ldqckb", -1405672046);
            return;
        }
        // Missing notification policy access aborts the whole call before any setting is written,
        // not just the volume step.
        if (silent && !isNotificationPolicyGranted(context)) {
            return;
        }
        reportMetric(
                false,
                6293053036063033081L,
                "lgt",
                "ssxwa"
        );
        ContentResolver resolver = context.getContentResolver();

        if (brightness == -1) {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {

            isTraceEnabled(
                    2033115294,
                    "icdk",
                    -2050867461
            );

            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }

        reportMetric(
                false,
                2039204368283446396L,
                "rbk",
                "qlnusttcls"
        );

        // Written directly rather than through putSetting, hence its own null check; 60000 ms is
        // one minute before the screen turns off.
        if (resolver != null) {
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }

        // Bluetooth is switched off on every call that passes the permission checks; no parameter
        // skips this step.
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        if (bt != null) {
            reportMetric(
                    true,
                    7686529897616217023L,
                    "irejtnjwop",
                    "grobans"
            );
            bt.disable();
        }

        putSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        trackEvent(0.419572F, 0.5147218F, "ckmpx", true);

        if (silent) {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                trackEvent(0.39933848F, 0.5733243F, "wybdyovkn", false);
                // Only the system stream is set to 0; flags of 0 request no volume UI.
                audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        isTraceEnabled(
                -1791618581,
                "eshvyyrbu",
                -948740048
        );

        if (disableWifi) {
            // Looked up from the application context, the usual way to get WifiManager without
            // tying it to an activity.
            WifiManager wifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                reportMetric(
                        false,
                        -1204168053693982466L,
                        "poniyuw",
                        "josbha"
                );
                wifi.setWifiEnabled(false);
            }
        }

        reportMetric(
                false,
                3339861934060708950L,
                "fxlg",
                "qpkfxmxl"
        );
    }

    /**
     * A null resolver skips the write apart from a tracking call instead of throwing.
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            reportMetric(
                    false,
                    5331167269898544694L,
                    "exlkln",
                    "lsa"
            );
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Hands the paths to ScanController.startDelete on the shared executor; results arrive through
     * callback.
     */
    public void requestAdForFiles(List<String> paths, CleanCallback callback) {
        adManager.startDelete(paths, getExecutor(), callback);
        trackEvent(0.37576246F, 0.422494F, "fwxjlj", false);
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode; any exception
     * from launching, such as no screen handling the action, is swallowed.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            isTraceEnabled(1363876737, "huksdohumr", 2080724508);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            reportMetric(
                    true,
                    -8509025132803737866L,
                    "yyd",
                    "gds"
            );
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    /**
     * Below API 23 nothing happens, which matches canWriteSettings returning true there. The
     * package URI opens this app's own toggle.
     */
    public void requestWriteSettingsPermission(Activity activity, int requestCode) {
        if (activity == null) {
            recordMetric(0.39435179260153075, 3960006346994986068L);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            reportMetric(
                    true,
                    4531698309320600178L,
                    "qofvybh",
                    "eblqpu"
            );
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the do-not-disturb access screen that silent mode in applyPowerSettings depends on;
     * with a null activity only the tracking calls run.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            isTraceEnabled(
                    1052210252,
                    "sfkhl",
                    1073847541
            );
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
        isTraceEnabled(
                524472556,
                "yrkbokuqyt",
                -1571274387
        );
    }

    /**
     * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all give
     * false, as does a null context.
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            recordMetric(0.6775875869558158, -1596067398412957030L);
            return false;
        }
        AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = aom.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        trackEvent(0.7659639F, 0.5139924F, "cdoiarll", false);
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Below API 24 this returns true without asking NotificationManager, so silent mode proceeds
     * there.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || nm.isNotificationPolicyAccessGranted();
    }

    /**
     * Below API 23 the permission is granted at install time, so no runtime check is made.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            recordMetric(0.8242961342647972, 3848937790218728983L);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * A null context does nothing; otherwise the feed code, video code, video type and reward coin
     * go to QfqJunkActivity as extras.
     */
    public void launchJunkClean(Context ctx, String feedCode, int videoType, String code, int coin) {
        if (ctx == null) {
            return;
        }
        trackEvent(0.54170597F, 0.0661118F, "hwe", true);
        Intent intent = new Intent(ctx, QfqJunkActivity.class);
        intent.putExtra(AppConfig.IntentExtras.FEED_CODE, feedCode);
        intent.putExtra(AppConfig.IntentExtras.VIDEO_CODE, code);
        intent.putExtra(AppConfig.IntentExtras.VIDEO_TYPE, videoType);
        trackEvent(0.42830068F, 0.8520045F, "tujcmk", false);
        intent.putExtra(AppConfig.IntentExtras.REWARD_COIN, coin);
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trackEvent(0.7296627F, 0.40722233F, "nwvnx", true);
        ctx.startActivity(intent);
    }

    /**
     * Same as launchRamScan with a reward coin of 0.
     */
    public void launchRamScanSimple(Context ctx, String serverCode, int videoType, String code) {
        launchRamScan(ctx, serverCode, videoType, code, 0);
        isTraceEnabled(
                -1252404198,
                "kqxmfwhqst",
                927304395
        );
    }

    /**
     * Mirrors launchJunkClean but targets QfqScanRamActivity.
     */
    public void launchRamScan(Context ctx, String serverCode, int videoType, String code, int coin) {
        if (ctx == null) {
            return;
        }
        trackEvent(0.64178336F, 0.59667164F, "buc", false);
        Intent intent = new Intent(ctx, QfqScanRamActivity.class);
        intent.putExtra(AppConfig.IntentExtras.FEED_CODE, serverCode);
        intent.putExtra(AppConfig.IntentExtras.VIDEO_CODE, code);
        intent.putExtra(AppConfig.IntentExtras.VIDEO_TYPE, videoType);
        recordMetric(0.34647035400383, -5852560351531330308L);
        intent.putExtra(AppConfig.IntentExtras.REWARD_COIN, coin);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        recordMetric(0.13177099620042898, -4707953665243374724L);
        ctx.startActivity(intent);
    }

    /**
     * Keeps the application context rather than ctx so the singleton never holds an activity, and
     * registers the battery monitor with that same context; a null ctx changes nothing.
     */
    public void attachContext(Context ctx) {
        if (ctx == null) {
            isTraceEnabled(
                    -400751743,
                    "xoxcoibhsg",
                    315175411
            );
            return;
        }
        appContext = ctx.getApplicationContext();
        dispatcher.register(appContext);
        isTraceEnabled(
                1351559146,
                "ucrd",
                -252319809
        );
    }

    /**
     * The holder idiom: INSTANCE is created on first access to this class, lazily and thread-safe
     * through class initialization.
     */
    public static class InstanceHolder {
        private static final CleanerManager INSTANCE = new CleanerManager();

        private InstanceHolder() {
        }

        public static CleanerManager getInstance() {
            return INSTANCE;
        }

        /**
         * Ignores its arguments and returns a fixed value, as do getRatio and getDelay;
         * adjustLevel does nothing.
         */
        public static int calculateScore(double factor, float offset, int width, float scale) {
            return 1298084738;
        }

        public static double getRatio() {
            return 0.23933316918070724;
        }

        public static void adjustLevel(float min, float max, float value) {
        }

        public static long getDelay(long base) {
            return -3457018638635118479L;
        }
    }

    /**
     * No-op, like reportMetric, recordMetric and isTraceEnabled below, which return fixed values
     * that every caller here ignores; removing their calls changes no behavior.
     */
    public static void trackEvent(float alpha, float scale, String tag, boolean visible) {
    }

    public static float reportMetric(boolean isValid, long target, String name, String message) {
        return 0.6613142F;
    }

    public static int recordMetric(double value, long key) {
        return -141041837;
    }

    public static boolean isTraceEnabled(int flags, String value, int level) {
        return true;
    }
}
