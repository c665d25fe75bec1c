/*
 * Drives SDK start-up and WeChat login for the app through one process-wide singleton.
 * initWithConfig must run first in the main process: it fills in the config, builds the shared
 * init callback and records whether the privacy screen has been shown. initSdk or startSdk then
 * hand that callback to AdManager2. When it reports ready, login goes through a registered
 * listener, a direct WeChat login, or an auto-login based on a campaign whitelist or a saved
 * openId; a successful login pushes user info into UserCenterViewModel and SdkInfo into the shared
 * services. Outcomes reach ResultListener objects through notifyInitResult, and success, state and
 * retryCount are mutable state shared by all these paths.
 */
package sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.sdk.ad.data.bean.UserProfile;
import lib.login.sdk.api.bean.AdTemplate;

import app.network.QfqHttpRequest;
import com.elmetix.sesameswipe.R;
import ad.splash.SplashManager;
import ad.splash.PrivacyActivity;
import app.checkin.model.ApiResult;
import adloader.qfq.impl.AdLoaderImpl;
import adloader.qfq.impl.ConfigLoaderImpl;
import adloader.qfq.impl.ReportEventLoaderImpl;
import adloader.qfq.impl.DataLoaderImpl;
import adloader.qfq.impl.NetworkLoaderImpl;
import adloader.qfq.impl.StatisticsLoaderImpl;

import org.json.JSONException;
import org.json.JSONObject;

import app.alipay.AuthDispatcher;
import app.checkin2.ApiUrls;
import app.checkin2.UserCenterViewModel;
import app.checkin2.UserInfo;

import function.FunctionConfig;

import app.config4.ResultListener;
import app.config4.ResultNotifier;
import app.config4.SdkConfig;
import app.config4.UpdateTask;

import app.ads3.AppInfo2;
import app.ads3.SwitchUtil;
import app.ads3.ToastUtil;

import app.ads6.AppInit;

import app.bridge.ServiceLocator;
import app.bridge.AdUtils;
import app.bridge.SensorsTracker;

import ads2.AccountApi;
import ads2.AdManager2;
import ads2.AdCallback2;

import app.checkin2.UserInfo;

import app.tabs.TabManager;

import app.share.LiveBoolean;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Only one instance exists, held in INSTANCE. The static helpers that take an SdkInitializer
 * forward to its private fields or methods.
 */
public class SdkInitializer {
    
    private final static String TAG = "ibuiqfxhad4";
    
    public static String getTag() {
        return TAG;
    }
    
    
    /**
     * 应用是否处于前台，供全局调用
     */
    private static final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();
    
    
    /**
     * The value is set only by the process lifecycle observer: true after ON_START and false after
     * ON_STOP. It is null until the first such event.
     */
    public static LiveData<Boolean> getLoginStatus() {
        return loginStatus;
    }
    
    /**
     * Returns the same object as getLoginStatus, but as a raw mutable type, so callers can set the
     * value outside the lifecycle observer.
     */
    public static MutableLiveData getMutableLoginStatus() {
        return loginStatus;
    }
    
    
    /**
     * Set by initWithConfig. Most methods dereference it without a check, so they need that call
     * to have run first.
     */
    private SdkConfig config;
    private UserInfo userInfo;
    
    private AdCallback2 initCallback;
    /**
     * Mirrors whether the privacy screen was shown. startSdk also uses it as a once-only guard.
     */
    private boolean permissionGranted; //是否满足初始化条件
    
    /**
     * When set, onReady runs this task instead of choosing a login path itself.
     */
    private UpdateTask loginListener;
    
    /**
     * Listeners waiting for an outcome. They are kept after a failure so they also hear later
     * attempts, and cleared after a success.
     */
    private final List<ResultListener> callbacks = new ArrayList<>();
    
    /**
     * Three-valued outcome: null means no result yet or a cleared one; true or false is the last
     * value passed to notifyInitResult.
     */
    private Boolean success = null;
    
    /**
     * Values set here: 0 for idle, reset or init failure; 1 when no openId is saved; 3 from
     * failLogin; 4 while wxLogin runs. isLoggingIn counts only 1 to 3.
     */
    private byte state = 0;
    /**
     * Limits bindWechatInfo to one automatic retry. Only reset and logout set it back to 0.
     */
    private int retryCount = 0;
    private boolean initFlag = false;
    
    /**
     * Campaign ids that force a WeChat login in autoLogin. addWhitelist adds to it, and nothing
     * here clears it.
     */
    private Set<String> whitelist = new HashSet<>();
    
    
    /**
     * Registers the mini-program launcher. onReady calls this after a login path has been started.
     */
    public static void init(final Context context) {
        
        initWeChat(context);
        
    }
    
    
    /**
     * Installs a callback on the account API that opens the released build of a WeChat
     * mini-program, given its user name and page path. Nothing is installed when no app id can be
     * found. Each launch creates a new IWXAPI with the app id captured when the callback was
     * installed.
     */
    private static void initWeChat(Context context) {
        
        final Context finalContext = context;
        AccountApi jsCallback = AdManager2.getAccount();
        final String wxAppID = SdkInitializer.getInstance().getWeChatAppId(context);
        String s = "initWeChat:" + wxAppID;
        if (!TextUtils.isEmpty(wxAppID))
            jsCallback.setCallback((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(finalContext, wxAppID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = /** 小程序原始id*/userName;
                req.path = /** 小程序页面路径*/path;
                req.miniprogramType = WXLaunchMiniProgram.Req.WXMINIPROGRAM_TYPE_RELEASE;// 正式版
                api.sendReq(req);
            });
    }
    
    
    /**
     * Created eagerly; the private constructor keeps it the only instance.
     */
    private static final SdkInitializer INSTANCE = new SdkInitializer();
    
    public static SdkInitializer getInstance() {
        return INSTANCE;
    }
    
    private SdkInitializer() {
    
    }
    
    
    /**
     * Returns per-run state to defaults at the start of initWithConfig. config, initCallback,
     * whitelist and initFlag are left as they are, and listeners registered earlier are dropped.
     */
    private void reset() {
        callbacks.clear();
        success = null;
        state = 0;
        retryCount = 0;
        permissionGranted = false;
        userInfo = null;
        loginListener = null;
    }
    
    
    @SuppressWarnings("ConstantConditions")
    public static boolean isLoggedIn() {
        // A null value, as before the first lifecycle event, counts as false.
        Boolean value = loginStatus.getValue();
        return value != null && value;
    }
    
    
    /**
     * Each call adds one more observer to the process lifecycle. setValue requires the main
     * thread, which is where these lifecycle events are delivered.
     */
    private void observeLifecycle() {
        
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStatus.setValue(true);
            }
            
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStatus.setValue(false);
            }
            
        });
        
    }
    
    
    /**
     * Chooses between a forced WeChat login and a saved-openId login. Example: with whitelist
     * {"a","b"} and campaign id "b", wxLogin runs with a null openId. An empty whitelist or an id
     * of "c" falls through to loginWithSavedOpenId.
     */
    private void autoLogin(Context context) {
        
        //如果存在白名单，进来了，首先微信登录
        boolean contain = false;
        
        if (whitelist.size() != 0)
            for (String uuid : whitelist) {
                if (uuid.equals(AdUtils.getCampaignId())) {
                    contain = true;
                    break;
                }
            }
        
        if (contain) {
            wxLogin(context, null);
            return;
        }
        
        //如果openid存在，直接用openid登录
        loginWithSavedOpenId(context);
    }
    
    
    public static void restartSdk(boolean disablePopNav) {
        FunctionConfig.stop();
        FunctionConfig.start();
    }
    
    public static void autoLoginFor(SdkInitializer instance, Context context) {
        instance.autoLogin(context);
    }
    
    public static SdkConfig getConfigOf(SdkInitializer instance) {
        return instance.config;
    }
    
    public static int getRetryCount(SdkInitializer instance) {
        return instance.retryCount;
    }
    
    /**
     * Post-increment: returns the value from before the increase, so when the count is 0 it
     * returns 0 and leaves 1.
     */
    public static int incrementRetryCount(SdkInitializer instance) {
        return instance.retryCount++;
    }
    
    
    public static void saveWxInfo(SdkInitializer instance, String headImgUrl, String nickname) {
        instance.setWxUserInfo(headImgUrl, nickname);
    }
    
    
    public static UpdateTask getLoginListener(SdkInitializer instance) {
        return instance.loginListener;
    }
    
    
    /**
     * Returns the value just assigned, as any Java assignment expression does.
     */
    public static byte setStateOf(SdkInitializer instance, byte state) {
        return instance.state = state;
    }
    
    
    /**
     * Permission to initialise depends only on whether the privacy screen has already been shown.
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }
    
    
    public static void notifyLoginDone(SdkInitializer instance) {
        instance.checkPlatformFlag();
    }
    
    public static void onLoginSucceeded(SdkInitializer instance) {
        instance.configureSdkInfo();
    }
    
    
    /**
     * Entry point for when the privacy condition is met after initWithConfig found it unmet. It
     * acts at most once while permissionGranted stays true and throws if initWithConfig has not
     * built the callback. It does nothing when AdManager2 reports a block; otherwise it clears the
     * outcome and passes initCallback to AdManager2.clearConfig.
     */
    public void startSdk(Context context) {
        
        if (!AppInfo2.isMainProcess(context)) return;
        
        if (permissionGranted) return;
        
        if (initCallback == null) throw new IllegalArgumentException();
        
        if (manager.AdManager2.getInstance().isBlocked(true)) return;
        
        permissionGranted = true;
        
        success = null;
        
        AdManager2.clearConfig(initCallback);
        
    }
    
    
    public SdkConfig getConfig() {
        return config;
    }
    
    
    /**
     * Reads the UMENG_CHANNEL manifest meta-data. Any exception, such as the meta-data bundle
     * being absent, yields null. A missing key inside an existing bundle yields the text "null"
     * through String.valueOf.
     */
    private static String getUmengChannel(Context ctx) {
        String channel = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String errorMsg = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }
    
    /**
     * Uses the HumeSDK channel only when the manifest value is "0". Example: "0" with a Hume
     * result of "abc" gives "abc", and "0" with an empty Hume result stays "0". Any other value is
     * returned unchanged.
     */
    private static String getChannel(Context context) {
        String umengChannel = getUmengChannel(context);
        if ("0".equals(umengChannel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) return humeChannel;
        }
        return umengChannel;
    }
    
    
    /**
     * Must be the first call on the instance in the main process. Statistics and event reporting
     * are set up in every process, before the main-process check, and all remaining work is
     * skipped in other processes. A null config throws.
     */
    public void initWithConfig(Application application, SdkConfig config) {
        QfqStatistics.init(new StatisticsLoaderImpl());//统计功能
        QfqReportEvent.init(new ReportEventLoaderImpl());
        //仅在主进程中初始化
        if (!AppInfo2.isMainProcess(application)) return;
        
        if (config == null) throw new IllegalArgumentException();
        
        reset();
        observeLifecycle();
        
        this.config = config;
        
        // The package name defaults to the app_name string resource.
        if (TextUtils.isEmpty(config.getPackageName()))
            this.config.setPackageName(application.getString(R.string.app_name));
        this.config.setLastSource(getChannel(application));
        
        //获取到AndroidManifest中的QFQ_APP_ID
        String fallbackId = AppInfo2.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(fallbackId))
            this.config.setFallbackId(fallbackId);
        
        //获取到AndroidManifest中的md5
        String md5 = AppInfo2.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5))
            this.config.setDeviceId(md5);
        
        // Configures the lower layer with the completed config before any init callback exists.
        AppInit.initSdk(application, this.config.buildConfig(application));
        
        // Shared by initSdk and startSdk. Once AdManager2 is ready, it decides which login path to
        // take.
        initCallback = new AdCallback2() {
            
            @Override
            public void onReady() {
                
                //应用自动登录
                if (loginListener != null) {
                    loginListener.execute();
                } else {
                    
                    // && binds tighter than ||, so a direct login runs when privacy is not
                    // accepted, or when the feature switch is off and ads are enabled. Example:
                    // privacy accepted with the switch on leads to autoLogin.
                    if (!SdkInitializer.this.config.isPrivacyAccepted() || !SwitchUtil.isFeatureOn() && SdkInitializer.this.config.isAdEnabled()) {
                        Log.e(TAG, "开始登录 ");
                        //直接微信登录
                        wxLogin(application, null);
                    } else {
                        //自动登陆
                        autoLogin(application);
                    }
                    
                }
                
                
                // Runs after a login path has been started. The getWeChatAppId call inside needs
                // config, which is set by this point.
                SdkInitializer.init(application);
                
            }
            
            @Override
            public void onFailed(int errCode, String errMsg) {
                // Error 40004 is handled exactly like success, by calling onReady.
                if (errCode == 40004) {
                    Log.e(TAG, "skip onQfqInitFailed:[errorMsg=" + errMsg + "]");
                    onReady();
                } else {
                    // Any other error resets state to 0 and reports failure to all listeners,
                    // which stay registered for another attempt.
                    state = 0;
                    Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errMsg + "]");
                    notifyInitResult(false, "SDK初始化失败：" + errMsg);
                }
            }
        };
        
        // Recorded here so initSdk and startSdk can tell whether initialisation may go ahead.
        permissionGranted = hasPermission(application);
        
        String msg = "init:[permissionFlag=" + permissionGranted + "]";
        
    }
    
    
    /**
     * Starts AdManager2 only in the main process, only when no success is recorded, and only once
     * the privacy screen has been shown; otherwise it returns silently. It throws if
     * initWithConfig has not run. Clearing success queues listeners added while waiting instead of
     * answering them with an old failure.
     */
    public void initSdk(Application application) {
        
        if (!AppInfo2.isMainProcess(application) || isSuccess()) return;
        
        
        //获取隐私协议是否打开标志flag的值来决定是否初始化SDK
        permissionGranted = hasPermission(application);
        String msg = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
        
        if (!permissionGranted) return;
        
        if (config == null || initCallback == null) throw new IllegalArgumentException();
        
        success = null;
        AdManager2.init(application, config.buildConfig(application), initCallback);
        
    }
    
    
    public void loginWithSavedOpenId(Context context) {
        // logout writes an empty string to this key, so the next auto-login takes the failure
        // branch and sets state 1.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            state = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        wxLogin(context, openId);
    }
    
    /**
     * A null openId requests a new login, while a non-null one reuses the saved id. state becomes
     * 4 before the request, and the empty JSON object is passed as the extra argument.
     */
    public void wxLogin(final Context context, String openId) {
        
        state = 4;
        final JSONObject jsonObject = new JSONObject();
        AdManager2.getAccount().loginWithToken(openId, jsonObject, new AccountApi.LoginCallback() {
            @Override
            public void onSuccess(UserProfile userProfile, String cookie) {
                SensorsTracker.setUserProfile(false);
                // The cookie string is parsed as ApiResult<UserInfo>. If the result or its model
                // is null, the bound check and the user save are skipped, but login still
                // completes.
                ApiResult<UserInfo> apiUserNull = QfqStringUtil.fromJson(cookie, new TypeToken<ApiResult<UserInfo>>() {}.getType());
                if (apiUserNull != null && apiUserNull.model != null && apiUserNull.model.isWechatBound()) {
                    LiveBoolean.getInstance().setValue(true);
                } else {
                    //绑定微信信息
                    if (config.isPrivacyAccepted())
                        bindWechatInfo(context);
                }
                
                //应用登录成功后查询会员权益字段
                notifyLoginDone(SdkInitializer.this);
                
                String log = "登录成功 " + "loggingIn:[userInfoStr=" + cookie + "]";
                
                //保存用户信息
                if (apiUserNull != null && apiUserNull.model != null) {
                    // The user from the login response is stored immediately. fetchUserInfo below
                    // may replace it if its own request succeeds.
                    UserCenterViewModel.getInstance().setUserInfo(apiUserNull.model);
                }
                
                //加载userInfo信息
                fetchUserInfo(context);
                //应用登录成功
                onLoginSucceeded(SdkInitializer.this);
                
                //通知登录成功
                notifyInitResult(true, null);
            }
            
            @Override
            public void onFailure(String errorMsg) {
                // After a failure, state stays at 4 and success becomes false; registered
                // listeners stay queued.
                Log.e(SdkInitializer.getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
                
            }
            
        });
    }
    
    
    /**
     * Requests v1/getuser on the alternate base URL. Only a non-null model replaces the view
     * model's user.
     */
    public void fetchUserInfo(Context context) {
        QfqHttpRequest.create(ApiUrls.getAltBaseUrl(), "v1/getuser")
                  .send(new QfqHttpRequest.Callback<UserInfo>(UserInfo.class) {
                      @Override
                      public void onSuccess(UserInfo model) {
                          super.onSuccess(model);
                          if (model != null) {
                              UserCenterViewModel.getInstance().setUserInfo(model);
                          }
                      }
                  });
    }
    
    
    /**
     * Runs only when the config extras set needPlatformFlag to true. The MMKV key joins a fixed
     * prefix to the formatted platform string, so build name "x" checks
     * KEY_MEMBER_FLAG_PREFIX_platform=x. The member-flag request with 100 is skipped once that key
     * holds true.
     */
    private void checkPlatformFlag() {
        //登陆成功后根据字段请求会员权益字段
        JSONObject object = config.getExtraParams();
        if (object != null && object.optBoolean("needPlatformFlag")) {
            String format = QfqStringUtil.format("platform=%s", AdUtils.getBuildName());
            MMKV kv = MMKV.defaultMMKV();
            boolean value = kv.decodeBool("KEY_MEMBER_FLAG_PREFIX_" + format, false);
            if (!value) {
                UserCenterViewModel.getInstance().requestMemberFlag(100, format, ResultNotifier.INSTANCE);
            }
        }
    }
    
    /**
     * Acts only when tracking is on and the user is a new member without a share code, and only
     * when the clipboard yields a code. On success, the code is written onto the view model's
     * current user.
     */
    public void bindShareCode(final Context context) {
        final UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (config.isTracking() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            final String shareCode = AppInfo2.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                QfqHttpRequest.createSync(ApiUrls.getAltBaseUrl(), "v1/bindsharecode").putParam("shareCode", shareCode).send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        UserCenterViewModel.getInstance().getUserInfo().shareCode = shareCode;
                    }
                    
                });
            }
        }
    }
    
    
    /**
     * Runs after every successful login. An SdkInfo already held by QfqService has its switch and
     * id fields refreshed in place, then a new one is built from config and the switches.
     * teenagerMode and deviceId are put into the config extras before those extras are copied as
     * the custom config, so both go along with it. The new info goes to QfqBaseInitializer and
     * AuthDispatcher and is stored as JSON in MMKV under QfqSdkInfo.
     */
    private void configureSdkInfo() {
        
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveAppKey());
            sdkInfo.setTurn(SwitchUtil.getSwitchCode());
            sdkInfo.setAdTurn(SwitchUtil.getConfigLevel());
            sdkInfo.setAppOpen(SwitchUtil.isFeatureOn());
            sdkInfo.setMemberId(AdUtils.getDeviceToken());
            sdkInfo.setCsjId(AdUtils.getAppKey());
            sdkInfo.setAdPopConfirm(AdUtils.isReady());
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isMainSwitch());
        qfqSdkInfo.setAppId(config.resolveAppId());
        qfqSdkInfo.setAppName(config.getPackageName());
        qfqSdkInfo.setAppChannel(config.resolveAppKey());
        qfqSdkInfo.setTurn(SwitchUtil.getSwitchCode());
        qfqSdkInfo.setAdTurn(SwitchUtil.getConfigLevel());
        qfqSdkInfo.setAppOpen(SwitchUtil.isFeatureOn());
        qfqSdkInfo.setMemberId(AdUtils.getDeviceToken());
        qfqSdkInfo.setCsjId(AdUtils.getAppKey());
        qfqSdkInfo.setLogEnabled(config.isAuthorized());
        config.putExtra("teenagerMode", config.isDebugEnabled());
        //绑定用户的Device
        config.putExtra("deviceId", AdUtils.getExtra());
        qfqSdkInfo.setCustomConfig(config.getExtraParams());
        //接口注册
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AdUtils.isReady());
        
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        AuthDispatcher.getInstance().init(qfqSdkInfo);
        //存储到本地文件中
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }
    
    /**
     * Clears the saved openId by writing an empty string and, if asked, marks the account as
     * closed. It then resets outcome, state and retry count and relaunches the splash screen.
     * Listeners and stored user info are left in place.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        success = null;
        state = 0;
        retryCount = 0;
        SplashManager.launchSplash(context);
        
    }
    
    /**
     * Sends the WeChat profile saved under login_wx_info_detail to share/bindwechat and reports
     * the outcome through LiveBoolean. It returns true at once when an earlier bind succeeded and
     * the current user is already bound. It returns false at once when no detail is saved or the
     * detail is not valid JSON.
     */
    public void bindWechatInfo(final Context context) {
        String weChatDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        // This local success holds the stored bind flag and hides the init-result field within
        // this method.
        boolean success = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getUserInfo();
        if (success && !TextUtils.isEmpty(weChatDetail) && userInfo != null && userInfo.isWechatBound()) {
            LiveBoolean.getInstance().setValue(true);
            return;
        }
        if (TextUtils.isEmpty(weChatDetail)) {
            LiveBoolean.getInstance().setValue(false);
            return;
        }
        JSONObject weChatDetailJson = null;
        try {
            weChatDetailJson = new JSONObject(weChatDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (weChatDetailJson == null) {
            LiveBoolean.getInstance().setValue(false);
            return;
        }
        String headImgUrl = weChatDetailJson.optString("headimgurl");
        String nickname = weChatDetailJson.optString("nickname");
        QfqHttpRequest.createSync(ApiUrls.getAltBaseUrl(), "share/bindwechat")
                .putParam("wechatId", getWeChatAppId(context))
                .putParam("openId", weChatDetailJson.optString("openid"))
                .putParam("unionId", weChatDetailJson.optString("unionid"))
                .putParam("nickname", weChatDetailJson.optString("nickname"))
                .putParam("sex", weChatDetailJson.optInt("sex"))
                .putParam("province", weChatDetailJson.optString("province"))
                .putParam("city", weChatDetailJson.optString("city"))
                .putParam("headImgUrl", weChatDetailJson.optString("headimgurl"))
                .putParam("country", weChatDetailJson.optString("country"))
                .putParam("language", weChatDetailJson.optString("language"))
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // Storing the flag lets a later call return early, provided the user is
                        // also marked as bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        saveWxInfo(SdkInitializer.this, headImgUrl, nickname);
                        //登录成功后加载userInfo信息
                        fetchUserInfo(context);
                        LiveBoolean.getInstance().setValue(true);
                    }
                    
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // This exact server message is treated like success: the profile is copied
                        // onto the user and the flag is stored.
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            saveWxInfo(SdkInitializer.this, headImgUrl, nickname);
                            LiveBoolean.getInstance().setValue(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // One automatic retry: from retryCount 0 the count becomes 1 and the
                            // bind is sent again. A second failure shows the message as a toast
                            // and reports false.
                            if (getRetryCount(SdkInitializer.this) == 0) {
                                incrementRetryCount(SdkInitializer.this);
                                bindWechatInfo(context);
                            } else {
                                //绑定微信信息失败
                                ToastUtil.show(context, message);
                                LiveBoolean.getInstance().setValue(false);
                            }
                        }
                        String mes = "bindWechatInfoError memberId:" + AdUtils.getDeviceToken() + " error:" + message;
                        // Every error, including the already-bound case, is sent as a wechatLogin
                        // statistic together with the device token.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdUtils.getDeviceToken() + " error:" + message).send();
                    }
                });
    }
    
    /**
     * Records the outcome and calls every queued listener; on failure, onFailure comes before
     * onResult(false). Listeners are cleared only on success, so after a failure they also hear
     * the next attempt.
     */
    public void notifyInitResult(boolean success, String errorMsg) {
        
        this.success = success;
        String behaviorName = "notifySdkInitResult:[success=" + success + "]-[message=" + errorMsg + "]-" + Thread.currentThread().getName();
        for (ResultListener callback : callbacks) {
            if (!success) callback.onFailure(errorMsg);
            callback.onResult(success);
        }
        
        if (success) {
            String msg = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }
    
    
    public void setLoginListener(UpdateTask loginListener) {
        this.loginListener = loginListener;
    }
    
    /**
     * Returns false both before any outcome and after a failure.
     */
    public boolean isSuccess() {
        return success != null && success;
    }
    
    /**
     * States 0 and 4 are not counted, and 4 is the state set while wxLogin runs.
     */
    public boolean isLoggingIn() {
        if (state == 1 || state == 2 || state == 3) {
            return true;
        }
        return false;
    }
    
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
    
    
    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    
    public byte getState() {
        return state;
    }
    
    
    public void setState(byte state) {
        this.state = state;
    }
    
    
    /**
     * Sets state 3 and reports failure; listeners stay queued.
     */
    public void failLogin(String errorMsg) {
        state = 3;
        notifyInitResult(false, errorMsg);
    }
    
    
    /**
     * A listener added after an outcome is answered at once with onResult only, without onFailure.
     * After a success it is not stored. After a failure, or before any outcome, it is queued once,
     * judged by equals, for the next notifyInitResult. Example: after a failure, a new listener
     * gets onResult(false) now and will also get the later result.
     */
    public void addCallback(ResultListener callback) {
        
        if (success != null) {
            callback.onResult(isSuccess());
            if (isSuccess()) return;
        }
        if (!callbacks.contains(callback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }
    
    /**
     * Uses the value cached in config's nonce; when that is empty, it loads the id from
     * TabManager's config and caches it back. It may return null or empty when neither source has
     * an id, and it needs config to be set.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppID = config.getNonce();
        if (TextUtils.isEmpty(weChatAppID)) {
            AdTemplate adTemplate = TabManager.getInstance().loadConfig();
            if (adTemplate != null) {
                weChatAppID = adTemplate.getWeChatAppID();
                config.setNonce(weChatAppID);
            }
        }
        return weChatAppID;
    }
    
    /**
     * Removes the stored openId, profile detail and bind flag, so the next bindWechatInfo reports
     * false and autoLogin finds no openId.
     */
    public void clearWxLoginData(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }
    
    
    /**
     * Marks the current user as WeChat-bound with the given avatar and nickname. Does nothing when
     * no user is stored.
     */
    private void setWxUserInfo(String headImgUrl, String nickname) {
        if (UserCenterViewModel.getInstance().getUserInfo() != null) {
            UserCenterViewModel.getInstance().getUserInfo().wechatBound = 1;
            UserCenterViewModel.getInstance().getUserInfo().icon = headImgUrl;
            UserCenterViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }
    
    
    //允许的范围
    public void addWhitelist(Set<String> whitelist) {
        // Merges into the existing set, so duplicate ids collapse and ids added earlier are kept.
        this.whitelist.addAll(whitelist);
    }
    
    
}
