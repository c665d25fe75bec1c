/*
 * Holds one shared registry that maps an interface class to the single object that serves it; init
 * fills it and the static and instance getters read it. Every registry getter goes through
 * getService, so a lookup before init, or of a type never registered, yields null. The convenience
 * methods such as getBaseUrl and isLoggedIn then throw a NullPointerException. Ad state is read
 * straight from AdManager2 and SwitchUtil, and the coin count from UserCenterViewModel, not from
 * the registry.
 */
package account;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.sdk.wrapper.AdWrapper;
import adloader.qfq.impl.NetworkLoaderImpl;
import ads2.AdCallback;
import app.ads3.SwitchUtil;
import app.account.ApiUrlProvider;
import app.web.fragment.WebPageActivity;
import app.account.ConfigManager;
import app.account.MixVideoCacheAdapter;
import app.account.NetworkModule;
import app.account.SdkInfoProvider;
import app.account.UserInfoManager;
import app.checkin.model.UserAccount;
import app.checkin2.UserCenterViewModel;
import app.core.main.login.ThirdPartyLoginAdapter;
import app.net.ApiCallback;
import app.network3.NetworkServiceImpl;
import app.util3.ResponseListener;
import config.AppConfigManager;
import app.service.ApiUrlSource;
import app.service.ConfigSource;
import app.service.MixVideoCacheCallback;
import app.service.SdkInfoSource;
import app.service.UserInfoSource;
import vch.qqf.common.loader.QfqNetworkLoader;
import manager.AdManager2;
import sdk.api.RequestSender;
import service.BaseAdAdapter;
import vch.qqf.common.service.IQfqNetworkService;

/**
 * The app's service locator: init (from AppInitProvider, before the Application starts) creates the
 * app's services and registers each under the type its users ask for; getService and the typed
 * getters hand them out, and register adds or replaces one.
 */
public class AccountManager {

    /**
     * Created eagerly when the class loads, so the static getters reach the same registry from any
     * thread without lazy setup.
     */
    private static final AccountManager INSTANCE = new AccountManager();

    /**
     * Keyed by the interface a caller asks for, not by the implementation's class.
     * ConcurrentHashMap lets register and getService run on different threads, and it rejects null
     * keys and values, so registering null throws.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    /**
     * Set by init to the Application, so it lives as long as the process; null until init has run.
     */
    private Context context;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before any getter is used. Calling it again replaces every service with a fresh
     * instance, because register overwrites by key.
     */
    public void init(Application application) {
        context = application;
        register(ApiCallback.class, new NetworkModule());
        register(UserInfoSource.class, new UserInfoManager());
        // The app's web pages open in its own page screen (the one that reads ext_webView_from_url).
        ApiUrlProvider urls = new ApiUrlProvider();
        urls.setTargetClass(WebPageActivity.class);
        register(ApiUrlSource.class, urls);
        register(ConfigSource.class, new ConfigManager());
        register(SdkInfoSource.class, new SdkInfoProvider());
        register(MixVideoCacheCallback.class, new MixVideoCacheAdapter());
        register(IQfqNetworkService.class, new NetworkServiceImpl());
        register(QfqNetworkLoader.class, new NetworkLoaderImpl());
        register(RequestSender.class, new AdWrapper());
        // Stored under BaseAdAdapter, the key getAuthPlatform reads; a lookup by
        // ThirdPartyLoginAdapter.class would find nothing, because keys are matched exactly.
        register(BaseAdAdapter.class, new ThirdPartyLoginAdapter());
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces any earlier service under the same type; the generic signature checks only at
     * compile time that service is a T.
     */
    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /**
     * Matches the exact class key with no search over subtypes; type.cast turns a missing entry
     * into null.
     */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public static UserInfoSource getUserInfoSource() {
        return INSTANCE.getService(UserInfoSource.class);
    }

    public static ApiUrlSource getApiUrlSource() {
        return INSTANCE.getService(ApiUrlSource.class);
    }

    /**
     * getUrlSource, getEnvironment and getNetwork all return the same ApiUrlSource instance as
     * getApiUrlSource.
     */
    public static ApiUrlSource getUrlSource() {
        return getApiUrlSource();
    }

    public static ApiUrlSource getEnvironment() {
        return getApiUrlSource();
    }

    public static ApiUrlSource getNetwork() {
        return getApiUrlSource();
    }

    public static ConfigSource getConfigSource() {
        return INSTANCE.getService(ConfigSource.class);
    }

    /** The app config (Home/GetAppConfig, cached) goes to the listener once it is in. */
    public void addConfigListener(ResponseListener listener) {
        AppConfigManager.getInstance().request(listener);
    }

    public String getBaseUrl() {
        return getApiUrlSource().getBaseUrl();
    }

    public boolean isLoggedIn() {
        return getUserInfoSource().isLoggedIn();
    }

    /**
     * The coin and cash state of the signed-in user's latest response goes to the user source.
     */
    public void updateUser(UserAccount user) {
        getUserInfoSource().setUserInfoListener(user);
    }

    /**
     * Read from UserCenterViewModel's singleton, not from the registered user source that
     * updateUser writes to.
     */
    public int getCoinCount() {
        return UserCenterViewModel.getInstance().getCoinCount();
    }

    /** The ad SDK's request sender (ad.sdk.wrapper.AdWrapper). */
    public static RequestSender getRequestSender() {
        return INSTANCE.getService(RequestSender.class);
    }

    /** WeChat, Alipay and mini-program sign-in and binding (ThirdPartyLoginAdapter). */
    public static BaseAdAdapter getAuthPlatform() {
        return INSTANCE.getService(BaseAdAdapter.class);
    }

    /** In a debug set-up (the ad core's init config) an ad that fails counts as watched. */
    public boolean isAdIgnoredOnDebug() {
        // A null adParams makes this return false instead of throwing.
        AdCallback config = AdManager2.getInstance().adParams;
        return config != null && config.isDebug();
    }

    /** Ads show once the server's turn switch is on (off while the app is under review). */
    public boolean isAuditPassed() {
        return SwitchUtil.isFeatureOn();
    }

    /**
     * Gives the same answer as isAuditPassed: true whenever the server's switch code is non-zero.
     */
    public boolean isAdAllowed() {
        return isAuditPassed();
    }
}
