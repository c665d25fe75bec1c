/*
 * Guides the user through granting the runtime permissions and special settings access the
 * call-show feature needs, showing one row per permission with its current status. Each row's
 * click handler, the once-a-day auto queue and the one-key button all go through PermissionHelper
 * to check for and request access. After each result, the rows are refreshed and statistics are
 * reported. refreshAuthState finishes the activity as soon as hasRequiredPermissions is true, and
 * finish always sets result 1011 for the caller that started it with request code 1010. A native
 * feed ad at the bottom is refreshed on resume when a config switch allows it.
 */
package app.callshow.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import sdk.login.SdkInitializer;
import app.sdk.base.widget.NativeFeedAdView;

import com.elmetix.sesameswipe.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import config.WithdrawConfigManager;

import event.StatsEvent;

import app.ui.base.BaseActivity2;

import java.util.Calendar;
import java.util.TimeZone;

import app.core.ActivityLauncher;

import app.permission2.PermissionHelper;

import stats.StatsTracker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 权限申请引导
 */
public class PermissionGuideActivity extends BaseActivity2 {

    /**
     * A null activity is ignored silently. Request code 1010 pairs with the 1011 result that
     * finish() sets.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        activity.startActivityForResult(intent, 1010);
    }

    public static void startFromFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionGuideActivity.class), 1010);
    }

    /**
     * Returns true only when a request was actually launched, so wrappers such as
     * requestInCallFirst know whether to advance immediately or wait for a permission callback.
     */
    private boolean requestInCallPermission() {
        if (!PermissionHelper.getInstance().hasMediaAndContactPermissions(this)) {
            // 请求存储权限
            PermissionHelper.getInstance().requestMediaAndContactPermissions(activityRef.get());
            return true;
        }
        return false;
    }

    private boolean requestRingAuth() {
        if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
            // 没有电话权限 没有接听来电权限
            PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
            return true;
        }
        return false;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    // 修改系统设置
    private boolean requestIncomingCallRole() {
        if (!PermissionHelper.getInstance().canWriteSettings(this)) {
            PermissionHelper.getInstance().requestWriteSettings(activityRef.get());
            return true;
        }

        return false;

    }

    // 显示在应用上层
    private boolean requestOverlayPermission() {
        if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
            PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
            return true;
        }

        return false;
    }

    // 通知监听权限
    private boolean requestStartAuth() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(activityRef.get());
            // 500 ms after opening the notification-listener settings, NotiPopActivity is started
            // on the UI thread with the usage hint.
            ThreadUtils.runOnUiThreadDelayed(this::openNotiPopup, 500);
            return true;
        }
        return false;
    }

    /**
     * Compared against the requestCode given to onActivityResult in handlePermissionResult. Values
     * outside this set fall to the default branch and only refresh the UI.
     */
    private static final int REQUEST_CODE_NOTIFICATION_LISTENER = 1;
    private static final int REQUEST_CODE_OVERLAY = 2;
    private static final int REQUEST_CODE_WRITE_SETTINGS = 4;

    private boolean isXiaomiAboveP() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Inflated with a null parent and tagged so updateAuthItemState can later find the row by tag
     * inside ll_permission. The runnable is attached through QfqFunctionUtil.setClickEvent. When
     * line is true, a 1 dp opaque light-grey divider with 20 dp side margins is appended after the
     * row.
     */
    private void addPermissionItem(String tag, @DrawableRes int res, String title, Runnable runnable,
                                   boolean line) {
        Context context = getApplicationContext();

        View layout = LayoutInflater.from(context).inflate(
                R.layout.pub_call_show_layout_activity_permission_item, null);
        layout.setTag(tag);
        ImageView imageView = layout.findViewById(R.id.image_iv);
        imageView.setImageResource(res);
        TextView textView = layout.findViewById(R.id.title_tv);
        textView.setText(title);

        QfqFunctionUtil.setClickEvent(layout, runnable);
        LinearLayout content = findViewById(R.id.ll_permission);
        content.addView(layout);

        if (line) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            QfqDensityUtil.dip2px(context, 1));
            params.leftMargin = QfqDensityUtil.dip2px(context, 20);
            params.rightMargin = QfqDensityUtil.dip2px(context, 20);

            View lineView = new View(context);
            lineView.setLayoutParams(params);
            lineView.setBackgroundColor(0xfff0f0f0);
            content.addView(lineView);
        }
    }

    /**
     * Row tags shared by addPermissionItem and updateAuthItemState. A tag with no matching row is
     * simply skipped on refresh.
     */
    private final String inCallTag = "ll_auth_in_call";
    private final String ringTag = "ll_auth_ring";
    private final String lockTag = "ll_auth_lock";
    private final String startTag = "ll_auth_start";

    private void updateAuthItemState(boolean has, String tag) {
        // When isHuaweiAndroid9 is true, only the inCall row exists. Lookups for the other tags
        // then return null, so the null check is required.
        View view = findViewById(R.id.ll_permission).findViewWithTag(tag);
        if (view != null) {
            TextView textView = view.findViewById(R.id.more_tv);
            boolean hasError = !has;
            textView.setText(hasError ? R.string.pub_call_show_auth_manual_set
                    : R.string.pub_call_show_auth_set_success);
            textView.setTextColor(Color.parseColor(hasError ? "#24C00D" : "#F967B3"));
        }
    }

    /**
     * Must run after the rows are added in initViews, otherwise no status text is updated. If
     * every required permission is already present, it starts the SDK, sends dialerAuthFinished
     * and closes the activity, which can happen on the very first call from initViews.
     */
    private void refreshAuthState() {
        // 获取本地存储权限
        boolean hasMediaPermissions = PermissionHelper.getInstance().hasMediaAndContactPermissions(this);
        updateAuthItemState(hasMediaPermissions, inCallTag);

        // 检测接听来电权限
        boolean hasPhonePermissions = PermissionHelper.getInstance().hasPhonePermissions(this);
        updateAuthItemState(hasPhonePermissions, ringTag);

        // 检测系统悬浮框权限
        boolean hasDrawOverlays = PermissionHelper.getInstance().canDrawOverlays(this);
        updateAuthItemState(hasDrawOverlays, lockTag);

        // 检测通知监听权限
        boolean isNotificationListenerEnabled = PermissionHelper.getInstance().isNotificationListenerEnabled(this);
        updateAuthItemState(isNotificationListenerEnabled, startTag);

        if (PermissionHelper.getInstance().hasRequiredPermissions(this)) {
            SdkInitializer.getInstance().startSdk(this);
            QfqStatistics.create("dialerAuthFinished").send();
            finish();
        }
    }

    @Override
    public void finish() {
        // Whatever path closes the activity, the caller's onActivityResult sees resultCode 1011
        // for request 1010.
        setResult(1011);
        recordEvent("fqrxllr", "daapcj");
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed through QfqFunctionUtil.throttle under the fixed key
        // permissionActivityUpdateUI with a 100 ms value, so closely spaced results share one
        // throttle slot.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> {
            PermissionGuideActivity.this.handlePermissionResult(requestCode);
        }, 100);
    }

    private void handlePermissionResult(int requestCode) {
        // scheduleNextTask runs before the switch, so the queued permission flow advances whether
        // or not this request was granted. Statistics are sent only when the matching access is
        // now present.
        scheduleNextTask();

        switch (requestCode) {
            case REQUEST_CODE_NOTIFICATION_LISTENER:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    StatsTracker.getInstance()
                            .track(new StatsEvent("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportPermissionStatistic("通知权限");
                }
                break;
            case REQUEST_CODE_OVERLAY:
                if (PermissionHelper.getInstance().canDrawOverlays(getApplicationContext())) {
                    reportPermissionStatistic("显示在应用上层");
                }
                break;
            case REQUEST_CODE_WRITE_SETTINGS:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    reportPermissionStatistic("修改系统设置");
                }
                break;
            default:
                break;
        }
        // Runs last so a grant reported here can still close the activity through
        // refreshAuthState.
        refreshAuthState();
    }

    private boolean feedEnabled = false;

    @Override
    public void onResume() {
        super.onResume();
        // 开关开启且距上次请求超过5秒时刷新广告
        if (feedEnabled && (System.currentTimeMillis() - lastResumeTime) > 5000) {
            lastResumeTime = System.currentTimeMillis();

            if (nativeFeed != null) {
                try {
                    // Any exception from the ad view is caught and printed so a failed ad refresh
                    // does not break resuming the screen.
                    nativeFeed.scheduleAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void openNotiPopup() {
        // FLAG_ACTIVITY_NEW_TASK is required because the launch uses the application context
        // rather than this activity.
        ActivityLauncher.startActivityWithFlags(this.getApplicationContext(), NotiPopActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void openHomeAfterDelay() {
        ActivityLauncher.startActivityWithFlags(this.getApplicationContext(), NotiPopActivity.class,
                Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // 权限申请状态上报
    private void reportPermissionStatistic(String permissionName) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", permissionName).send();
    }

    /**
     * A permission that is already held counts as a finished step. Calling scheduleNextTask right
     * away keeps the queue from stalling while waiting for a callback that will never come.
     */
    private void requestInCallFirst() {
        if (!requestInCallPermission()) {
            // 如果不需要请求权限算作申请完成
            scheduleNextTask();
        }
    }

    /**
     * 接听来电权限
     */
    private void requestRingPermission() {
        if (!requestRingAuth()) {
            // 如果不需要请求权限算作申请完成
            scheduleNextTask();
        }
    }

    /**
     * 修改系统设置
     */
    private void requestIncallAuth() {
        if (!requestIncomingCallRole()) {
            // 如果不需要请求权限算作申请完成
            scheduleNextTask();
        }
    }

    /**
     * 通知权限
     */
    private void requestLockScreenAuth() {
        if (!requestStartAuth()) {
            // 如果不需要请求权限算作申请完成
            scheduleNextTask();
        }
    }

    /**
     * 悬浮窗权限
     */
    private void requestBubbleAuth() {
        if (!requestOverlayPermission()) {
            // 如果不需要请求权限算作申请完成
            scheduleNextTask();
        }
    }

    /**
     * 一键开启：先申请通知监听权限，已开启时再申请存储权限
     */
    private void requestNextPermission() {
        // Handles one missing permission per tap: notification listener first, then media and
        // contacts. When both are present, a tap does nothing. Unlike the row handlers, it passes
        // this directly rather than activityRef.
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(this);
            // Mirrors requestStartAuth: 500 ms after opening the listener settings,
            // NotiPopActivity is launched.
            ThreadUtils.runOnUiThreadDelayed(this::openHomeAfterDelay, 500);
            return;
        }

        if (!PermissionHelper.getInstance().hasMediaAndContactPermissions(this)) {
            PermissionHelper.getInstance().requestMediaAndContactPermissions(this);
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Advancing and refreshing happen before the statistics loop. refreshAuthState may call
        // finish here, but the loop still reports every granted permission.
        scheduleNextTask();
        refreshAuthState();
        // grantResults is index-aligned with permissions per the platform contract. Denied entries
        // are skipped, and granted permissions not listed in the switch produce no report.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            switch (permissions[i]) {
                case Manifest.permission.READ_CONTACTS:
                    reportPermissionStatistic("允许程序读取用户联系人数据");
                    break;

                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    reportPermissionStatistic("允许程序写入外部存储");
                    break;

                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    reportPermissionStatistic("访问您设备上的照片、媒体内容和文件");
                    break;

                // Only audio media access also records the extra event before reporting.
                case Manifest.permission.READ_MEDIA_AUDIO:
                    recordEvent("yemow", "wmpikcmr");
                    reportPermissionStatistic("允许程序写入/访问音频文件");
                    break;

                case Manifest.permission.READ_MEDIA_VIDEO:
                    reportPermissionStatistic("允许程序写入/访问视频文件");
                    break;

                case Manifest.permission.READ_CALL_LOG:
                    reportPermissionStatistic("查看电话日志");
                    break;

                case Manifest.permission.CALL_PHONE:
                    reportPermissionStatistic("拨打电话");
                    break;

                case Manifest.permission.ANSWER_PHONE_CALLS:
                    reportPermissionStatistic("接听电话");
                    break;

                case Manifest.permission.READ_PHONE_STATE:
                    reportPermissionStatistic("读取来电状态");
                    break;

            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        // When this flag is true, only the storage row is shown, with different title text, and
        // the daily queue skips every phone, overlay, listener and settings request.
        boolean isHuawei = PermissionHelper.getInstance().isHuaweiAndroid9();

        PermissionGuideActivity context = this;
        addPermissionItem(inCallTag, R.drawable.pub_call_show_auth_in_call, isHuawei ? "读取存储权限"
                : "来电时展示来电秀", context::requestInCallPermission, false);
        if (!isHuawei) {
            addPermissionItem(ringTag, R.drawable.pub_call_show_auth_ring, "读取来电时的通知",
                    context::requestRingAuth,
                    true);
            addPermissionItem(lockTag, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限",
                    context::requestOverlayPermission,
                    true);

            addPermissionItem(startTag, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动",
                    context::requestStartAuth, true);
        }
        refreshAuthState();

        // The one-key button stays hidden unless isXiaomiAboveP holds, meaning the RomUtils device
        // check passes and the SDK is at API 28 or higher.
        if (isXiaomiAboveP()) {
            TextView one_key_tv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(one_key_tv, this::requestNextPermission);
            one_key_tv.setVisibility(View.VISIBLE);
        }

        // Runs after the rows exist and before the ad view is looked up. The queued requests may
        // start immediately through processTaskQueue.
        checkDailyPermissionReset();

        nativeFeed = findViewById(R.id.permission_native_feed);
        // 获取开关值
        feedEnabled = WithdrawConfigManager.getInstance().isBottomPermissionEnabled();
    }

    // 每天首次进入时，把缺失的权限依次加入申请队列
    private void checkDailyPermissionReset() {
        // The stored value is the end of the local day of the last run. For example, a run at
        // 10:00 stores 23:59:59.999 of that day, so later visits that day are skipped, and the
        // first visit after midnight enqueues again.
        long longSpValue = QfqPreferencesUtil.getLong(getApplicationContext(),
                "daily_auto_post_permission");
        if (System.currentTimeMillis() > longSpValue) {
            Calendar instance = Calendar.getInstance();
            // The deadline is computed in the device's default time zone, so the daily boundary
            // follows local midnight.
            instance.setTimeZone(TimeZone.getDefault());
            instance.setTimeInMillis(System.currentTimeMillis());
            instance.set(Calendar.HOUR_OF_DAY, 23);
            instance.set(Calendar.MINUTE, 59);
            instance.set(Calendar.SECOND, 59);
            instance.set(Calendar.MILLISECOND, 999);
            QfqPreferencesUtil.putLong(getApplicationContext(),
                    "daily_auto_post_permission",
                    instance.getTimeInMillis());

            // Only missing permissions are enqueued, in a fixed order: storage, phone, overlay,
            // notification listener, then write settings. Each task's wrapper calls
            // scheduleNextTask itself when nothing needs requesting.
            if (!PermissionHelper.getInstance().hasMediaAndContactPermissions(this)) {
                enqueueTask(this::requestInCallFirst);
            }

            if (!PermissionHelper.getInstance().isHuaweiAndroid9()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    enqueueTask(this::requestRingPermission);
                }

                if (!PermissionHelper.getInstance().canDrawOverlays(this)) {
                    enqueueTask(this::requestBubbleAuth);
                }

                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    enqueueTask(this::requestLockScreenAuth);
                }

                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    enqueueTask(this::requestIncallAuth);
                }
            }
            processTaskQueue();
        }
    }

    // 固定返回值
    public static boolean isWithinBounds(float f, float f1) {
        return false;
    }

    // 固定返回值
    public static long recordEvent(String s, String s1) {
        return -161167902297334382L;
    }

    /**
     * Found in initViews. onResume checks it for null before use because it is only assigned
     * there.
     */
    private NativeFeedAdView nativeFeed;
    /**
     * Wall-clock time of the last ad refresh, used for the 5 second gap in onResume.
     */
    private long lastResumeTime;
}
