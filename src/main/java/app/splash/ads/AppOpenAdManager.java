/*
 * Drives a timed flow of ads and check-in dialogs for a logged-in user, based on a config fetched
 * from the server into a LiveData. startFlow or load fetches the config, and handleConfig then
 * takes one action: open the newcomer reward screen, request an ad, stop everything, or show or
 * schedule a check-in dialog. Two deadlines on the elapsedRealtime clock, pauseUntilMillis and
 * nextShowTime, are each watched by a reusable runnable on one Handler, which re-posts itself in
 * steps of at most 20 seconds until due. A process lifecycle observer removes both runnables in
 * background and re-arms or fires them on return to foreground. startFlow must run first, since it
 * creates the handler and sets the activity that postAt checks.
 */
package app.splash.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;

import app.ads.AdHelper;
import app.checkin.CheckinDialog;
import app.checkin.NewcomerRewardActivity;
import app.checkin.dialog.CheckInDialog;
import app.util2.DateUtil;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import org.json.JSONObject;

import adrequest.AdRequester;

import codec.ByteArrayCodec;

import listener.ConfigCallback;

import adconfig.AdConfig2;

import account.AccountManager;
import app.net.ApiCallback;
import app.net.CallbackDefaults;

import vch.qqf.common.utils.QfqStringUtil;

public class AppOpenAdManager {

    private final String tag = getClass().getSimpleName();
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static AppOpenAdManager INSTANCE = new AppOpenAdManager();

    public static AppOpenAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set only by startFlow; postAt refuses to post while it is null, finishing or destroyed, and
     * load and skipToNext act on it.
     */
    private Activity currentActivity;
    /**
     * 已请求展示广告，避免重复请求广告
     */
    private boolean adShowing;
    /**
     * 广告配置
     */
    private MutableLiveData<AdConfig2> configLiveData;
    /**
     * 启动来源
     */
    private short launchSource;

    /**
     * Created by startFlow with the no-argument constructor, so it is bound to the looper of the
     * thread calling startFlow; removeCallback tolerates null, but postAt and both runnables use
     * it directly.
     */
    private Handler handler;
    /**
     * 暂停计时被清除，等待下次判断时重新开始
     */
    private boolean waitingResume;
    /**
     * 暂停计时结束的时间点，到期后重新加载配置
     */
    private long pauseUntilMillis;
    /**
     * 下次显示的时间点
     */
    private long nextShowTime;

    private LifecycleObserver lifecycleObserver;

    private Runnable resumeRunnable;

    private Runnable nextShowRunnable;

    /**
     * 默认显示间隔：10分钟
     */
    private long defaultIntervalMillis;

    /**
     * The default interval is 10 * 60 * 1000 = 600000 ms, used for the pause timer and as the
     * minimum gap in scheduleNextShow.
     */
    private AppOpenAdManager() {
        configLiveData = new MutableLiveData<>();
        defaultIntervalMillis = 10 * 60 * 1000L;
    }

    /**
     * 开始广告流程
     */
    private void startFlow(Activity activity, short source) {
        // Source and activity are stored before the login check, so later timer calls have a
        // handler and activity even when the fetch is skipped.
        launchSource = source;
        currentActivity = activity;
        handler = new Handler();
        if (!AccountManager.getInstance().isLoggedIn()) {
            return;
        }
        // A null config does nothing; an active one shows an ad or fallback unless banners are
        // blocked, otherwise an enabled config with maxShows above zero shows a banner.
        fetchConfig(conf -> {
            if (conf != null) {
                if (conf.isActive()) {
                    if (!AdHelper.getInstance().isBannerBlocked()) {
                        AdHelper.getInstance().showAdOrFallback(activity,
                                ByteArrayCodec.decode(new byte[]{}, new byte[]{}),
                                ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (conf.enabled && conf.maxShows > 0) {
                    AdHelper.getInstance().showBanner(activity);
                }
            }
        });
    }

    public void startFromLaunch(Activity activity) {
        startFlow(activity, (short) 1);
    }

    public void startFromSplash(Activity activity){
        startFlow(activity, (short) 2);
    }

    /**
     * 是否非闪屏启动来源
     */
    public boolean isFromOtherSource() {
        // Only source 2 counts as splash; 1, or the initial 0 before startFlow, routes dialogs to
        // CheckInDialog.launch instead of CheckinDialog.start.
        return launchSource != 2;
    }

    /**
     * 加载配置并建立生命周期监听
     */
    public void load(ConfigCallback callback) {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        // Clearing the pause first lets handleConfig take the isActive branch, which is blocked
        // while a future pauseUntilMillis is set.
        pauseUntilMillis = 0;
        observeLifecycle(currentActivity, callback);
    }

    public void loadDefault() {
        load(null);
    }

    /**
     * 判断显示逻辑
     */
    public void showIfReady(Activity activity, boolean growAfterShow) {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        AdConfig2 conf = getConfig();
        // Runs only while no next show is pending, so an armed nextShowTime suppresses
        // re-evaluation until skipToNext or scheduleNextShow clears it.
        if (nextShowTime == 0 && conf != null && conf.enabled) {
            // On the first inactive showOnce run, everything is stopped and nothing else happens.
            if (consumeFirstRun(conf.isActive(), conf.showOnce)) return;
            ByteArrayCodec.decode(new byte[]{}, new byte[]{});
            // 置空，重新计算下次显示时间
            nextShowTime = 0;
            removeCallback(getNextShowRunnable());
            if (conf.isAvailable()) {
                if (growAfterShow) {
                    // The next show is armed at a third of the default interval: 600000 / 3 =
                    // 200000 ms, about 3 minutes 20 seconds.
                    AdHelper.getInstance().showBanner(activity);
                    // 设置为defaultInterval的1/3
                    postAt(nextShowTime = SystemClock.elapsedRealtime() + defaultIntervalMillis / 3,
                            getNextShowRunnable());
                } else {
                    if (isFromOtherSource()) {
                        CheckInDialog.launch(activity, false);
                    } else {
                        CheckinDialog.start(activity, false);
                    }
                }
            } else {
                // When the config is not available, the next check is scheduled instead of showing
                // anything.
                scheduleNextShow();
            }
            // 暂停计时曾被清除，重新开始
            if (waitingResume) {
                // waitingResume is set by clearPause when an ad on resume cancelled a running
                // pause, so the 10 minute pause starts over here.
                waitingResume = false;
                startPauseTimer();
            }
        }
    }

    /**
     * 移除生命周期监听和两个定时回调
     */
    public void stopAll() {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        // The observer field is not cleared, so a later observeLifecycle will not register it
        // again.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        removeCallback(getNextShowRunnable());
        removeCallback(getResumeRunnable());
    }

    public void onActivityResumed(Activity activity) {
        AdConfig2 conf = getConfig();
        // The first resume with showOnResume requests an ad and cancels the pause timer; every
        // other resume falls through to showIfReady, using showOnce as growAfterShow.
        if (!adShowing && conf != null && conf.showOnResume) {
            showAd(activity);
            clearPause();
        } else {
            showIfReady(activity, conf != null && conf.showOnce);
        }
    }

    /**
     * 跳过当前广告展示
     */
    public void skipToNext() {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        // 清除下次显示时间
        nextShowTime = 0;
        AdConfig2 conf = getConfig();
        // A disabled config shows a toast; a missing or enabled config opens the check-in dialog
        // chosen by the launch source.
        if (conf != null && !conf.enabled) {
            ToastHelper.showToast(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        } else if (isFromOtherSource()) {
            CheckInDialog.launch(currentActivity, false);
        } else {
            CheckinDialog.start(currentActivity, false);
        }
    }

    /**
     * 默认间隔后重新加载配置，
     * pauseUntilMillis记录到期时间
     */
    public void startPauseTimer() {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        // For example, at elapsedRealtime 5000 the deadline becomes 605000; the resume runnable
        // reloads the config once it passes.
        pauseUntilMillis = SystemClock.elapsedRealtime() + defaultIntervalMillis;
        postAt(pauseUntilMillis, getResumeRunnable());
    }

    public AdConfig2 getConfig() {
        return configLiveData.getValue();
    }

    public boolean isActivityGone() {
        return currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed();
    }

    // 单次最多延迟20秒，到点后回调会再次检查剩余时间
    private long clampDelay(long millis) {
        // A 600000 ms wait is posted as 20000 ms; the runnable then recomputes 580000 ms remaining
        // and re-posts, so long waits become repeated 20 second steps; negative values pass
        // through unchanged.
        long maxDelay = 20000L;
        return millis > maxDelay ? maxDelay : millis;
    }

    private void postAt(long targetMillis, Runnable runnable){
        // targetMillis is on the elapsedRealtime clock; nothing is posted once the activity is
        // gone, leaving the deadline field for onForeground to handle.
        if (isActivityGone() || runnable == null) return;
        long duration = targetMillis - SystemClock.elapsedRealtime();
        String message = ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + DateUtil.formatDuration(duration / 1000);
        handler.postDelayed(runnable, clampDelay(duration));
    }

    private void removeCallback(Runnable runnable) {
        if (runnable == null) return;
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    private void clearPause() {
        // Only a running pause is cancelled; waitingResume asks showIfReady to start a fresh one
        // later.
        if (pauseUntilMillis > 0) {
            waitingResume = true;
            pauseUntilMillis = 0;
            removeCallback(getResumeRunnable());
        }
    }

    private Runnable getResumeRunnable() {
        if (resumeRunnable == null) {
            // When due, the config is reloaded only in foreground; in background the chain just
            // ends and onForeground checks the deadline instead.
            resumeRunnable = () -> {
                long duration = pauseUntilMillis - SystemClock.elapsedRealtime();
                String message = ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + DateUtil.formatDuration(duration / 1000);
                if (duration <= 0) {
                    if (AppUtils.isAppForeground()) {
                        AppOpenAdManager.getInstance().loadDefault();
                    }
                } else {
                    handler.postDelayed(resumeRunnable, clampDelay(duration));
                }
            };
        }
        return resumeRunnable;
    }

    private Runnable getNextShowRunnable() {
        if (nextShowRunnable == null) {
            // When due in foreground it calls skipToNext, which clears nextShowTime and opens the
            // dialog; otherwise it waits for the remaining time in clamped steps.
            nextShowRunnable = () -> {
                long duration = nextShowTime - SystemClock.elapsedRealtime();
                String message = ByteArrayCodec.decode(new byte[]{}, new byte[]{}) + DateUtil.formatDuration(duration / 1000);
                if (duration <= 0) {
                    if (AppUtils.isAppForeground()) {
                        AppOpenAdManager.getInstance().skipToNext();
                    }
                } else {
                    handler.postDelayed(nextShowRunnable, clampDelay(duration));
                }
            };
        }
        return nextShowRunnable;
    }

    /**
     * 显示广告
     */
    public void showAd(Activity activity) {
        // The flag is set before the request so resumes arriving while it is in flight do not
        // request again.
        adShowing = true;
        AdRequester.getInstance().requestAd(activity, (success, code, message) -> onAdClosed(activity, success, code, message));
    }

    private void onAdClosed(Activity activity, boolean success, int code, String message) {
        // The ad outcome is ignored; the flow is re-evaluated the same way as on a resume.
        showIfReady(activity, getConfig() != null && getConfig().showOnce);
    }

    private boolean consumeFirstRun(boolean active, boolean showOnce) {
        // The MMKV int is 0 until written, so this branch runs once per stored flag, and only for
        // inactive configs with showOnce.
        if (!active && showOnce && MMKV.defaultMMKV().decodeInt(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) == 0) {
            // 记录已处理过一次
            MMKV.defaultMMKV().encode(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), 1);
            ByteArrayCodec.decode(new byte[]{}, new byte[]{});
            // 移除监听和定时回调
            stopAll();
            return true;
        }
        return false;
    }

    public void observeLifecycle(Activity activity, ConfigCallback callback) {
        // Without login the callback receives null and no observer is added.
        if (!AccountManager.getInstance().isLoggedIn()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        // Registered once per instance; repeated loads only refetch the config.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    // Both timers are dropped in background; their deadline fields are kept so
                    // onForeground can resume or fire them.
                    removeCallback(getResumeRunnable());
                    removeCallback(getNextShowRunnable());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                    // Marks that the config was reloaded here, so an expired next show is cleared
                    // rather than also opening a dialog.
                    boolean isPaused = false;
                    // 暂停已到期则重新加载，否则继续计时
                    if (pauseUntilMillis > 0) {
                        if (SystemClock.elapsedRealtime() >= pauseUntilMillis) {
                            isPaused = true;
                            loadDefault();
                        } else {
                            postAt(pauseUntilMillis, getResumeRunnable());
                        }
                    }
                    if (nextShowTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextShowTime) {
                            if (isPaused) {  // 已重新加载，只清除下次显示时间
                                nextShowTime = 0;
                            } else {
                                skipToNext();
                            }
                        } else {
                            postAt(nextShowTime, getNextShowRunnable());
                        }
                    }
                }
            });
        }
        // Each call fetches the config again and routes it through handleConfig.
        fetchConfig(t -> handleConfig(activity, callback, t));
    }

    private void handleConfig(Activity activity, ConfigCallback callback, AdConfig2 conf) {
        if (conf != null) {
            // Branches are tried in order: newcomer reward when active and not paused, then a
            // one-time ad on resume, then stopping or scheduling.
            if (conf.isActive() && (pauseUntilMillis == 0 ||
                    SystemClock.elapsedRealtime() >= pauseUntilMillis)) {
                ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (conf.showOnResume && !adShowing) {
                showAd(activity);
            } else {
                // A config that is neither active nor enabled ends the flow: observer and both
                // timers are removed.
                if (!conf.isActive() && !conf.enabled) {
                    // 停止后面所有操作
                    stopAll();
                } else if (!consumeFirstRun(conf.isActive(), conf.showOnce)) {
                    // 到下一个显示时间且开启
                    if (conf.enabled && conf.timed && (nextShowTime == 0 || SystemClock.elapsedRealtime() >= nextShowTime)) {
                        if (conf.maxShows > 0) {
                            if (conf.delaySeconds <= 0) {
                                ByteArrayCodec.decode(new byte[]{}, new byte[]{});
                                if (isFromOtherSource()) {
                                    CheckInDialog.launch(activity, true);
                                } else {
                                    CheckinDialog.start(activity, true);
                                }
                            } else {
                                String msg = String.format(ByteArrayCodec.decode(new byte[]{}, new byte[]{}), conf.delaySeconds);
                                // nextShowTime用做延迟显示
                                nextShowTime = SystemClock.elapsedRealtime() + conf.delaySeconds * 1000L;
                                postAt(nextShowTime, getNextShowRunnable());
                            }
                        } else {
                            scheduleNextShow();
                        }
                    }
                }
            }
        }
        // The callback gets the config, or null, after any action above has started.
        if (callback != null) {
            callback.onResult(conf);
        }
    }

    /**
     * 请求配置，成功后保存到configLiveData
     */
    public void fetchConfig(ConfigCallback callback) {
        // Without login the callback receives null and no request is made.
        if (!AccountManager.getInstance().isLoggedIn()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder.createGet(AccountManager.getEnvironment().getBaseUrl(),
                ByteArrayCodec.decode(new byte[]{}, new byte[]{})).execute(new ApiCallback.Callback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onSuccess(JSONObject object) {
                AdConfig2 conf;
                if (object == null) {
                    conf = null;
                } else {
                    // A null response body yields a null config, which leaves the stored value
                    // unchanged.
                    conf = QfqStringUtil.fromJson(object.toString(), AdConfig2.class);
                }
                if (conf != null) {
                    // setValue is only allowed on the main thread; elsewhere postValue applies
                    // later, so getConfig can briefly return the older value while the callback
                    // already holds the new one.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        configLiveData.setValue(conf);
                    } else {
                        configLiveData.postValue(conf);
                    }
                }
                if (callback != null) {
                    callback.onResult(conf);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The remaining callback methods defer to CallbackDefaults.
                CallbackDefaults.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackDefaults.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override
            public String getTag() {
                return CallbackDefaults.getTag(this);
            }

            @Override
            public String getLabel() {
                return CallbackDefaults.getLabel(this);
            }
        });
    }

    /**
     * 计算并安排下次显示时间，至少间隔defaultIntervalMillis
     */
    public void scheduleNextShow() {
        ByteArrayCodec.decode(new byte[]{}, new byte[]{});
        AdConfig2 conf = getConfig();
        removeCallback(getNextShowRunnable());
        nextShowTime = 0;
        // The gap is delaySeconds in ms, raised to at least 600000: 120 seconds becomes 600000 ms,
        // 900 seconds stays 900000 ms.
        if (conf != null && conf.timed) {
            long delay = conf.delaySeconds * 1000L;
            long minDelay = defaultIntervalMillis;
            if (delay < minDelay) {
                delay = minDelay;
            }
            // The time left in the day comes from the wall clock but is added to elapsedRealtime;
            // with 2 hours left, 7200000 ms beats a 600000 ms gap.
            if (conf.checkinDays < 7 && conf.maxShows <= 0) {
                long untilDayEnd = DateUtil.getEndOfDayMillis() - System.currentTimeMillis();
                long wait = untilDayEnd > delay ? untilDayEnd : delay;
                postAt(nextShowTime = SystemClock.elapsedRealtime() + wait, getNextShowRunnable());
            } else if (conf.maxShows > 0) {
                nextShowTime = SystemClock.elapsedRealtime() + delay;
                postAt(nextShowTime, getNextShowRunnable());
            }
        }
    }

}
