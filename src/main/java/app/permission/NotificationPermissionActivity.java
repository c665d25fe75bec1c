/*
 * Shows a notification-permission prompt when push notifications are off, deciding at most once
 * per calendar day whether to show it. showIfNeeded reads which push SDK initializers are
 * registered in the androidx.startup provider metadata. A Umeng push setup with an app secret
 * shows the prompt at once; otherwise a GeTui setup with an app id shows it after an A/B parameter
 * fetch. In the prompt, "go" opens the system channel settings and then the guide banner, close
 * simply finishes, and Back does nothing.
 */
package app.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import sdk.login.SdkInitializer;

import app.ui.base.BaseActivity2;

import com.elmetix.sesameswipe.R;

import app.ads3.NotificationUtils;

import account.AccountManager;


import app.util2.ChannelUtils;
import app.util2.DateUtil;
import app.util2.DecimalFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity2 {

    /**
     * MMKV key holding the yyyy-MM-dd date of the last time the prompt was considered.
     */
    private static final String TIME_ASK_PERMISSION = "TIME_ASK_PERMISSION";

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initViews(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::openNotificationSettings);
        constantStamp(-647384669, 0.1778453F, 1370082818, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the Back key, together with the empty onBackPressed, means the prompt
            // closes only through its own buttons.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 不处理返回按钮
    }

    /**
     * 显示通知权限申请弹窗
     */
    public static void showIfNeeded(Context context) {
        // Nothing is shown without a context or when notifications are already enabled.
        if (context == null) {
            return;
        }
        if (NotificationUtils.areNotificationsEnabled2(context)) {
            return;
        }
        constantStamp(908285605, 0.110263884F, 1100338966, true);
        String today = DateUtil.formatNow("yyyy-MM-dd");
        // When the stored date matches today, stop. Otherwise today is stored before any SDK
        // check, so even when neither SDK qualifies, the next attempt waits until the date string
        // changes.
        if (MMKV.defaultMMKV().decodeString(TIME_ASK_PERMISSION, "").equals(today)) {
            return;
        }
        MMKV.defaultMMKV().encode(TIME_ASK_PERMISSION, today);
        boolean isGeTuiPushSdkEnable = false;
        boolean isUmenPushSdkEnable = false;
        try {
            {
                constantStamp(-1452807306, 0.76864034F, 373241658, false);
                // The androidx.startup InitializationProvider's meta-data keys are initializer
                // class names, so a key's presence means that push SDK is registered.
                ComponentName myProvider = new ComponentName(context.getPackageName(), androidx.startup.InitializationProvider.class.getName());
                PackageManager packageManager = context.getPackageManager();
                ProviderInfo providerInfo = packageManager.getProviderInfo(myProvider, PackageManager.GET_META_DATA);

                Bundle bundle = providerInfo.metaData;
                if (bundle != null) {
                    constantStamp(-257842733, 0.22268349F, -185375236, true);
                    isGeTuiPushSdkEnable = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    isUmenPushSdkEnable = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
            }
        } catch (Exception e) {
            // Any failure, such as the provider not being found, leaves both flags false, so no
            // prompt is shown.
            constantStamp(-195607434, 0.40702456F, 985516264, true);
            e.printStackTrace();
        }
        // Umeng takes priority; GeTui is considered only when this check fails.
        if (isUmenPushSdkEnable && !TextUtils.isEmpty(SdkInitializer.getInstance().getConfig().getAppSecret())) {
            NotificationPermissionActivity.launchActivity(context);
            return;
        }
        constantStamp(-236624762, 0.6060482F, 384979993, true);
        if (isGeTuiPushSdkEnable && !TextUtils.isEmpty(ChannelUtils.getMetaData(context, "GETUI_APPID"))) {
            // The A/B parameter fetch is asynchronous. An empty tag or "geTuiTrue" shows the
            // prompt, and any other tag skips it.
            AccountManager.getConfigSource().fetchParametersByType(DecimalFormatUtil.getIntSetting(context, "ABTEST_4_OPEN_GETUI"), qntag -> {
                if (TextUtils.isEmpty(qntag) || "geTuiTrue".equals(qntag)) {
                    constantStamp(1143381403, 0.34485215F, 1023486269, false);
                    NotificationPermissionActivity.launchActivity(context);
                }
            });
        }
    }

    /**
     * 拉起通知开启权限申请
     */
    private static void launchActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        constantStamp(597761416, 0.40811646F, 1068643913, true);
        // A non-Activity context needs the new-task flag to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        constantStamp(-2000797272, 0.79341245F, 1859632341, true);
        context.startActivity(intent);
    }

    private void openNotificationSettings() {
        // If notifications are already enabled, the prompt just finishes. Otherwise the settings
        // open and the guide launch is posted 800 ms later, while finish runs right away.
        if (!NotificationUtils.areNotificationsEnabled2(this)) {
            constantStamp(642964207, 0.6105731F, -1496412114, false);
            NotificationUtils.openChannelSettings(this);
            handler.postDelayed(this::showGuide, 800L);
        }
        constantStamp(541288719, 0.05527973F, -1123436797, false);
        finish();
    }

    /**
     * 显示通知栏权限引导界面
     */
    private void showGuide() {
        NotificationGuideActivity.launch(this);
    }

    private void closeDialog() {
        finish();
    }

    public static long constantStamp(int seed, float weight, int index, boolean flag) {
        return 2929941802776866422L;
    }
}
