/*
 * An abstract splash screen that checks privacy consent, starts SDK initialization under a timed
 * progress animation, and on success loads a splash ad before finishing itself. onCreate binds
 * views, reads the launch code and calls initApp, which leads to beginSplashFlow: that starts the
 * animation, registers a SplashResultListener built from this activity, calls initSdk and then the
 * subclass hook finishSetup. Results arrive through onSplashResult, which moves to the UI thread
 * into onSplashLoaded; success goes on to goToMain and loadSplash. The animation's end acts as a
 * load timeout: it auto-retries up to the configured count, then shows a tap-to-retry error.
 * retryCount, retryRequested, initSucceeded and loadCancelled carry that state between callbacks,
 * and subclasses supply orientation, onLoginSuccess, onLoadFinished and finishSetup.
 */
package app.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import sdk.login.SdkInitializer;
import com.elmetix.sesameswipe.R;
import ad.splash.SplashManager;
import ad.splash.SplashConfig;
import ad.splash.PrivacyActivity;

import app.config4.ResultListener;

import app.ads3.SwitchUtil;
import app.ads3.WindowUtils;
import app.ads3.ToastUtil;
import util.PrivacyInit;

import manager.AdManager2;

import listener.SplashResultListener;

import app.bridge.AdUtils;

import app.share.WxAuthHelper;

import app.ads6.AdLauncher;

import callbacks.SplashCallback;

import app.config4.SdkConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {
    public final String TAG = "QfqSplashActivity";
    // UI组件
    public ViewGroup splashContainer;
    private ProgressBar progressBar;
    private View progressContainer;
    private TextView statusText;
    private ImageView wxLoginButton;
    private TextView appNameText;
    
    // 状态控制
    public static boolean isCreated;
    /**
     * At most one animator is kept: startProgressAnimation cancels any previous one before
     * replacing it, and its end callback doubles as the initialization timeout.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set only by a successful onSplashLoaded and never cleared here; once true, the animation end
     * neither retries nor shows the load error.
     */
    private boolean initSucceeded = false;
    /**
     * Set by the error tap handler and consumed by beginSplashFlow, forcing initSdk even while a
     * login is in progress.
     */
    private boolean retryRequested;
    /**
     * ValueAnimator.cancel() calls onAnimationCancel before onAnimationEnd, so this flag is
     * already true when the end callback runs and it skips the retry logic; it is cleared again
     * after each new start.
     */
    private boolean loadCancelled;
    /**
     * Automatic retries since the last shown error; compared against getAutoRetryTimes, shown in
     * the progress text, and reset to 0 when the error is displayed.
     */
    private int retryCount;
    public WeakReference<FragmentActivity> activityRef;

    private AdLauncher splashHelper;
    /**
     * Defaults to "splash"; any other value skips the progress animation, clears the container
     * padding and passes true as the last argument of showSplashInternal.
     */
    public String launchCode;

    /**
     * Registered with SdkInitializer at most once per activity instance, even across retries.
     */
    private ResultListener loginStateListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled; RESULT_CANCELED (0) broadcasts an exit and finishes,
        // while RESULT_OK (-1) initializes PrivacyInit and hands control to the subclass.
        if (requestCode == 70) {
            if (resultCode == 0) {
                exitApp();
            } else if (resultCode == -1) {
                PrivacyInit.init(getApplication());
                onLoginSuccess();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract below, so the orientation applied here is whatever
        // the subclass returns.
        setRequestedOrientation(getRequestedOrientation());
        
        // Static, so it is shared by all instances: true from any onCreate until the next
        // onDestroy.
        isCreated = true;
        // 界面初始化
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // bindViews sets a tag on splash_container without a null check, so any layout returned by
        // an override must contain that id.
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        bindViews();

        // A null intent or an empty "code" extra both fall back to "splash".
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)){
            launchCode = "splash";
        }
        splashHelper = new AdLauncher();
        // Must run after the views are bound and splashHelper exists, because the flow it starts
        // uses both.
        initApp();
    }

    @Override
    public void onDestroy() {
        isCreated = false;
        // Cancelling here marks loadCancelled, so the animation end cannot trigger a retry or
        // error on a destroyed activity.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public abstract int getRequestedOrientation();

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 阻止返回键退出界面,欢迎界面按返回键无效果
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键不会直接关闭欢迎页面,此处不需要进行任何操作
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // 阻止返回键退出界面
    }

    // 初始化启动流程
    public void initApp() {
        // 检查隐私权限
        if (PrivacyActivity.startIfNotAgreed(activityRef.get())) {
            // 已同意隐私协议，开始启动流程
            beginSplashFlow(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    public void showUserInfo() {
        SdkConfig switchGroup = SdkInitializer.getInstance().getConfig();
        // A null config or a switched-off config shows nothing; an empty device token also returns
        // early.
        if (switchGroup != null && switchGroup.isSwitchOn()) {
            String deviceToken = AdUtils.getDeviceToken();
            if (TextUtils.isEmpty(deviceToken)) {
                return;
            }
            TextView tv_user = findViewById(R.id.tv_user);
            tv_user.setVisibility(View.VISIBLE);
            // For example, token "abc" with switch code 3 displays "【abc + 3】" for 500 ms before
            // the label is hidden again.
            tv_user.setText(QfqStringUtil.format("【%s + %d】", deviceToken, SwitchUtil.getSwitchCode()));
            tv_user.postDelayed(() -> tv_user.setVisibility(View.GONE), 500);
        }
    }

    public void loadSplash() {
        // Splash success finishes this activity with a fade transition; failure only hides the
        // progress and keeps the screen open.
        SplashManager.getInstance().appendListener(new SplashCallback(){
            @Override
            public void onSplashSuccess(int selectedIndexes) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            @Override
            public void onSplashFailed(String channelId, String placementId, String reason) {
                hideProgress();
                showUserInfo();
            }
        });
        splashHelper.setCallback(new AdLauncher.AdCallback() {

            @Override
            public void onLaunch(boolean isBackup) {
                Activity activity = activityRef.get();
                // Bottom padding is zeroed by goToMain for non-splash codes and by initLoginViews
                // when privacy is accepted, so in those cases needMargin becomes true.
                boolean needMargin = splashContainer.getPaddingBottom() == 0;
                ad.splash.SplashActivity.launch(activity, launchCode, needMargin, isBackup);
            }

            @Override
            public void onClose() {
                // Close and error both end the splash through SplashManager, each with its own
                // result code.
                SplashManager.getInstance().finishSplash(4);
            }

            @Override
            public void onError2(String errorMsg) {
                SplashManager.getInstance().finishSplash(2);
            }
        });

        // 加载启动页广告
        SplashConfig config = SplashManager.getInstance().getConfig();
        // Because && binds tighter than ||, this reads as (config present and original logic
        // enabled) or media params set or channel config set; any one of the three picks
        // showSplashInternal.
        if (config != null && config.isOriginalLogicLoadSplash()
                || AdManager2.getInstance().getMediaParams() != null
                || AdManager2.getInstance().getChannelConfig() != null) {
            SplashManager.getInstance().showSplashInternal(activityRef.get(), splashContainer, launchCode, !"splash".equals(launchCode));
        } else {
            // Otherwise AdLauncher loads the ad with SplashManager's timeout and reports back
            // through the callback set above.
            splashHelper.startSplash(activityRef.get(), launchCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    public void beginSplashFlow(boolean resetState) {
        // Only the default "splash" code shows the progress animation; other codes just flash the
        // user info.
        if ("splash".equals(launchCode)) {
            // 开始加载动画
            startProgressAnimation();
        } else {
            showUserInfo();
        }

        if (loginStateListener == null) {
            loginStateListener = new SplashResultListener(this);
            SdkInitializer.getInstance().addCallback(loginStateListener);
        }
        // Both retry sources, the error tap and the auto retry, call initSdk unconditionally; a
        // first run skips initSdk if a login is already under way.
        if ((retryRequested || retryCount > 0)) {
            retryRequested = false;

            SdkInitializer.getInstance().initSdk(getApplication());
        } else if (!SdkInitializer.getInstance().isLoggingIn()) {
            SdkInitializer.getInstance().initSdk(getApplication());
        }

        // Runs right after initSdk is requested, not after initialization completes.
        finishSetup();
    }

    public void goToMain() {
        // For non-splash codes the container padding is cleared before loading, which also makes
        // needMargin true in onLaunch.
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplash();
    }

    // 微信登录显示策略
    public boolean shouldShowWxLogin() {
        String channel = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        // Only channel metadata "0" can show WeChat login, and then only when privacy has been
        // accepted.
        if (!"0".equals(channel)) {
            return false;
        }
        SdkConfig switchGroup = SdkInitializer.getInstance().getConfig();
        return switchGroup.isPrivacyAccepted();
    }

    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    public boolean shouldSkipLogin() {
        return false;
    }

    /**
     * 授权页返回成功后调用,由子类继续初始化
     */
    public abstract void onLoginSuccess();

    public abstract void onLoadFinished(boolean success);

    public abstract void finishSetup();

    public void onSplashResult(boolean result) {
        // Results may arrive on any thread; all view work in onSplashLoaded is posted to the UI
        // thread.
        runOnUiThread(() -> onSplashLoaded(result)
        );
    }

    public void onMainReady() {
        goToMain();
    }

    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG"); // 设置时添加标识
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initLoginViews();
        // With a null config both views keep their layout visibility; otherwise exactly one of app
        // name and top image is shown, and INVISIBLE keeps the hidden one's space.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameText = findViewById(R.id.tv_app_name);
            if (appNameText != null) {
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView topImage = findViewById(R.id.iv_splash_top);
            if (topImage != null) {
                topImage.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private void initLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Evaluated once at bind time and captured by the click handler, so later config changes
        // do not affect the checkbox rule.
        boolean showWxLogin = shouldShowWxLogin();
        CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (showWxLogin && checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClicked(showWxLogin, checkBox, v));
        }
        // One-shot preference: when set, it marks privacy as accepted and is removed so it applies
        // to a single launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            SdkInitializer.getInstance().getConfig().setPrivacyAccepted(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // With privacy accepted, both top image and container lose their padding.
        if (SdkInitializer.getInstance().getConfig().isPrivacyAccepted()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void onWxLoginClicked(boolean showWxLogin, CheckBox checkBox, View v) {
        // State 2 is the value this handler sets below before launching WeChat, so further taps
        // are ignored while it holds.
        if (SdkInitializer.getInstance().getState() == 2) {
            return; // 忽略重复点击
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (showWxLogin) {
            // The agreement checkbox is enforced only when WeChat login is shown; otherwise the
            // click proceeds without it.
            if (checkBox != null && !checkBox.isChecked()) {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
                return;
            }
        }
        SdkInitializer.getInstance().setState((byte) 2);

        // 拉起微信登录
        String wxAppId = SdkInitializer.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(wxAppId)) {
            SdkInitializer.getInstance().failLogin("未绑定微信APPId");
            ToastUtil.show(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        // A null API means WeChat cannot be used on this device, so the login is failed instead of
        // launched.
        if (WxAuthHelper.getApi(getApplicationContext(), SdkInitializer.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkInitializer.getInstance().failLogin("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        // A stored account-closed flag blocks login with a notice.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }

        // 隐藏登录按钮，显示进度
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxAuthHelper.login(getApplicationContext(), SdkInitializer.getInstance().getWeChatAppId(getApplicationContext()));
        // An animation already running is left alone so the current countdown is not restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 启动进度条动画
     */
    private void startProgressAnimation() {
        // Cancelling sets loadCancelled through the old listener, so the old animator's end
        // callback skips retry and error handling.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // 使用ValueAnimator模拟进度从1到99的过程
        progressAnimator = ValueAnimator.ofInt(1, 99);
        // Captured once for all text updates and may be null; the text code's try blocks then fall
        // back to the default tips.
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        // 监听动画更新事件
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));

        // 监听动画结束事件
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending during a login hands off to login failure handling, which acts only when
                // the state is 3.
                if (SdkInitializer.getInstance().isLoggingIn()) {
                    triggerLoginFailed();
                    return;
                }
                // 动画结束后仍未初始化成功，则自动重试或提示加载失败
                if (!loadCancelled && !initSucceeded) {
                    SplashConfig current = SplashManager.getInstance().getConfig();
                    // For example, with getAutoRetryTimes() of 2, the first two timeouts retry
                    // with retryCount 1 and 2, and the third shows the error and resets the count
                    // to 0.
                    if (current != null && retryCount < current.getAutoRetryTimes()) {
                        retryCount++;
                        beginSplashFlow(true);
                    } else {
                        triggerLoadError();
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                loadCancelled = true;
            }
        });

        // 设置动画持续时间和插值器
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A missing config or a non-positive timeout gives 0, which is replaced by the 15000 ms
        // default.
        long total = (config == null || config.getLoadSplashTimeout() <= 0) ? 0 * 10000 : config.getLoadSplashTimeout();
        if (total <= 0) {
            total = 15000L; // 15s
        }
        progressAnimator.setDuration(total);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start because the cancel of the previous animator above has already set
        // it.
        loadCancelled = false;
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int percent = (int) animation.getAnimatedValue();
        progressBar.setProgress(percent);

        final String text;
        if (SdkInitializer.getInstance().isLoggingIn()) {
            text = String.format("微信登录中…%d%%", percent);
        } else if (retryCount > 0) {
            try {
                // A custom retry tip is used as the format and receives retryCount then percent; a
                // malformed tip throws, and the built-in text is set instead, e.g. count 1 at 40%
                // gives "正在重试加载第1次…40%".
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, percent);
            } catch (Exception e) {
                statusText.setText(String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, percent));
                return;
            }
        } else {
            try {
                text = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), percent);
            } catch (Exception e) {
                statusText.setText(String.format(Locale.getDefault(), "正在加载资源…%d%%", percent));
                return;
            }
        }
        statusText.setText(text);
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    /**
     * 触发登录失败处理
     */
    private void triggerLoginFailed() {
        // Does nothing unless the SDK state is 3, the login-failed state checked by the other
        // callers too.
        if (SdkInitializer.getInstance().getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void triggerLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        // Tip order: the config's error tip, then getLoadErrorText, which subclasses may override.
        String tips = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(tips)) {
            tips = getLoadErrorText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // 点击进度区域重试
        progressContainer.setOnClickListener((v) -> {
            // The listener removes itself first, so a double tap cannot start two flows;
            // retryRequested then forces initSdk again.
            progressContainer.setOnClickListener(null);
            retryRequested = true;
            beginSplashFlow(true);
        });
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The container is hidden even when no animator exists or it has already ended.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 开屏加载结果回调
     *
     * @param success 是否成功
     */
    private void onSplashLoaded(boolean success) {
        if (success) {
            // 拦截重复回调
            initSucceeded = true;
            // shouldSkipLogin returns false unless overridden, and onMainReady calls goToMain
            // unless overridden, so both branches normally load the splash ad.
            if (shouldSkipLogin()) {
                // 不用登录直接进入主流程
                onMainReady();
            } else {
                goToMain();
            }
            SdkInitializer.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            // During a login, progress is hidden, the failure text is shown for state 3, and the
            // button returns so the user can try again.
            if (SdkInitializer.getInstance().isLoggingIn()) {
                hideProgress();
                // 登录失败
                if (3 == SdkInitializer.getInstance().getState()) {
                    triggerLoginFailed();
                }
                wxLoginButton.setVisibility(View.VISIBLE); // 显示登录按钮
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        // 通知子类加载结果
        onLoadFinished(success);
    }
}
