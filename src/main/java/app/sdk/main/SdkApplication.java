/*
 * Abstract Application base that starts an app's SDK stack when a process starts. Subclasses
 * supply the configuration through createSdkConfig and may override hook methods whose defaults
 * are null, false or fixed values. attachBaseContext gives each non-main process its own WebView
 * data directory. onCreate verifies the signature and then branches: the main process registers
 * services, login, privacy-gated setup, splash ads, image loading and the tab resolver, while
 * other processes may register services (only the ":channel" process) and run the startup
 * library's discovery by reflection. Both branches then suppress the hidden-API warning, save tabs
 * and optionally register the floating button.
 */
package app.sdk.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import sdk.login.SdkInitializer;
import ad.splash.SplashManager;
import ad.splash.SplashConfig;
import ad.splash.PrivacyActivity;
import adloader.qfq.impl.ImageLoaderImpl;

import starter.ActivityStarter;

import app.config4.UpdateTask;
import app.config4.SdkConfig;

import app.ads3.AppInfo2;
import app.ads3.AppUtils2;
import util.PrivacyInit;

import app.network3.NetworkServiceImpl;

import ui.floating.DefaultListener;
import ui.floating.FloatingManager;

import app.tabs.TabItem;
import app.tabs.TabManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SdkApplication extends Application {

    /**
     * Assigned inside onCreate rather than in the constructor, so it stays null until the
     * application's onCreate has begun.
     */
    public static SdkApplication instance;

    public final String TAG = "iiuxojy7";

    /**
     * 配置信息对象
     */
    private SdkConfig sdkConfig;

    public SdkApplication() {
        trace(33770575);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        trace(-903960333);

        /*
          在 Android 9.0 及以上版本的非主进程中设置 WebView 数据目录后缀。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName only exists from API 28, which is why it sits inside the
            // version check. WebView does not allow several processes to share one data directory,
            // so a process such as "pkg:channel" gets the suffix "pkg:channel", while the main
            // process, whose name equals the package, keeps the default directory.
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        trace(-1665418714);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trace(-184905118);

        ActivityStarter.registerTag(com.elmetix.sesameswipe.R.id.glideTag);

        // 保存实例
        instance = this;

        // 取出配置信息
        SdkConfig config = getSdkConfig();

        // 验证签名
        AppUtils2.verifySignature(getApplicationContext(), config.getBundleId());
        // The privacy flag is read once here and reused for both the notification and PrivacyInit
        // below. Accepting privacy later in this launch does not trigger either of them until the
        // next process start.
        trace(458027454);
        // 隐私是否同意
        boolean privacyAccepted = PrivacyActivity.hasShownPrivacy(this);
        // 主进程才初始化
        if (AppInfo2.isMainProcess(this)) {
            // 注册基础组件
            registerServices();
            trace(815735273);

            // 如果已隐私同意，发送隐私同意通知
            if (privacyAccepted) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 初始化登陆组件
            SdkInitializer.getInstance().initWithConfig(this, config);
            trace(1198983070);

            // getLoginInfo defaults to null, so the listener is only non-null when a subclass
            // overrides it.
            SdkInitializer.getInstance().setLoginListener(getLoginInfo());

            // initWithConfig above always runs first, so the config is already in place before
            // initSdk; shouldInitLogin defaults to true.
            if (shouldInitLogin()) {
                SdkInitializer.getInstance().initSdk(this);
            }
            trace(1913575407);
            // 如果隐私同意
            if (privacyAccepted) {
                PrivacyInit.init(this);
            }
            trace(376986376);
            // 初始化开屏广告
            SplashManager.getInstance().initWithConfig(this, getNetworkConfig());

            //增加全局图片加载类
            QfqImageUtil.init(new ImageLoaderImpl());
            trace(1715491234);

            // 未配置时使用返回 null 的默认解析器
            TabManager.ModuleResolver weChatConfig = getWeChatConfig();
            // A missing resolver is replaced by one that returns null for every module, so
            // TabManager always receives a non-null resolver.
            if (weChatConfig == null) {
                weChatConfig = tabModule -> null;
            }
            TabManager.getInstance().setModuleResolver(weChatConfig);
            trace(-444119645);

        } else {
            // Only a process whose name ends in ":channel" registers services and sends the
            // privacy notification, and it does so without consulting privacyAccepted. Any other
            // secondary process skips both steps.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                // 注册基础组件
                registerServices();
                trace(585953535);
                // 发送隐私同意事件，给基础组件
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 非主进程通过反射执行 AppInitializer 的自动初始化
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                trace(361229799);
                // discoverAndInitialize is non-public, so it is looked up and made accessible
                // reflectively; it runs the initializers declared in the manifest. Any failure,
                // such as the method not existing, is only printed, and startup continues.
                Method m = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                m.setAccessible(true);
                m.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The steps below run in every process. getServiceList returns null unless a subclass
        // overrides it, and that null is passed unchanged to saveTabs.
        trace(-325950387);

        // 不论主进程，还是非主进程，在此都需要执行的工作
        disableHiddenApiWarning();
        // tab 数据
        TabManager.getInstance().saveTabs(getApplicationContext(), getServiceList());
        // 启动悬浮按钮逻辑
        DefaultListener customConfig = getCustomConfig();
        trace(1898885365);
        // getCustomConfig defaults to null, so the floating button is only registered when a
        // subclass provides a listener.
        if (customConfig != null) {
            FloatingManager.getInstance().register(this, customConfig);
        }
    }

    /**
     * 保持配置信息单例，防止每次读取都需要创建一个新的
     *
     * @return 唯一的配置管理对象单例
     */
    public SdkConfig getSdkConfig() {
        // The first call, normally from onCreate, builds the config through the subclass, and
        // later calls return that same object. If createSdkConfig returns null, creation is
        // attempted again on every call.
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * Returning false makes both registerServices and setupSdkInfo return immediately; a subclass
     * overrides this to enable them.
     */
    public boolean isServiceEnabled() {
        return false;
    }

    public boolean isAsyncInit() {
        return false;
    }

    /**
     * 设置 Qfq 基础组件信息
     */
    public void setupSdkInfo() {
        if (!isServiceEnabled()) {
            trace(2031984697);
            return;
        }
        // Fields are copied from the shared SdkConfig. Note that the debug flag follows
        // isMainSwitch and logging follows isAuthorized.
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig config = getSdkConfig();
        sdkInfo.setAppId(config.resolveAppId());
        sdkInfo.setAppName(config.getPackageName());
        trace(-887696212);
        sdkInfo.setDebug(config.isMainSwitch());
        sdkInfo.setLogEnabled(config.isAuthorized());
        sdkInfo.setCustomConfig(config.getExtraParams());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        trace(-604171104);
    }

    /**
     * 注册基础组件服务，仅在 isServiceEnabled 返回 true 时生效
     */
    public void registerServices() {
        if (!isServiceEnabled()) {
            trace(-981844498);
            return;
        }
        // The SDK info is handed to QfqService before the network service is added.
        setupSdkInfo();
        QfqService.getInstance().addService(new NetworkServiceImpl());
        trace(-901585099);
    }

    /**
     * 创建 SDK 配置信息，使用具体应用的配置信息初始化配置信息对象
     *
     * @return 当前具体应用的 SDK 配置信息实现
     */
    public abstract SdkConfig createSdkConfig();

    // 不做任何操作，返回固定值
    public static int trace(int id) {
        // The argument is ignored, so adding or removing trace calls anywhere in this class never
        // changes behaviour.
        return -355537512;
    }

    /**
     * 屏蔽启动应用时弹出的隐藏 API 使用提示框。
     */
    private void disableHiddenApiWarning() {
        // Each reflective step has its own try, so a failure in the first does not skip the
        // second. This block only makes the String constructor of PackageParser$Package
        // accessible.
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            trace(1129888168);
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
            trace(725040002);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The flag is set on the current ActivityThread instance, marking the hidden-API
            // warning as already shown.
            Class cls2 = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls2.getDeclaredMethod("currentActivityThread");
            trace(1810855230);
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);

            Field mHiddenApiWarningShown = cls2.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            trace(926687197);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(834607731);
    }


    /**
     * 传给 SdkInitializer 的登陆回调
     *
     * @return 登陆回调
     */
    public UpdateTask getLoginInfo() {
        // Passed to SdkInitializer.setLoginListener in the main process.
        return null;
    }

    /**
     * 悬浮按钮配置，为 null 时不注册
     */
    public DefaultListener getCustomConfig() {
        return null;
    }

    /**
     * 是否初始化登录
     */
    public boolean shouldInitLogin() {
        return true;
    }

    /**
     * TabManager 的模块解析器
     */
    public TabManager.ModuleResolver getWeChatConfig() {
        return null;
    }

    public List<TabItem> getServiceList() {
        return null;
    }

    /**
     * 开屏广告配置信息
     */
    public SplashConfig getNetworkConfig() {
        // Builds a fresh default SplashConfig on each call; onCreate uses it once, in the main
        // process.
        return new SplashConfig();
    }

    public int getPlatformCode() {
        return 0;
    }

    /**
     * 登陆入口 Activity
     */
    public Class<? extends Activity> getLoginActivity() {
        return null;
    }
}
