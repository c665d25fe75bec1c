/*
 * Coordinates splash ads through one shared instance. It launches the splash activity, loads an ad
 * into that activity's container, and reports show and finish events to registered callbacks.
 * Setup runs initWithConfig in the main process, which fixes the config that startSplash and the
 * timeouts read. attachToApplication can relaunch the splash when the process returns to the
 * foreground after a long enough stay in the background. A primary load arms a main-thread timeout
 * message; ad close, skip, timeout and error, that timer, and the checker and ignore-ad checks end
 * in finishSplash, which clears the loading and showing flags and notifies and drops every
 * callback.
 */
package ad.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.sdk.ad.data.bean.AdSlot2;

import sdk.login.SdkInitializer;

import app.sdk.core.splash.ui.SplashActivity;

import app.sdk.ad.splash.lifecycle.ProcessLifecycleHolder;

import app.ads3.AppInfo2;
import app.ads3.SwitchUtil;
import app.ads3.ActivityUtils;
import app.ads3.ScreenUtils2;

import callbacks.SplashSdkInitCallback;
import callbacks.SplashCallback;
import callbacks.SplashIntercept;


import manager.AdManager2;
import ads2.AdResult;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    public static final String SPLASH_CODE = "splash2";
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    private static final String TAG = "hfb9";
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * Callbacks in call order. finishSplash removes each one after notifying it, so a callback
     * hears about one splash run and must be added again for the next.
     */
    private final List<SplashCallback> listeners = new ArrayList<>();
    /**
     * Set when an ad is handed to its container and cleared by finishSplash or when the hosting
     * activity is destroyed; the foreground observer skips relaunching while it is true.
     */
    private boolean loading = false;
    /**
     * True from a foreground relaunch until the ad shows or the splash finishes.
     */
    private boolean showing = false;
    private int status = 1;
    private static final int LOAD_TIMEOUT_MSG = 0x2e;
    /**
     * Main-looper handler whose only message is the load timeout; when it fires, finishSplash(4)
     * ends the splash even if the ad never reported back.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Splash load took too long
            if (msg.what == LOAD_TIMEOUT_MSG) {
                finishSplash(4);
            }
        }
    };
    /**
     * System.nanoTime() at the last ON_STOP, or 0 after returning to the foreground; 0 makes
     * isTimeoutExceeded return false.
     */
    private long backgroundTime;
    private static final String CONFIG_KEY = "qfq_splash_config";
    private SplashConfig config;
    private SplashIntercept checker;
    /**
     * Code of the last background splash that actually showed; getBackgroundSplashCode alternates
     * away from it.
     */
    private String lastBackgroundCode;
    public static final String SPLASH_TYPE = "splash";

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Registers the ON_STOP/ON_START handlers only when the caller asks for foreground splashes
     * and SwitchUtil reports the feature on; otherwise nothing is observed.
     */
    private void registerForegroundObserver(Application app, boolean useForegroundSplash) {
        if (useForegroundSplash && SwitchUtil.isFeatureOn()) {
            ProcessLifecycleHolder.getOwner().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A relaunch needs all of these: SDK init succeeded, the background stay
                    // exceeded the configured maximum, no ad is loading, and SplashActivity is not
                    // already created.
                    if (SdkInitializer.getInstance().isSuccess()) {
                        if (isTimeoutExceeded()) {
                            if (!loading) {
                                if (!SplashActivity.isCreated) {
                                    showing = true;
                                    startSplash(app, getBackgroundSplashCode());
                                }
                            }
                        }
                    }
                    // Cleared on every foreground so the next stay is measured from its own
                    // ON_STOP.
                    backgroundTime = 0;
                }
            });
        }
    }

    /**
     * Does nothing unless a timeout is pending; passing null removes every callback and message on
     * this handler, the timeout included.
     */
    private void cancelTimeout() {
        if (!handler.hasMessages(LOAD_TIMEOUT_MSG)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels the timeout because the ad has appeared, then tells each callback; unlike
     * finishSplash it keeps the callbacks registered.
     */
    private void dispatchToListeners(String adCode, String adNetworkCode, String extras) {
        cancelTimeout();
        for (SplashCallback callback : listeners) {
            callback.onSplashShow(adCode, adNetworkCode, extras);
        }
    }

    public static void startSplash(Context context, String code) {
        // The white-list check applies only to the two background codes. If the recent task's
        // component class is listed, no splash starts and no callback is told.
        if (SplashManager.SPLASH_CODE.equals(code) || SplashManager.BACKUP_SPLASH_CODE.equals(code)) {
            ComponentName baseComponentName = ActivityUtils.getRecentTaskComponent(context);
            if (baseComponentName != null) {
                String className = baseComponentName.getClassName();
                for (String whiteList : getSplashWhiteList()) {
                    if (whiteList.equals(className)) {
                        return;
                    }
                }
            }
        }

        // A code blocked by the checker or marked as ignored ends the splash at once with reason 3
        // instead of starting the activity.
        SplashIntercept checker = SplashManager.getInstance().getChecker();
        if (checker != null && !checker.canShow(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(code)) {
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        // The activity class comes from the config, so initWithConfig must have run first; the ad
        // code travels as the "code" extra.
        Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(context, intent);
        // The no-animation flag plus overridePendingTransition(0, 0) on an Activity context make
        // the switch without a transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Starts with a null code, which bypasses the white list; the checker and ignore-ad lookups
     * then receive null.
     */
    public static void launchSplash(Context context) {
        startSplash(context, null);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String adCode, String adBackupCode, boolean showCloseTv) {

        // An ignored code ends with reason 0; this check also runs again on the retry through the
        // backup path.
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            finishSplash(0);
            return;
        }

        // Height covers the screen plus the navigation bar minus the container's bottom padding,
        // e.g. 2200 + 120 - 40 = 2280; the width is the screen width.
        int adViewHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + ScreenUtils2.getNavigationBarHeight(activity) - container.getPaddingBottom();

        AdResult adResult;
        AdSlot2 adSlot2 = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), adViewHeight)
                .isOtherSplash(showCloseTv)
                .build();

        // Only the primary path arms the timeout, and it returns early if one is already pending,
        // so a second primary load during an active one is dropped. The backup path runs under
        // whatever timer the primary armed, or none.
        if (TextUtils.isEmpty(adBackupCode)) {
            if (handler.hasMessages(LOAD_TIMEOUT_MSG)) return;
            handler.sendEmptyMessageDelayed(LOAD_TIMEOUT_MSG, getLoadTimeout());

            adResult = AdManager2.getInstance().loadSplash(adSlot2, activity);
        } else {
            adResult = AdManager2.getInstance().loadBackupSplash(adSlot2, adBackupCode, activity);
        }

        // No ad result means the load failed outright, so the splash ends with reason 2.
        if (adResult == null) {
            finishSplash(2);
            return;
        }

        QfqStatistics.create("appSenseVisitor").send();

        // Caching follows the config and defaults to off when none is loaded.
        final boolean shouldCache;
        if (config != null) {
            shouldCache = config.isShouldCache();
        } else {
            shouldCache = false;
        }
        // Set before showing so the foreground observer cannot start another splash while this one
        // runs.
        loading = true;
        adResult.showInContainer(container, new AdResult.SplashAdListener() {
            @Override
            public void onAdShow(String adNetworkCode, String adNetworkId) {
                showing = false;
                // Only the two background codes are remembered, so the alternation in
                // getBackgroundSplashCode follows background splashes that were shown.
                if (adCode.equals(SPLASH_CODE) || adCode.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundCode = adCode;
                }

                dispatchToListeners(adCode, adNetworkCode, adNetworkId);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                // Close and the ad's own timeout both finish with reason 1, unlike the handler's
                // load timeout, which uses 4.
                finishSplash(1);
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onError(int errCode, String errMessage) {
                Log.e(TAG, "onError:[code=" + errCode + ", message=" + errMessage + "]");
                // Without a backup code, a failed primary load tries loadSplash again with the
                // same code through the backup path. A failed backup load ends the splash with reason 2.
                if (TextUtils.isEmpty(adBackupCode)) {
                    loadSplash(activity, container, adCode, "##backup", showCloseTv);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onSkip() {
                finishSplash(0);
            }
        }, shouldCache);

        // Activity销毁时，清除广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Each loadSplash call, retries included, adds its own observer. On destroy it
                    // unregisters itself, releases the ad result it captured and clears loading so
                    // a later foreground can relaunch.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adResult.destroy();
                        if (loading) {
                            loading = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * Precedence is the saved JSON under CONFIG_KEY, then the passed config, then a default
     * SplashConfig. The parameter is reassigned before being stored, so after this call the field
     * is non-null.
     */
    private void loadConfig(Context context, SplashConfig config) {
        String configText = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        SplashConfig savedConfig = QfqStringUtil.fromJson(configText, SplashConfig.class);
        if (savedConfig != null) {
            config = savedConfig;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }


    public boolean isShowing() {
        return showing;
    }

    /**
     * A positive configured value wins; zero or negative falls back to 15000 ms, the delay given
     * to the timeout message.
     */
    public long getLoadTimeout() {
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15000;
    }

    /**
     * Nothing shown yet gives splash2, after splash2 it gives splash2_backup, and after
     * splash2_backup it gives splash2 again.
     */
    public String getBackgroundSplashCode() {
        if (lastBackgroundCode == null) {
            return SplashManager.SPLASH_CODE;
        }
        return lastBackgroundCode.equals(SplashManager.SPLASH_CODE) ? SplashManager.BACKUP_SPLASH_CODE : SplashManager.SPLASH_CODE;
    }

    /**
     * Counts only when the config enables it and a background time is recorded. E.g. stopping 40 s
     * ago gives 40,000,000,000 ns / 1,000,000 = 40000 ms, which must be strictly greater than
     * getMaxTimeout().
     */
    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0) {
                return false;
            }
            long timeused = (System.nanoTime() - backgroundTime) / (1000 * 1000);
            return timeused > config.getMaxTimeout();
        }
        return false;
    }


    /**
     * 开屏广告Activity在finish以及广告加载失败时会调用此方法
     *
     * @param reason 失败原因
     */
    public void finishSplash(int reason) {
        loading = false;
        showing = false;
        // Reason 4 comes from the timeout message itself, so nothing is left pending; any other
        // reason cancels the timer so it cannot trigger a second finish.
        if (reason != 4) {
            cancelTimeout();
        }

        // Each callback gets onSplashFinish once and is removed right after, leaving the list
        // empty.
        Iterator<SplashCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSplashFinish(reason);
            iterator.remove();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @param config used when no config is saved in shared preference
     */
    public void initWithConfig(Application application, SplashConfig config) {
        // Outside the main process nothing is loaded or registered, so getConfig() stays null
        // there.
        if (!AppInfo2.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        SdkInitializer.getInstance().addCallback(new SplashSdkInitCallback(this, application));
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    public void setChecker(SplashIntercept checker) {
        this.checker = checker;
    }

    /**
     * Null and already-present callbacks (by equals) are ignored; index must be between 0 and the
     * current size, or ArrayList throws IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, SplashCallback listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener))
            return;

        listeners.add(index, listener);
    }

    public void appendListener(SplashCallback listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener))
            return;
        listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void attachToApplication(Application application, boolean isBackgroundSplash) {
        registerForegroundObserver(application, isBackgroundSplash);
    }

    public SplashIntercept getChecker() {
        return checker;
    }

    /**
     * Primary path with a null backup code, so the load timeout is armed.
     */
    public void showSplashInternal(Activity activity, ViewGroup adContainer, String adCode, boolean showCloseTv) {

        loadSplash(activity, adContainer, adCode, null, showCloseTv);
    }

    /**
     * Passes true as showCloseTv, which the slot builder receives as isOtherSplash.
     */
    public void showSplash(Activity activity, ViewGroup adContainer, String adCode) {
        showSplashInternal(activity, adContainer, adCode, true);
    }

    public void showSplashAd(Activity activity, ViewGroup adContainer, String adCode, boolean showCloseTv, boolean backup) {
        // backup=true sends the "##backup" marker, which goes straight to loadBackupSplash without
        // arming a timeout; false behaves like showSplashInternal.
        String backupChannel = backup ? "##backup" : null;
        loadSplash(activity, adContainer, adCode, backupChannel, showCloseTv);
    }
}
