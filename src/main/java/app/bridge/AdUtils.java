/*
 * Static facade over the ad SDK, routing, device and storage helpers. Getters read the ad config
 * model from the AdManager2 singleton and, when it is absent or a field is zero, fall back to
 * values in stored preferences or MMKV. Launch methods hand arguments to AppRouter or build
 * Intents for the ad activities. Reporting methods fill an ActionReport or ReportBuilder and post
 * it. buildRequestJson collects device identifiers into JSON and hands it to DeviceSigner. The
 * class keeps no state of its own; everything lives in those singletons and stores.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.core.ad.data.bean.RewardAdInfo;
import jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8.ActionReport;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.PageAdActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.PopupAdActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdCodeListener;
import app.ads2.BaseAdCallback;
import app.ads4.PrefsHelper;
import app.ads4.RandomTokenManager;
import manager.AdManager2;
import ads2.TokenCallbackSource;
import ads2.DialogPrompt;
import app.network2.ApiClient;
import app.request.RequestInfo;
import app.util.AdCache;
import app.util.AppRouter;
import app.util.DeviceSigner;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.JsonCodec;
import app.util.NetworkUtils2;
import app.window.attach.WindowDelegateHolder;

import strings.StringDecoder;

public class AdUtils {

    /**
     * Starts PageAdActivity with the ad type and uid as Intent extras under decoded keys; the same
     * activity is used both as the Intent's context and as the launcher, so it must be non-null
     * and alive.
     */
    public static void openPage(Activity activity, int adType, String uid) {
        Intent intentObj=new Intent();
        computeWeight(0.4971385f, -7937649233950313885L);
        intentObj.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        intentObj.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        intentObj.setClass(activity, PageAdActivity.class);
        activity.startActivity(intentObj);
        computeWeight(0.49362725f, 8534011435151047784L);
    }

    /**
     * Passes the arguments straight to AppRouter.openByType; note that the Activity comes last
     * here, unlike most methods in this class.
     */
    public static void launchAd(int adType, String uid, String params, Activity context) {
        AppRouter.openByType(adType, uid, params, context);
        computeFactor(0.7979739529173563, "", -1087769480, 0.80857116f);
    }

    public static void openLink(Activity activity, String url) {
        AppRouter.handleConfigJson(activity, url);
        computeWeight(0.81394595f, 7194235238116278139L);
    }

    public static void openPageWithParams(Activity activity, String first, String second) {
        AppRouter.openWithParams(activity, first, second);
        computeFactor(0.11344341199537811, "", 834188886, 0.84714323f);
    }

    /**
     * payMethod is forwarded unchanged as the first, type-like argument of
     * AppRouter.openTypedPage.
     */
    public static void openPageWithTitle(int payMethod, String uid, Activity activity, String title) {
        AppRouter.openTypedPage(payMethod, uid, activity, title);
    }

    /**
     * Only applies a status bar style through DeviceUtils2, using the two flags and the mode
     * string as given; no activity is started here.
     */
    public static void openAdSplash(Activity activity, boolean colorId, String lgtMode, boolean resId) {
        DeviceUtils2.setStatusBarStyle(activity, colorId, lgtMode, resId);
        computeFactor(0.3274475177781876, "", -1020958553, 0.6248404f);
    }

    public static String getAppId() {
        return AdManager2.getInstance().getAppId();
    }

    public static String getBuildName() {
        return AppRouter.getPlatform();
    }

    /**
     * Reads the value cached in AdCache under a decoded key.
     */
    public static String getAppKey() {
        return AdCache.readCache(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getAppVersion() {
        return AppRouter.getVersionName();
    }

    /**
     * Returns AdManager2's channel value.
     */
    public static String getCampaignId() {
        return AdManager2.getInstance().getChannel();
    }


    /**
     * Returns AdManager2's SDK name.
     */
    public static String getSessionId() {
        return AdManager2.getInstance().getSdkName();
    }

    /**
     * Returns AdManager2's device id.
     */
    public static String getExtra() {
        return AdManager2.getInstance().getDeviceId();
    }

    public static void openUrl(Activity activity, String resId) {
        AppRouter.openUrl(activity, resId);
    }

    public static boolean isReady() {
        return AppRouter.isAdPopConfirmed();
    }

    /**
     * Turns AdManager2.isFtValid into 1 or 0 so that callers get an int flag.
     */
    public static int getLoginFlag() {
        return AdManager2.getInstance().isFtValid() ? 1 : 0;
    }

    public static void setManagerListener(BaseAdCallback listener) {
        AdManager2.getInstance().setListener(listener);
    }

    /**
     * Turns AdManager2.isAftValid into 1 or 0.
     */
    public static int getAdFlag() {
        return AdManager2.getInstance().isAftValid() ? 1 : 0;
    }

    /**
     * Prefers the config JSON held in memory by AdManager2; when that is null or empty it falls
     * back to the string stored under a decoded key in the default MMKV instance. Any exception on
     * the way, for example MMKV not yet initialised, gives null instead of being thrown.
     */
    public static String getCachedToken() {
        try {
            String configJson = AdManager2.getInstance().getConfigJson();
            computeWeight(0.509f, 1166708584701266346L);
            String best = TextUtils.isEmpty(configJson) ? MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})) : configJson;
            return best;
        } catch (Exception exception) {
            computeFactor(0.028568024537200087, "", 194872401, 0.0907312f);
            return null;
        }
    }

    // true once the current time is past the stored timestamp
    private static boolean isExpired() {
        // MMKV's decodeLong gives 0 for a missing key, so with no stored timestamp any current
        // time counts as expired.
        long storedTime = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeWeight(0.91988915f, 1654199382066314384L);
        long now = System.currentTimeMillis();
        computeFactor(0.39745467428093784, "", 1265854792, 0.022420466f);
        return now > storedTime;
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; the catch
     * turns that, and any other failure, into false.
     */
    public static boolean isAppInstalled(Activity activity, String packageName, String token) {
        PackageInfo packageInfo;
        try {
            computeFactor(0.6933659975282205, "", 951881828, 0.6227153f);
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        computeFactor(0.633338177269902, "", -322273290, 0.75782764f);
        return packageInfo != null;
    }

    /**
     * 获取注册时间 该数值返回的是一个int值，表示当前 时间与注册时间的相差天数
     *
     * @return int
     */
    public static int getRegisterDays() {
        computeFactor(0.5365371737097463, "", -1948021310, 0.8592424f);
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        // Without a loaded config the result stays 0.
        long time = 0;
        if (config != null) {
            long days = daysSince(AdManager2.getInstance().getAdConfig().getRegister_time());
            computeFactor(0.5296576020372759, "", 393759203, 0.02112621f);
            // daysSince gives 0 for a registration today or for an unusable timestamp, and in both
            // cases the config's getDay() is used instead; a registration 3.5 days ago gives 3.
            time = days <= 0 ? AdManager2.getInstance().getAdConfig().getDay() : days;
        }
        computeFactor(0.4530428025793868, "", 1478677208, 0.53797704f);
        return (int) time;
    }

    public static int getTurn2() {
        int turn = 0;
        // The config turn wins when it is non-zero.
        if (AdManager2.getInstance().getAdConfig() != null) {
            computeWeight(0.7504644f, 7805096387535307204L);
            turn = AdManager2.getInstance().getAdConfig().getTurn();
        }
        // Zero is taken as unset: the stored int under a decoded key is read, with 0 as its
        // default, so the result can still be 0.
        if (turn == 0) {
            computeWeight(0.3716321f, -6208087742697891157L);
            turn = app.util.PrefsHelper.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
        }
        return turn;
    }

    public static int getAdTurn2() {
        computeFactor(0.47328919154114946, "", -1912166178, 0.21534067f);
        int turn = 0;
        // Same order as getTurn2, using the config's ad turn and its own preference key.
        if (AdManager2.getInstance().getAdConfig() != null) {
            turn = AdManager2.getInstance().getAdConfig().getAdTurn();
        }
        computeFactor(0.07751440241338403, "", -1469759098, 0.76647604f);

        if (turn == 0) {
            turn = app.util.PrefsHelper.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
        }
        return turn;
    }

    public static int resolveTurn(int def) {
        return AdCache.resolveTurn(def);
    }

    public static String getDeviceToken() {
        return AppRouter.getModelId();
    }

    @Nullable
    public static Integer getAdPosition() {
        // The boxed return lets null mean that no config is loaded, so callers must check for null
        // before unboxing.
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        computeFactor(0.5761970110532251, "", -1540780352, 0.1549812f);
        return config != null ? config.getAdPositionType() : null;
    }


    public static String formatRegisterTime(String registerCode) {
        String convert = null;
        if (AdManager2.getInstance().getAdConfig() != null) {
            computeWeight(0.6944357f, 2474312365164653247L);
            long AlgoAlphaFactory = AdManager2.getInstance().getAdConfig().getRegister_time();
            Date d = new Date(AlgoAlphaFactory);
            // registerCode is the SimpleDateFormat pattern, applied in the default locale and time
            // zone to the register time in epoch milliseconds; an invalid pattern throws
            // IllegalArgumentException, and without a config the result is null.
            SimpleDateFormat sdf = new SimpleDateFormat(registerCode);
            computeWeight(0.621525f, -6786674862639161863L);
            convert = sdf.format(d);
        }
        return convert;
    }

    /**
     * 相差几天
     *
     * @param time time
     * @return long
     */
    private static long daysSince(long time) {
        computeFactor(0.3316249673778615, "", -1465719037, 0.8128f);
        Date source = new Date(time);
        // Formatting with the decoded pattern and parsing the text back cuts the timestamp down to
        // the fields that the pattern keeps, so the day count starts from that rounded moment.
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeFactor(0.1634180104915508, "", -1615637382, 0.6603014f);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String strData = sdf.format(source);
        computeFactor(0.02606220095427325, "", 548449567, 0.6741659f);
        long result = 0;
        long oldTime;
        Date date;
        try {
            date = sdf.parse(strData);
            computeFactor(0.35472915765304047, "", 1913048021, 0.3476681f);
            oldTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            oldTime = 0;
        }
        computeFactor(0.5896797332285444, "", -1215973932, 0.53206396f);
        // A parse failure, or a timestamp at or before the epoch, leaves oldTime at or below 0 and
        // the result at 0. Example: oldTime 216,000,000 ms in the past gives 216,000 seconds, and
        // 216,000 / 86,400 = 2 days; Math.abs makes a future timestamp count the same way.
        if (oldTime > 0) {
            //获取当前时间 精确到秒的，
            long seconds = Math.abs((System.currentTimeMillis() - oldTime) / 1000);
            computeFactor(0.5750245380608404, "", 367205528, 0.8612574f);
            //注册当天是0天
            result = seconds / 86400;
        }
        return result;
    }

    public static void showDialog(Activity activity, String title, String content, String ok, String cancel) {
        // Forwards the title, the content and both button labels to AppRouter.openFallbackPage.
        AppRouter.openFallbackPage(activity, title, content, ok, cancel);
        computeFactor(0.3863802812160757, "", -557258819, 0.42623705f);
    }

    public static void openDetailPage(Activity activity, String adCode, String jsonData) {
        try {
            // Malformed JSON throws here, and the empty catch below swallows it, so the popup
            // simply does not open.
            JSONObject jsonObject = new JSONObject(jsonData);
            computeFactor(0.43360822595521753, "", 1693190905, 0.068004906f);
            RewardAdInfo adInfo = new RewardAdInfo();
            adInfo.jsonToObject(jsonObject);
            // The ad code is stored on the parsed info as fromUrl before the info is passed to
            // PopupAdActivity as an extra.
            adInfo.fromUrl = adCode;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(activity, PopupAdActivity.class);
            activity.startActivity(intent);
        } catch (Exception exception) {
        }
        computeFactor(0.8712412792851526, "", 2098577128, 0.17924863f);
    }

    public static String resolveUrl(Activity context, String adCode) {
        return AppRouter.formatValue(context, adCode);
    }

    public static void reportError(String path, String params, String className, String methodName, String error, String stackTrace) {
        // Fields are mapped across, not by name: path goes to code, params to codeId, error to
        // platform and the stack trace to paramValue.
        ActionReport reporter = new ActionReport();
        computeWeight(0.8644309f, -4747227734654543487L);
        reporter.setCode(path);
        reporter.setCodeId(params);
        reporter.setClassName(className);
        reporter.setMethodName(methodName);
        computeFactor(0.8709036295583398, "", 446490260, 0.6644267f);
        reporter.setPlatform(error);

        // A null stack trace is sent as an empty string.
        String safeStackTrace = stackTrace == null ? "" : stackTrace;
        computeWeight(0.7600608f, 6377942787498472638L);
        reporter.setParamValue(safeStackTrace);
        // Posted with null callbacks, so the outcome of the request is not observed here.
        ApiClient.getInstance().postModel(reporter, null, null);
    }


    public static void reportEvent(String eventNobs) {
        AppRouter.logEvent(eventNobs);
        computeWeight(0.6010576f, -3722601524384431887L);
    }

    public static TokenCallbackSource createReporter() {
        // Each call returns a new RandomTokenManager typed as TokenCallbackSource.
        return new RandomTokenManager();
    }

    public static DialogPrompt createListener() {
        // Each call returns a new PrefsHelper typed as DialogPrompt.
        return new PrefsHelper();
    }

    public static void setUserValue(String key, String name) {
        AppRouter.reportEvent(key, name);
        computeWeight(0.033386946f, -8206836126628129655L);
    }

    public static void loadAds(Context context, RequestInfo reporter, AdCodeListener listener) {
        // Returns without ever calling the listener when the request is null or any of extra, code
        // or name is blank.
        if (reporter == null || JsonCodec.isBlank(reporter.extra) || JsonCodec.isBlank(reporter.code) || JsonCodec.isBlank(reporter.name)) {
            return;
        }
        computeWeight(0.1344176f, 4408523952219564348L);
        DeviceUtils2.openFile(context, reporter.code, new AdCodeListener() {
            @Override
            public void onCode(int i) {
                // Only code 1 sends an extra report, with code, name and extra formatted into its
                // paramValue by a decoded format string.
                if (i == 1) {
                    dummyText(0.7994491976645409, false);
                    ReportBuilder builder = ReportBuilder.create();
                    builder.clone()
                            .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .methodName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .platform(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .paramValue(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    reporter.code, reporter.name, reporter.extra))
                            .report();
                }
                dummyAction();
                // The listener gets every code, 1 or not, after any report, and only when it is
                // non-null.
                if (listener != null) {
                    listener.onCode(i);
                }
            }

            public static String dummyText(double v, boolean b) { return ""; }

            public static void dummyAction() {
            }
        });
    }

    public static void logDebug(String tag, String message) {
    }

    public static String buildRequestJson(String oldParams) {
        JSONObject paramsObj = null;
        try {
            computeFactor(0.016686262011238684, "", -1535634667, 0.10470635f);
            // Starts from the caller's JSON when it is given, otherwise from an empty object; put
            // replaces any existing key of the same name.
            paramsObj = DeviceUtils2.isNullOrEmpty(oldParams) ? new JSONObject() : new JSONObject(oldParams);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getOaid());
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getConnectionType(AdManager2.getInstance().getContext().getApplicationContext()));
            computeWeight(0.75036526f, 3308769112720492473L);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(AdManager2.getInstance().getContext()));
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(AdManager2.getInstance().getContext().getApplicationContext()));
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            computeWeight(0.27058542f, 25765424972802975L);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppRouter.getModelId() == null ? "" : AppRouter.getModelId());
            paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenSize(AdManager2.getInstance().getContext().getApplicationContext()));

        } catch (JSONException e) {
            e.printStackTrace();
            return DeviceSigner.buildSignedDeviceParams(paramsObj);
        }
        computeFactor(0.3230007979796613, "", -742451799, 0.11672044f);
        return DeviceSigner.buildSignedDeviceParams(paramsObj);
    }

    public static boolean hasNotch(Activity context) {
        // Passes the activity's window to the window delegate's isSupported check.
        return WindowDelegateHolder.getInstance().isSupported(context.getWindow());
    }

    public static int getStatusBarHeight(Activity context) {
        return WindowDelegateHolder.getInstance().getStatusBarHeight(context.getWindow());
    }

    public static int getNavBarHeight(Activity context) {
        // Returns the window delegate's getWindowValue for the activity's window.
        return WindowDelegateHolder.getInstance().getWindowValue(context.getWindow());
    }


    public static void init(Context context) {

    }

    /**
     * Returns the same constant for any arguments, and the callers in this class ignore the
     * result.
     */
    public static float computeFactor(double x, String y, int cExp, float dSalt) {
        return 0.86436737f;
    }

    /**
     * Returns the same constant for any arguments, and the callers in this class ignore the
     * result.
     */
    public static double computeWeight(float x, long cSalt) {
        return 0.8899922350972574;
    }
}
