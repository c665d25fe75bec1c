/*
 * Drives the main screen shown after the splash. Once the home page is selected, it runs startup
 * tasks one at a time: after-splash ads, a risk notice and subclass work. It also handles
 * push-notification clicks and holds service starts until the app process is in the foreground.
 * Tasks enter taskQueue through enqueueTask, enqueueFirst or enqueueAt, and dispatchNextTask
 * starts the head task only when the queue is idle, mainReady is set and the activity is not
 * paused. A running task stays at the head until it, or a callback it set up, calls scheduleNext,
 * which removes it and starts the next one. Subclasses supply content through initContent,
 * bindViews, onPostInit and takePendingRunnable, and handleSplashFlow, reached through
 * updateState, wires the process observer and the tab observer.
 */
package app.launch.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sdk.guard.init.notice.page.RiskNoticeActivity;

import app.sdk.main.HomeActivityBase;
import sdk.login.SdkInitializer;
import lib.core.home.permission.PermissionConfig;
import app.permission.NotificationPermissionActivity;
import app.sdk.base.widget.QfqPagerView;
import ad.splash.SplashManager;
import app.splash.ads.AppOpenAdManager;
import ad.splash.PageActivity;
import ad.splash.PrivacyActivity;
import app.checkin.model.AccountInfo;
import app.checkin.model.UserAccount;
import lib.core.home.model.PermissionItem;
import app.checkin.model.ApiResult;

import com.elmetix.sesameswipe.R;
import app.client.main.module.web.ui.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin2.UserCenterViewModel;

import ads.callback.RewardVideoListener;
import ads.callback.ResultCallback;
import ads.callback.AdListener;
import ads.callback.VideoListener;
import ads.callback.AdSubListener;

import app.ads3.FullScreenLayoutFixer;

import callbacks.SplashCallback;

import risk.RiskChecker;

import account.AccountManager;
import app.service.ApiUrlSource;

import lifecycle.ActivityCallbacks;


import app.reward.AdRequestBuilder;
import app.common.ads.helper.AdDisplayHelper;

import page.PageStateManager;

import user.UserData;

import web.WebPageBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivityBase extends HomeActivityBase {
    /**
     * Handler on the main looper, created in initViews. The queue, scheduleNext and deferred
     * service starts post through it without a null check, so initViews must have run before any
     * of them.
     */
    public Handler mainHandler;
    /**
     * Set in onPageSelected. Until then dispatchNextTask leaves queued tasks waiting and
     * canRunNextTask refuses to run them.
     */
    public boolean mainReady;
    /**
     * Tracks whether the whole app process is started, not this activity. The process lifecycle
     * observer sets it on ON_START and clears it on ON_STOP.
     */
    public boolean foreground;
    /**
     * Weak reference to this activity, set in initViews and used as the context for ads, web pages
     * and the risk notice.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Set in onPause and cleared in onResume. While it is set, queued tasks wait until onResume
     * dispatches again.
     */
    public boolean paused;
    private FullScreenLayoutFixer layoutFixer;
    /**
     * Service starts held while the process is in the background. drainDeferredTasks posts them in
     * insertion order on ON_START, and registerLifecycleObserver and the root onDestroy drop them.
     */
    private List<Runnable> deferredTasks = new ArrayList();
    /**
     * Startup tasks, run one at a time. While queueState is 1, index 0 is the running task, and it
     * is removed only in finishCurrentTask.
     */
    private List<Runnable> taskQueue = new ArrayList();
    /**
     * 0 when idle, 1 once the head task has been posted or is running. Only dispatchNextTask,
     * canRunNextTask and finishCurrentTask change it.
     */
    private int queueState;
    /**
     * Count of tasks placed ahead of plain appends. setupHome seeds it with the queue size, each
     * enqueueAt or enqueueFirst adds one, and each finished task takes one off; negative values
     * are clamped to 0 before use.
     */
    private int pendingCount;
    /**
     * Stays true unless onCreate finds another activity below this one in its task. onDestroy runs
     * the process-wide teardown only when it is true, then resets it.
     */
    private boolean taskRoot = true;
    /**
     * The single process lifecycle observer added by registerLifecycleObserver, kept so it can be
     * removed on re-registration and in onDestroy.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Static, so the risk notice opens at most once per process across all instances of this
     * activity.
     */
    private static boolean riskNoticeShown = false;
    /**
     * Application-wide activity callbacks, registered in onPageSelected. Every activity created
     * after that passes through onSplashActivityCreated.
     */
    private final ActivityCallbacks activityCallbacks = new ActivityCallbacks() {
        public static String placeholderStringFlags(String s, boolean z, boolean z2) {
            return "ovhiq";
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            placeholderVoidDouble(0.375204109207421d, false, 0.6222235458244237d);
            SplashActivityBase.this.onSplashActivityCreated(activity);
        }

        public static boolean placeholderBoolStringDouble(String s, double d, boolean z, int i) {
            return false;
        }

        public static void placeholderVoidStringDouble(String s, double v, double v2, int i) {
        }

        public static void placeholderVoidLong(long j, float v, int i, boolean z) {
        }

        public static void placeholderVoidDouble(double v, boolean z, double v2) {
        }
    };

    /**
     * Supplied by subclasses. setupHome appends the returned task after pendingCount has been set,
     * so it is not counted as pending; a null return adds nothing.
     */
    public abstract Runnable takePendingRunnable();

    /**
     * The after-splash ad listener: the ad's close and failure reach the splash task queue here.
     */
    public interface SplashAdCallback extends SplashCallback {
        /**
         * The implementation in handleAfterSplash2Ad treats this as the ad closing and ends the
         * current queue task through scheduleNext.
         */
        void updateVisibility(boolean result);

        /**
         * The implementation below also calls scheduleNext whatever the result, so a failed ad
         * does not stall the tasks behind it.
         */
        void handleResult(boolean result, String message);
    }

    public boolean isHomePage() {
        return false;
    }

    /**
     * Subclasses return true to skip requestRiskCheck entirely.
     */
    public boolean isRiskCheckDisabled() {
        return false;
    }

    /**
     * When a subclass returns true, getResources ignores the system font size.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    @Override
    public Resources getResources() {
        // With the hook on and a system font scale other than 1, say 1.3, the resources come from
        // a context built on a setToDefaults configuration, whose fontScale is 1, so text keeps
        // its normal size. A new configuration context is built on every such call.
        if (shouldFixFontScale()) {
            placeholderFloat(0.630193f);
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // A web page in the current tab gets the back key first; the activity handles it only when
        // the page has no history and its fragment declines it.
        if (!handleBackPress()) {
            placeholderFloat(0.5555227f);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // Not the task root means other activities sit below this one, so the push intent is
        // handled at once and onDestroy later skips the process-wide teardown.
        if (!isTaskRoot()) {
            this.taskRoot = false;
            handlePushIntent(getIntent());
        }
        placeholderFloat(0.73362225f);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Process-wide registrations (tab observer, process lifecycle observer, deferred service
        // starts) are torn down only by a root instance.
        if (this.taskRoot) {
            placeholderString(-3109199800569993271L, 0.07516968f, -684423823);
            BottomTabManager.getInstance().removeObserver();
            if (this.lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            }
            this.deferredTasks.clear();
            placeholderBoolean(-627312991299705631L, false, 0.224334313235515d);
            onPreDestroy();
        }
        FullScreenLayoutFixer fixer = this.layoutFixer;
        if (fixer != null) {
            fixer.removeListener();
        }
        // Clearing the queue and removing all handler messages keeps posted runNextTask and
        // finishCurrentTask calls from firing on a destroyed activity.
        if (!this.taskQueue.isEmpty()) {
            this.taskQueue.clear();
        }
        placeholderString(-2247130346055572322L, 0.60617226f, -1954815798);
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        this.taskRoot = true;
        placeholderBoolean(-775979007078111759L, true, 0.5808511511568423d);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK. The current web page may consume it before the default key
        // handling runs.
        if (4 == keyCode && handleBackPress()) {
            return true;
        }
        placeholderString(8877294939627337213L, 0.54006207f, -1579984718);
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push click delivered to the running instance is routed the same way as one that
        // started it.
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        placeholderBoolean(-8506009035654487598L, false, 0.5392388795491754d);
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholderFloat(0.65485716f);
        this.paused = false;
        // Restarts the queue in case a task was held back, or refused by canRunNextTask, while
        // paused.
        dispatchNextTask();
    }

    /**
     * Ends the current task 100 ms later. Every queued task must reach this, directly or through
     * an ad or login callback, or the queue stays blocked with queueState at 1.
     */
    public void scheduleNext() {
        this.mainHandler.postDelayed(() -> finishCurrentTask(), 100L);
    }

    private void finishCurrentTask() {
        // Acts only while a task is marked as running; a call that arrives while idle changes
        // nothing. Example: with queue [A, B] and pendingCount 1, finishing A leaves [B] and
        // pendingCount 0, and B is posted 200 ms later if it is still eligible.
        if (this.queueState == 1) {
            placeholderFloat(0.41141415f);
            this.pendingCount--;
            if (this.taskQueue.size() > 0) {
                this.taskQueue.remove(0);
            }
            this.queueState = 0;
            dispatchNextTask();
        }
        placeholderBoolean(8020963708873297989L, true, 0.7860779234571178d);
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * For a logged-in user, fetches the user config and shows the after-splash ad directly,
     * outside the task queue.
     */
    public void checkAfterSplashAd() {
        if (hasLoggedIn()) {
            placeholderBoolean(5951959472530210063L, true, 0.1634042227013882d);
            AccountManager.getConfigSource().fetchUserConfig(config -> showAfterSplashAd(config));
        }
        placeholderString(5436425655277169054L, 0.34216577f, 1263928689);
    }

    @Override
    public void showHomeContent() {
        super.showHomeContent();
        placeholderString(-5277102854490458955L, 0.12101382f, 391141776);
        logInitState("启动页有效展示");
        checkAfterSplashAd();
    }

    public boolean isLoginReady() {
        return AccountManager.getInstance().isLoggedIn();
    }

    /**
     * Public entry point that only advances the task queue; onLoginStatus does not use the result
     * or the message.
     */
    public void handleResponse(boolean result, String message) {
        onLoginStatus(result, message);
    }

    public void registerActivityCallback(ActivityCallbacks callback) {
        this.activityCallbacks.addCallback(callback);
        placeholderBoolean(5277114949963376057L, false, 0.025069547353430588d);
    }

    @Override
    public void onPageSelected(int i) {
        // Set first so that the tasks setupHome queues below, and any later ones, can be
        // dispatched.
        this.mainReady = true;
        super.onPageSelected(i);
        placeholderString(-8393519118049995608L, 0.19197512f, 1481928690);
        logInitState("进入主页面展示");
        setupHome();
        // The check-in popups of the app's open-ad config start once the splash is over.
        AppOpenAdManager.getInstance().startFromSplash(this.activityRef.get());
        AppOpenAdManager.getInstance().loadDefault();
        placeholderString(-2925750045858804428L, 0.36922562f, 1853448605);
        PermissionConfig.setItems(buildPermissionItems());
        // Registered here and unregistered in onDestroy. registerActivityCallback only adds
        // listeners to this one object, so they fire only between onPageSelected and onDestroy.
        getApplication().registerActivityLifecycleCallbacks(this.activityCallbacks);
        placeholderBoolean(-7393630596882120864L, false, 0.6256100619834886d);
        UserCenterViewModel.getInstance().observeUserData(this, userInfo -> onUserInfoLoaded(userInfo));
        placeholderString(-6164915901095996837L, 0.06715989f, -1008065074);
        // The launch intent's push data is handled once the home screen is set up.
        handlePushIntent(getIntent());
        // With push set up, the user is asked (at most once a day) to turn notifications on.
        NotificationPermissionActivity.showIfNeeded(this);
    }

    public void onUserAccountChanged(UserAccount ext, AccountInfo model) {
    }

    /**
     * Another entry point that only advances the queue; the result is not used.
     */
    public void applyState(boolean result) {
        onSplashFlowDone(result);
    }

    public abstract void onPostInit();

    /**
     * Four fixed items with empty descriptions, which onPageSelected passes to PermissionConfig.
     * Subclasses can override this to change the list.
     */
    public List<PermissionItem> buildPermissionItems() {
        ArrayList arrayList = new ArrayList();
        placeholderFloat(0.62410927f);
        arrayList.add(new PermissionItem("管理文件存储授权", ""));
        arrayList.add(new PermissionItem("手机电话权限", ""));
        arrayList.add(new PermissionItem("地理位置权限", ""));
        arrayList.add(new PermissionItem("日历权限", ""));
        placeholderFloat(0.6611189f);
        return arrayList;
    }

    public abstract void initContent();

    @Override
    public boolean openSpecialPage(String str) {
        // The superclass gets the first chance. An unhandled, non-empty key is compared with the
        // one that opens the API base URL plus game/lucky in a web view, and any other key goes to
        // PageStateManager, whose answer is returned.
        boolean openSpecialPage = super.openSpecialPage(str);
        if (!openSpecialPage && !TextUtils.isEmpty(str)) {
            placeholderFloat(0.71739304f);
            if ("qfq_web_draw_packet".equals(str)) {
                ApiUrlSource urlSource = AccountManager.getApiUrlSource();
                Context context = this.activityRef.get();
                WebPageBuilder builder = new WebPageBuilder().setUrl(AccountManager.getApiUrlSource().getBaseUrl() + "game/lucky").setBarColor("#f76a1a");
                placeholderString(-1340656794317729281L, 0.5805772f, -982406788);
                urlSource.openWebView(context, builder.build(false));
                return true;
            }
            return PageStateManager.getInstance().handleUrl(str);
        }
        placeholderBoolean(6004992030095585100L, false, 0.5731776500416167d);
        return openSpecialPage;
    }

    /**
     * Inserts a task behind the ones counted in pendingCount instead of at the end. While idle or
     * with a positive count, the index is pendingCount clamped to 0..size: with [A, B, C],
     * pendingCount 2 and A running, the task lands at 2, giving [A, B, X, C]. While a task runs
     * and the count is 0 or less, it goes to index 1, just behind the running head.
     */
    public synchronized void enqueueAt(Runnable runnable) {
        if (this.queueState == 0 || this.pendingCount > 0) {
            List<Runnable> queue = this.taskQueue;
            int i = this.pendingCount;
            if (i < 0) {
                i = 0;
            } else if (i > queue.size()) {
                i = this.taskQueue.size();
            }
            queue.add(i, runnable);
        } else {
            placeholderString(8040916430471494852L, 0.53559166f, -193535826);
            this.taskQueue.add(1, runnable);
        }
        // finishCurrentTask decrements for every finished task, including plain appends, so the
        // count can go negative; clamping keeps that from shifting later inserts.
        if (this.pendingCount < 0) {
            this.pendingCount = 0;
        }
        this.pendingCount++;
        placeholderBoolean(4250249520083281163L, true, 0.5931831991073425d);
        dispatchNextTask();
    }

    /**
     * Starts the head task only when idle, once onPageSelected has set mainReady, and while not paused.
     * Otherwise it just returns and leaves queueState alone, and onResume or the next enqueue
     * calls it again. An empty queue always resets the state to idle.
     */
    public void dispatchNextTask() {
        if (this.taskQueue.size() > 0) {
            if (this.queueState == 0 && this.mainReady && !isPaused()) {
                placeholderString(-8610892852038737631L, 0.44050473f, 422983828);
                this.queueState = 1;
                // The 200 ms post means pause state or the queue can change before it fires, so
                // runNextTask checks the conditions again.
                this.mainHandler.postDelayed(() -> runNextTask(), 200L);
                return;
            }
            return;
        }
        placeholderFloat(0.7252056f);
        this.queueState = 0;
    }

    /**
     * When it refuses, it resets to idle and leaves the head at index 0, so a later onResume or
     * enqueue posts the same task again.
     */
    private boolean canRunNextTask() {
        if (isPaused() || !this.mainReady || this.taskQueue.size() <= 0) {
            placeholderBoolean(722229523703562957L, false, 0.574646561297967d);
            this.queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Runs the head without removing it. The task itself must lead to scheduleNext for the queue
     * to move on.
     */
    private void runNextTask() {
        if (canRunNextTask()) {
            this.taskQueue.get(0).run();
        }
        placeholderString(491457433683570806L, 0.016426504f, 527205452);
    }

    public void drainDeferredTasks() {
        // Each task is removed before it is posted, so it runs at most once. Tasks left over when
        // the process is not started, or the activity is finishing or destroyed, wait for the next
        // ON_START.
        while (this.foreground && !isDestroyedOrFinishing() && this.deferredTasks.size() > 0) {
            placeholderString(-6220806090414467604L, 0.88838786f, 836917470);
            final Runnable runnable = this.deferredTasks.get(0);
            this.deferredTasks.remove(0);
            this.mainHandler.post(() -> runnable.run());
        }
        placeholderString(6032901245929188987L, 0.30418068f, 156311272);
    }

    public boolean hasLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    public void requestRiskCheck() {
        // Runs only when a subclass has not disabled it, the user is logged in and the SDK config
        // has ads off. A callback result of 1 queues the notice; any other value does nothing.
        if (!isRiskCheckDisabled() && AccountManager.getInstance().isLoggedIn() && !SdkInitializer.getInstance().getConfig().isAdEnabled()) {
            RiskChecker.getInstance().checkRisk(this.activityRef.get(), "YOUR_RISK_APP_KEY", i -> onRiskNoticeCheck(i));
        }
        placeholderString(1991256787403609008L, 0.7346566f, -1950438500);
    }

    /**
     * Order matters. The account-config task is queued first, then initContent may add tasks, then
     * pendingCount takes the queue size so everything queued so far counts as pending; if three
     * tasks are queued, the count is 3 and enqueueAt inserts go behind them. The subclass's
     * pending task is appended after that, and onPostInit runs last.
     */
    public void setupHome() {
        scheduleAccountConfig();
        requestRiskCheck();
        placeholderString(1565694814908885766L, 0.4672408f, -1877152742);
        initContent();
        Runnable takePendingRunnable = takePendingRunnable();
        this.pendingCount = this.taskQueue.size();
        placeholderFloat(0.35782206f);
        if (takePendingRunnable != null) {
            enqueueTask(takePendingRunnable);
        }
        onPostInit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // mainHandler and activityRef are set before super.initViews and before anything can be
        // queued, since the queue and ad paths use both without null checks.
        this.mainHandler = new Handler(getMainLooper());
        placeholderString(5588678481673073181L, 0.7940889f, 2095049844);
        this.activityRef = new WeakReference<>(this);
        super.initViews(bundle);
        this.layoutFixer = FullScreenLayoutFixer.assistActivity(this.activityRef.get());
        placeholderFloat(0.9220329f);
        // The splash is logged as shown here only when the privacy screen has been seen before.
        // The same flag is passed to the SDK initialization callback.
        boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (hasShownPrivacy) {
            logInitState("启动页展示");
        }
        setShowing(false);
        placeholderBoolean(-7686423870885765696L, false, 0.8460716372803228d);
        SdkInitializer.getInstance().addCallback(new ResultCallback(this, hasShownPrivacy));
        placeholderString(-5297672227524360016L, 0.30568677f, 399645206);
    }

    /**
     * Runs for every activity created while the callbacks are registered. It fetches the config
     * for the second-splash ad only when the user is logged in, the activity's intent carries code
     * splash2 or splash2_backup, and the activity is a PageActivity. A missing intent reads as an
     * empty code and stops here.
     */
    public void onSplashActivityCreated(Activity activity) {
        placeholderBoolean(5395253482288964024L, false, 0.12169920196143535d);
        if (isLoginReady() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            if (!"splash2".equals(code)) {
                placeholderFloat(0.6001488f);
                if (!"splash2_backup".equals(code)) {
                    placeholderBoolean(-2102873059145678012L, false, 0.48084358931211046d);
                    return;
                }
            }
            if (activity instanceof PageActivity) {
                AccountManager.getConfigSource().fetchUserConfig(config -> handleAfterSplash2Ad(config));
            }
        }
        placeholderBoolean(-2102873059145678012L, false, 0.48084358931211046d);
    }

    public void logInitState(String state) {
        // Sends one app_init_w statistics event carrying the given text as init_state_w.
        QfqStatistics create = QfqStatistics.create("app_init_w");
        placeholderString(2461758311969749027L, 0.9795986f, 697097629);
        create.params("init_state_w", state).send();
    }

    private void handlePushIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        placeholderString(-1769530831936906290L, 0.4279827f, 278804103);
        // Push handling needs both the push app id metadata and, below, the push initializer
        // declared on the startup provider; otherwise the intent is ignored.
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean hasGeTuiInitializer = false;
        try {
            placeholderFloat(0.10348332f);
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled. A missing
            // provider throws NameNotFoundException, which is caught and leaves the flag false.
            Bundle bundle = getPackageManager().getProviderInfo(new ComponentName(getPackageName(), InitializationProvider.class.getName()), 128).metaData;
            if (bundle != null) {
                placeholderBoolean(5749956587283172693L, false, 0.6954788264780372d);
                hasGeTuiInitializer = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        placeholderString(5322347955370470614L, 0.6272614f, 1835076890);
        if (hasGeTuiInitializer) {
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                // The payload is Base64 with default flags. A switchTab action stores its value in
                // BottomTabManager, whose observer, set in handleSplashFlow, opens the named page
                // through onTabSwitch and openSpecialPage.
                payload = new String(Base64.decode(payload, 0));
                try {
                    JSONObject payloadJson = new JSONObject(payload);
                    if ("switchTab".equals(payloadJson.optString("actionType"))) {
                        placeholderBoolean(3349720901441513078L, false, 0.22869567461523566d);
                        BottomTabManager.getInstance().putValue(payloadJson.optString("actionValue"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            placeholderString(5755208335299362128L, 0.8412399f, 1059104269);
            String payloadLog = "payload = " + payload;
            try {
                placeholderFloat(0.86764175f);
                String gtAction = intent.getStringExtra("gtaction");
                String actionLog = "sendFeedbackMessage onclick actionId:" + gtAction;
                // Feedback goes to the push SDK only when the intent has a gtaction. The SDK is
                // reached by reflection, so a missing class or method lands in the catch below
                // instead of failing at link time.
                if (!TextUtils.isEmpty(gtAction)) {
                    Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                    placeholderFloat(0.6295584f);
                    Object pushManager = pushManagerClass.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                    String taskId = intent.getStringExtra("gttask");
                    // messageId is read from the intent passed in, so on onNewIntent it comes
                    // from the new push intent.
                    String messageId = intent.getStringExtra("gtmessageid");
                    placeholderFloat(0.92015576f);
                    // Without a message id, one is built from the MD5 of task id, client id and a
                    // dashless random UUID, written as an unsigned hex number.
                    // BigInteger.toString(16) drops leading zeros, so a digest starting with byte
                    // 0x0a gives 31 hex digits instead of 32. When a real message id is present, a
                    // click statistic is sent instead.
                    if (TextUtils.isEmpty(messageId)) {
                        String seed = taskId + ((String) pushManagerClass.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext())) + UUID.randomUUID().toString().replaceAll("-", "");
                        placeholderBoolean(-161074668720808037L, false, 0.08595155049501835d);
                        byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes(StandardCharsets.UTF_8));
                        messageId = new BigInteger(1, digest).toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageId).send();
                    }
                    placeholderBoolean(7717373429713571342L, true, 0.9365460356309768d);
                    String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtAction, messageId);
                    if (gtAction != null) {
                        // gtaction must be a decimal integer. Anything else throws
                        // NumberFormatException, which the catch logs before returning.
                        int parseInt = Integer.parseInt(gtAction);
                        placeholderString(6363857794726705826L, 0.47292942f, -1799522478);
                        String resultLog = "sendFeedbackMessage onclick result:" + ((Boolean) pushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, Integer.TYPE).invoke(pushManager, getApplicationContext(), taskId, messageId, Integer.valueOf(parseInt))).booleanValue();
                    }
                }
            } catch (Exception e) {
                Log.e("GTException", "MainActivity上传个推点击事件失败");
                return;
            }
            placeholderBoolean(2682362057623943099L, false, 0.24030214555336094d);
        }
    }

    /**
     * Body of the queued after-splash task. With the afterSplashad flag set, it loads an ad
     * without showing it: interaction for that type, a fullscreen video for any other, with
     * listeners that receive this activity. With no config or the flag off, it ends the task at
     * once through scheduleNext.
     */
    private void loadAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AccountManager.getRequestSender().loadFullInteraction(new AdRequestBuilder(this.activityRef.get()).setAdCode("splash_interaction").setAutoShow(false), new AdListener(this));
                return;
            } else {
                placeholderBoolean(6861398434427703880L, true, 0.21808667456136166d);
                AccountManager.getRequestSender().loadFullscreenVideo(new AdRequestBuilder(this.activityRef.get()).setAdCode("splash_fullscreen").setAutoShow(false), new RewardVideoListener(this));
                return;
            }
        }
        scheduleNext();
    }

    /**
     * Reads the same config keys as loadAfterSplashAd but shows the ad directly and never touches
     * the queue.
     */
    private void showAfterSplashAd(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            placeholderFloat(0.040949166f);
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AdDisplayHelper.showInteractionAd(this.activityRef.get(), 0, "splash_interaction", false);
            } else {
                AdDisplayHelper.loadFullScreenVideoByCode(this.activityRef.get(), "splash_fullscreen", null);
            }
        }
        placeholderBoolean(-6229337852564822287L, false, 0.19634348967166315d);
    }

    private void handleAfterSplash2Ad(JSONObject config) {
        // Needs the afterSplash2ad flag, but the ad type comes from the same afterSplashadType key
        // as the first ad. An ad code that AdManager marks as ignored stops it before any listener
        // is registered.
        if (config != null && config.optBoolean("afterSplash2ad")) {
            final boolean isInteraction = "interaction".equals(config.optString("afterSplashadType"));
            if (isInteraction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            placeholderBoolean(2360624334952327127L, false, 0.24259499959134345d);
            if (!isInteraction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // The listener turns a splash event into a queued ad load, and its close and failure
            // callbacks end the current task. The ad is then shown directly, outside the queue.
            SplashManager.getInstance().appendListener(new SplashAdCallback() {
                private void loadFullscreenAd() {
                    AccountManager.getRequestSender().loadFullscreenVideo(new AdRequestBuilder(SplashActivityBase.this.activityRef.get()).setAdCode("splash2_fullscreen").setAutoShow(false), new VideoListener(this));
                }

                public void handleResult(boolean result, String message) {
                    onAdFailed(result, message);
                }

                public static void placeholderVoidFloatInt(float v, int i, float v2, int i2) {
                }

                @Override
                public void onSplashTrack(String eventName, String eventParam, String bookId) {
                }

                public void updateVisibility(boolean result) {
                    onAdClosed(result);
                }

                private void loadInteractionAd() {
                    AccountManager.getRequestSender().loadFullInteraction(new AdRequestBuilder(SplashActivityBase.this.activityRef.get()).setAdCode("splash2_interaction").setAutoShow(false), new AdSubListener(this));
                }

                private void onAdClosed(boolean result) {
                    SplashActivityBase.this.scheduleNext();
                }

                @Override
                public void onSplashEvent(int i) {
                    // The event value is not checked; any event queues a load of the matching
                    // type.
                    if (isInteraction) {
                        placeholderVoidFloatInt(0.54364383f, -111922268, 0.1737802f, 162256024);
                        SplashActivityBase.this.enqueueTask(() -> loadInteractionAd());
                    } else {
                        SplashActivityBase.this.enqueueTask(() -> loadFullscreenAd());
                    }
                    placeholderVoidFloatInt(0.7115496f, 628314732, 0.3460266f, -533380618);
                }

                private void onAdFailed(boolean result, String message) {
                    SplashActivityBase.this.scheduleNext();
                }
            });
            placeholderBoolean(360802014270456439L, false, 0.12024197835008898d);
            if (isInteraction) {
                AdDisplayHelper.showInteractionAd(this.activityRef.get(), 0, "splash2_interaction", false);
            } else {
                AdDisplayHelper.loadFullScreenVideoByCode(this.activityRef.get(), "splash2_fullscreen", null);
            }
        }
        placeholderBoolean(2857982626578349528L, true, 0.16793503596906034d);
    }

    private void onLoginStatus(boolean result, String message) {
        scheduleNext();
    }

    private void onUserInfoLoaded(ApiResult<AccountInfo> userInfo) {
        UserAccount ext;
        // A null result, or one without ext, skips the account update, but onUserAccountChanged is
        // still called, with null for each missing part.
        if (userInfo == null) {
            ext = null;
        } else {
            ext = userInfo.ext;
        }
        placeholderFloat(0.33987683f);
        if (ext != null) {
            AccountManager.getInstance().updateUser(new UserData(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }
        onUserAccountChanged(ext, userInfo == null ? null : userInfo.model);
        placeholderBoolean(-2542037841631870640L, true, 0.4312373476052098d);
    }

    private void fetchAfterSplashConfig() {
        AccountManager.getConfigSource().fetchUserConfig(config -> loadAfterSplashAd(config));
    }

    public void scheduleAccountConfig() {
        // Only logged-in users get the after-splash-ad task. Its config fetch completes
        // asynchronously, and loadAfterSplashAd then ends the task or hands it to an ad listener.
        if (hasLoggedIn()) {
            placeholderFloat(0.8355638f);
            enqueueTask(() -> fetchAfterSplashConfig());
        }
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    private void startServiceNow(Intent intent) {
        // Deferred form of the start. Exceptions from startService, such as the
        // IllegalStateException Android throws when background starts are not allowed, are
        // dropped.
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        placeholderString(-3720074044058222754L, 0.61531943f, -658909965);
    }

    public void startServiceOrQueue(final Intent intent, boolean foregroundService) {
        int i;
        // A foreground service on API 26 through 30 starts at once with startForegroundService.
        // Every other case, including a foreground service on API 25 or lower or 31 and up, uses
        // startService while the process is started and otherwise waits in deferredTasks. Failures
        // are swallowed.
        if (foregroundService && (i = Build.VERSION.SDK_INT) >= 26 && i < 31) {
            try {
                placeholderString(3677486166154580363L, 0.39425427f, 534181191);
                startForegroundService(intent);
            } catch (Exception unused) {
            }
        } else if (this.foreground) {
            try {
                placeholderString(-6654714740138703912L, 0.16533738f, 1611736369);
                startService(intent);
            } catch (Exception unused) {
            }
        } else {
            this.deferredTasks.add(() -> startServiceNow(intent));
        }
        placeholderBoolean(-9180507518673557440L, true, 0.3370620508052038d);
    }

    public void registerLifecycleObserver() {
        // Replaces any earlier observer and drops pending deferred tasks, so repeated calls leave
        // exactly one observer. ProcessLifecycleOwner replays the current state to a new observer,
        // so ON_START fires right away if the process is already started.
        LifecycleObserver lifecycleObserver = this.lifecycleObserver;
        if (lifecycleObserver != null) {
            placeholderString(5426634951389101075L, 0.75689465f, 270801356);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        this.deferredTasks.clear();
        LifecycleObserver ProcessLifecycle = new LifecycleObserver() {
            public static String placeholderStringIntFloat(int i, float v) {
                return "lwtmrdy";
            }

            public static float placeholderFloatNoArg() {
                return 0.5890131f;
            }

            public static void placeholderVoidFloatDouble(float v, double d) {
            }

            public static int placeholderIntNoArg() {
                return -2025484595;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                SplashActivityBase.this.foreground = true;
                placeholderStringIntFloat(2062343653, 0.98390645f);
                // Drains before the subclass hook, so held service starts are posted before
                // onResumeHook runs.
                SplashActivityBase.this.drainDeferredTasks();
                SplashActivityBase.this.onResumeHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                SplashActivityBase.this.foreground = false;
                placeholderVoidFloatDouble(0.34300292f, 0.40201225493638937d);
                SplashActivityBase.this.onBackgroundHook();
            }
        };
        this.lifecycleObserver = ProcessLifecycle;
        placeholderFloat(0.45079976f);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ProcessLifecycle);
    }

    public void onResumeHook() {
    }

    public void onBackgroundHook() {
    }

    public void enqueueTask(Runnable runnable) {
        // Appends behind every task, without counting it in pendingCount, then tries to dispatch.
        this.taskQueue.add(runnable);
        placeholderString(-1848702862144400840L, 0.29079252f, -1117994954);
        dispatchNextTask();
    }

    public void addTask(Runnable runnable) {
        // Appends without dispatching. The task waits until the next enqueue or onResume calls
        // dispatchNextTask.
        this.taskQueue.add(runnable);
    }

    /**
     * Puts a task at the front: index 0 when idle, index 1 while a task runs, because
     * finishCurrentTask removes index 0 and must still find the running task there. Running A with
     * [A, B] gives [A, X, B]. Like enqueueAt, it counts the task as pending.
     */
    public synchronized void enqueueFirst(Runnable runnable) {
        List<Runnable> list = this.taskQueue;
        int i = 0;
        if (this.queueState != 0) {
            i = 1;
        }
        list.add(i, runnable);
        if (this.pendingCount < 0) {
            this.pendingCount = 0;
        }
        this.pendingCount++;
        placeholderString(7398976926807773869L, 0.03723252f, 1884023320);
        dispatchNextTask();
    }

    // Lets the current web page consume the back key before the activity does.
    public boolean handleBackPress() {
        QfqPagerView pager = this.pageView;
        IQfqModule module;
        if (pager != null) {
            module = pager.getModuleAt(pager.getCurPageIndex());
        } else {
            module = null;
        }
        if (module != null) {
            placeholderString(-1919533226458328387L, 0.27351284f, -1261530977);
            if (module.getFragment() != null && module.getFragment() instanceof WebFragment) {
                WebFragment fragment = (WebFragment) module.getFragment();
                WebView view = fragment.getWebView();
                placeholderBoolean(-665717810736301252L, true, 0.9653327778620957d);
                // Web history is tried first, then the fragment's own handler. Only a WebFragment
                // on the current page can take the key.
                if (view != null && view.canGoBack()) {
                    view.goBack();
                    return true;
                }
                if (fragment.handleBackPressed()) {
                    return true;
                }
                placeholderString(5398494351408546505L, 0.16364849f, -495268725);
            }
        }
        return false;
    }

    private void onSplashFlowDone(boolean result) {
        scheduleNext();
    }

    private void onRiskNoticeCheck(int i) {
        // A result of 1 queues the notice once per process. Every other result, or an already
        // shown notice, leaves the queue alone.
        if (i == 1 && !riskNoticeShown) {
            placeholderString(1761509220384260239L, 0.536228f, -19633681);
            enqueueTask(() -> proceedAfterNotice());
        }
    }

    private void proceedAfterNotice() {
        // Rechecks the static flag because several checks may have queued this task before one
        // ran. scheduleNext is called either way, so the task ends without waiting for the notice
        // to close.
        if (!riskNoticeShown) {
            placeholderFloat(0.3376609f);
            riskNoticeShown = true;
            RiskNoticeActivity.launchSource1(this.activityRef.get());
        }
        scheduleNext();
        placeholderBoolean(7128995280200435361L, true, 0.866180435031312d);
    }

    public void updateState(boolean logSplashShown, boolean proceed) {
        handleSplashFlow(logSplashShown, proceed);
    }

    /**
     * With proceed false nothing happens. With proceed true, it may log the splash as shown, then
     * registers the process observer, lets the subclass bind views and subscribes to tab switches
     * stored from push payloads.
     */
    private void handleSplashFlow(boolean logSplashShown, boolean proceed) {
        if (proceed) {
            placeholderString(-8389942889400777843L, 0.4210496f, 551632938);
            if (logSplashShown) {
                logInitState("启动页展示");
            }
            registerLifecycleObserver();
            bindViews();
            BottomTabManager.getInstance().observer(tab -> onTabSwitch(tab));
        }
        placeholderBoolean(-4716946646677561969L, false, 0.35318421460314187d);
    }

    private void onTabSwitch(String tab) {
        // Empty values from BottomTabManager are ignored.
        if (!TextUtils.isEmpty(tab)) {
            openSpecialPage(tab);
        }
    }

    /**
     * Called from onDestroy only for a root instance, after the process-wide registrations are
     * removed.
     */
    public void onPreDestroy() {
    }

    public abstract void bindViews();

    public static float placeholderFloat(float f) {
        return 0.0015256405f;
    }

    public static boolean placeholderBoolean(long j, boolean z, double d) {
        return true;
    }

    public static String placeholderString(long j, float v, int i) {
        return "kuibynyujl";
    }
}
