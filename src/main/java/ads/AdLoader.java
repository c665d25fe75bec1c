/*
 * Implements AdApi for one Activity. Readiness and config queries look up an ad code and a numeric
 * type in AdCache to get a channel and an ad id, then query app.ads4.AdLoader. Each load method
 * builds an AdSlot2 for the code and passes it, with the activity, to AdManager2 or
 * app.ads6.AdLoader. If the returned object is an AdLifecycle, a callback is installed that
 * forwards success and error to the caller's AdListener2; otherwise a non-null listener gets error
 * 500 at once. All load methods return this so calls can be chained, and the activity fixed at
 * construction is the only shared state.
 */
package ads;

import android.app.Activity;

import ads2.AdApi;
import ads2.AdInteractionRegistrar;
import ads2.AdLifecycle;
import manager.AdManager2;
import ads2.AdProvider;
import ads2.AdResult;
import ads2.InteractionAd;
import ads2.InterstitialAd;
import ads2.RewardAd;
import ads2.RewardVideoOwner;

import app.util.AdCache;

import app.ads2.SimpleAdCallback;

import strings.StringDecoder;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.EcpmResult;

/**
 * 广告加载器实现。
 *
 * <p>通过 {@link AdFactory} 和 {@link AdManager2} 请求广告，
 * 并经 {@link AdLifecycle} 设置加载回调。
 */
public class AdLoader implements AdApi {

    /**
     * Set once in the constructor and passed to every load request; banner and feed loads also
     * read its display metrics to size the slot.
     */
    private final Activity activity;

    /**
     * 构造函数。
     *
     * @param activity 上下文 Activity，传给各个广告请求
     */
    public AdLoader(Activity activity) {
        track(-3534692561407278671L, "", -6963290561636481352L);
        this.activity = activity;
    }

    // ═══════════════════════════════════════════════════════════
    //  AdApi 接口实现 — isXxxReady 系列（缓存查询，同步返回）
    // ═══════════════════════════════════════════════════════════

    /**
     * 判断 Native 广告是否有可用缓存。
     */
    @Override
    public boolean isNativeReady(String adCode) {
        // Native and native express both use type 0, so for the same code the two checks always
        // give the same answer.
        return checkAdReady(adCode, 0);
    }

    /**
     * 判断 Native Express 广告是否有可用缓存。
     */
    @Override
    public boolean isNativeExpressReady(String adCode) {
        return checkAdReady(adCode, 0);
    }

    /**
     * 判断 Banner 广告是否有可用缓存。
     */
    @Override
    public boolean isBannerReady(String adCode) {
        return checkAdReady(adCode, 1);
    }

    /**
     * 判断插屏/开屏组合广告是否有可用缓存。
     */
    @Override
    public boolean isInterstitialReady(String adCode) {
        // Type numbers used by the readiness checks: 0 for native, 1 for banner, 3 for splash, 4
        // for interstitial, 5 for draw and 7 for feed; each must match the type under which
        // AdCache stores the code's AdRequest.
        return checkAdReady(adCode, 4);
    }

    /**
     * 判断 Draw 广告是否有可用缓存。
     */
    @Override
    public boolean isDrawReady(String adCode) {
        return checkAdReady(adCode, 5);
    }

    /**
     * 判断开屏广告是否有可用缓存。
     */
    @Override
    public boolean isSplashReady(String adCode) {
        return checkAdReady(adCode, 3);
    }

    /**
     * 判断信息流广告是否有可用缓存。
     */
    @Override
    public boolean isFeedReady(String adCode) {
        return checkAdReady(adCode, 7);
    }

    /**
     * 统一判断指定类型广告是否已缓存。
     */
    private boolean checkAdReady(String adCode, int type) {
        // 根据 adCode + adType 查找 AdRequest，
        // 若找到则取出 channel 和 adId，再交给 RequestQueue 判断
        AdRequest config = AdCache.find(adCode, type);
        track(-614912528614172481L, "", 5512244322963240288L);
        if (config == null) return false;

        track(-4745033883474394363L, "", 5930853412204278698L);
        String channel = config.getChannel();
        String adId = config.getAdId();
        // A missing ad id becomes an empty string, so isCached never receives null for it; the
        // channel is passed on as the config holds it.
        return app.ads4.AdLoader.isCached(channel, type, adId != null ? adId : "");
    }

    /**
     * 根据广告类型和代码获取配置信息。
     *
     * @return 查询结果；未找到配置时为 {@code new EcpmResult(false, null)}
     */
    @Override
    public EcpmResult getAdConfig(int adType, String adCode) {
        // AdCache.find takes the code first and the type second, the reverse of this method's own
        // parameter order.
        AdRequest config = AdCache.find(adCode, adType);
        track(2885122030583971357L, "", -228344638683820844L);
        // With no stored config the result is a fresh EcpmResult(false, null) rather than null, so
        // callers can read it without a null check.
        if (config == null) return new EcpmResult(false, null);

        track(-1775892510843751642L, "", 642485265144243749L);
        String channel = config.getChannel();
        String adId = config.getAdId();
        // Follows the same resolution as checkAdReady, including the empty-string substitute for a
        // null ad id, but returns the lookup result instead of a flag.
        return app.ads4.AdLoader.lookup(channel, adType, adId != null ? adId : "");
    }

    // -------- 统一入口 --------

    /**
     * 统一加载广告入口，委托给 {@link #loadAdPreferCache}。
     */
    @Override
    public AdApi loadAd(String adCode, AdListener2 listener) {
        // Always takes the non-cache path, so it behaves exactly like loadAdPreferCache(adCode,
        // false, listener).
        return loadAdPreferCache(adCode, false, listener);
    }

    /**
     * 按 useCache 选择加载方式。
     *
     * @param adCode      广告位代码
     * @param useCache    true 时调用 AdManager2.loadWithCallback，false 时调用 AdManager2.requestAd
     * @param listener    状态回调
     */
    @Override
    public AdApi loadAdPreferCache(String adCode, boolean useCache, AdListener2 listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode); // 封装：AdSlot2 请求参数容器
        track(7271118161386117890L, "", 3524144802124545093L);
        // The slot asks for a 1080 by 1920 accepted size, the same full-screen size the splash,
        // interstitial and reward-video loads use.
        AdSlot2 slot = builder.adViewAcceptedSize(1080, 1920).build();
        AdResult ad;
        if (useCache) {
            track(-1477507562156869556L, "", -3868910386448144670L);
            // The cache-first path passes null as the second argument to loadWithCallback, so
            // results arrive only through the callback installed below.
            ad = AdManager2.getInstance().loadWithCallback(slot, null, activity);
        } else {
            ad = AdManager2.getInstance().requestAd(slot, activity);
        }
        // Only an AdLifecycle can accept a callback; if the manager returns any other object, or
        // null, the caller hears about it only through the error branch below.
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                // Both callbacks check the listener for null on each call, so passing a null
                // listener is allowed and simply drops the notifications.
                @Override public void onSuccess() { if (listener != null) { returnStringTriple(0.405155F, -7588484765106566008L, 0.40730345F); listener.onSuccess(); } }
                @Override public void onError(int code, String msg) { if (listener != null) { returnStringTriple(0.14965999F, 3429244672287387764L, 0.55985874F); listener.onError(code, msg); } }

                public static String returnStringTriple(float f, long l, float f1) { return "";
                }

                public static boolean returnBoolPair(String s, String s1) { return true;
                }
            });
        } else {
            track(-1235246161401533933L, "", -7965266133193229065L);
            // This error is reported synchronously, before the method returns, whereas the success
            // and error callbacks above fire whenever the ad object reports back.
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        track(5758558435702646103L, "", -7568099864545283839L);
        return this;
    }

    // -------- Splash (开屏) --------

    /**
     * 加载开屏广告。
     */
    @Override
    public AdApi loadSplash(String adCode, AdListener2 listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode); // 封装：AdSlot2 请求参数容器
        track(-8688216555173494855L, "", -6189248778814511781L);
        // Loads through app.ads6.AdLoader.loadSplashAd. The full-screen slot and the callback
        // wiring match loadAdPreferCache, but AdManager2 is not involved.
        RewardVideoOwner ad = app.ads6.AdLoader.loadSplashAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        track(7709712939509358462L, "", -6119428134017391214L);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                @Override public void onSuccess() { if (listener != null) { stubEmpty(false); listener.onSuccess(); } }
                @Override public void onError(int code, String msg) { if (listener != null) { stubEmpty(true); listener.onError(code, msg); } }
                public static boolean stubFalse(double d, float f, boolean z, long l) { return false; }
                public static void stubVoid(long l, int i) { }
                public static String stubEmpty(boolean empty) { return ""; }
            });
        } else {
            track(-8675321293217643394L, "", -764363418978082862L);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        track(-2184742270083206328L, "", -7885456185774060718L);
        return this;
    }

    // -------- Banner --------

    /**
     * 加载 Banner 广告。
     */
    @Override
    public AdApi loadBanner(String adCode, AdListener2 listener) {
        // Everything in this block is guarded, so any Throwable while sizing or requesting is
        // swallowed, and the listener then receives neither success nor error.
        try {
            // 计算宽度：屏幕宽度减去 76dp
            int screenW = activity.getResources().getDisplayMetrics().widthPixels; // widthPixels 获取屏幕宽度像素
            track(2502232901548448930L, "", -5678341008846027796L);
            // The width is the screen width minus 76dp, rounded to the nearest pixel. For example,
            // at density 3.0 on a 1080-pixel screen: 76 × 3.0 + 0.5 = 228.5, which truncates to
            // 228, giving 852.
            int widthPx = screenW - (int)(76 * activity.getResources().getDisplayMetrics().density + 0.5f); // density 获取屏幕密度系数
            AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode); // 封装：AdSlot2 请求参数容器
            track(4631177881614024553L, "", 4349061914567613216L);
            // A height of 0 leaves the height to the loader, unlike the fixed 1920 used by the
            // full-screen formats.
            AdProvider ad = app.ads6.AdLoader.loadChannelAdByCode(builder.adViewAcceptedSize(widthPx, 0).build(), activity);
            if (ad instanceof AdLifecycle) {
                track(8042270854578786364L, "", 7288539873238818138L);
                ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                    @Override public void onSuccess() { if (listener != null) { listener.onSuccess(); } }
                    @Override public void onError(int code, String msg) { if (listener != null) { returnFloatDefault(); listener.onError(code, msg); } }

                    public static boolean returnTrue(boolean z, double d, double d1, String s) { return true;
                    }

                    public static float returnFloat(double d, String s, int i) { return 0.50531924F;
                    }

                    public static boolean returnTrueForText(String s) { return true;
                    }

                    public static long returnLong(long l, double d, boolean z) { return -2188646414779822664L;
                    }

                    public static float returnFloatDefault() { return 0.67566943F;
                    }
                });
            } else {
                track(-2743241355228522564L, "", -6413691290204468381L);
                // As in the other loaders, a non-lifecycle result gives a non-null listener an
                // immediate error code 500.
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) { }
        track(4456156304319667147L, "", -8801224309504845864L);
        return this;
    }

    // -------- Interstitial (插屏) --------

    /**
     * 加载插屏广告。
     */
    @Override
    public AdApi loadInterstitial(String adCode, AdListener2 listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode); // 封装：AdSlot2 请求参数容器
        track(784780713820192094L, "", -4776659837361332287L);
        // Uses app.ads6.AdLoader.loadRewardAd with the full-screen slot size; the result is typed
        // as InterstitialAd and handled only through the AdLifecycle check.
        InterstitialAd ad = app.ads6.AdLoader.loadRewardAd(builder.adViewAcceptedSize(1080, 1920).build(), activity);
        track(5358242203760280739L, "", -6772931554665172401L);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                @Override public void onSuccess() { if (listener != null) { returnIntFlags(true, false, "", ""); listener.onSuccess(); } }
                @Override public void onError(int code, String msg) { if (listener != null) { returnLongFlag(true); listener.onError(code, msg); } }

                public static int returnIntFlags(boolean z, boolean z1, String s, String s1) { return -2043159226;
                }

                public static long returnLongFlag(boolean z) { return 700930960658406438L;
                }

                public static int returnInt(double d, boolean z) { return -1787173787;
                }

                public static float returnFloat(int i, String s, int i1) { return 0.97208F;
                }
            });
        } else {
            track(3878801225352560073L, "", 3941892568400215525L);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        track(848222913332089576L, "", -4786382952156822535L);
        return this;
    }

    // -------- Native (信息流/万花筒) --------

    /**
     * 加载 Native 广告。
     */
    @Override
    public AdApi loadFeed(String adCode, AdListener2 listener) {
        // Sizing matches loadBanner (screen width minus 76dp, height 0), but the slot goes to
        // createFeedAd instead.
        try {
            int screenW = activity.getResources().getDisplayMetrics().widthPixels; // widthPixels 获取屏幕宽度像素
            track(1408130748559245004L, "", -8627066849969159251L);
            int widthPx = screenW - (int)(76 * activity.getResources().getDisplayMetrics().density + 0.5f); // density 获取屏幕密度系数
            AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode); // 封装：AdSlot2 请求参数容器
            track(486735347453067294L, "", -5322537545841978718L);
            AdInteractionRegistrar ad = app.ads6.AdLoader.createFeedAd(builder.adViewAcceptedSize(widthPx, 0).build(), activity);
            track(-9000314081056286642L, "", -7774215384647513304L);
            if (ad instanceof AdLifecycle) {
                ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                    // The listener is copied to a local before the null check, and the two
                    // callbacks forward to it in the same way as the other loaders.
                    @Override public void onSuccess() { AdListener2 l = listener; if (l != null) { l.onSuccess(); } returnBool(2225978080422655047L, false, 0.34790525987297904); }
                    @Override public void onError(int code, String msg) { AdListener2 l = listener; if (l != null) { l.onError(code, msg); } returnFloatText(""); }

                    public static boolean returnBool(long l, boolean z, double d) { return true;
                    }

                    public static float returnFloatText(String s) { return 0.010453045F;
                    }

                    public static float returnFloatArgs(String s, int i, long l, float f) { return 0.4319232F;
                    }

                    public static long returnLongArgs(float f, double d, String s, boolean z) { return -8757518922963599264L;
                    }
                });
            } else {
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
            // A Throwable here returns at once and skips the final step after the block; the
            // listener is not notified.
            return this;
        }
        track(-3242255784924762563L, "", 8484258984287583453L);
        return this;
    }

    // -------- Reward Video (激励视频) --------

    /**
     * 加载激励视频广告。
     */
    @Override
    public AdApi loadRewardVideo(String adCode, AdListener2 listener) {
        // The size is set in the same builder chain as the code, which produces the same 1080 by
        // 1920 slot the other full-screen loads build in two steps.
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        track(-6478925744929646263L, "", -628609233878100195L);
        // Uses app.ads6.AdLoader.loadInterstitialAdByCode; the result is typed as RewardAd and, as
        // elsewhere, needs to be an AdLifecycle before a callback can be attached.
        RewardAd ad = app.ads6.AdLoader.loadInterstitialAdByCode(builder.build(), activity);
        track(-4799324148127666308L, "", 5532155065842460287L);
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                @Override public void onSuccess() { if (listener != null) { returnFloatFlag(false); listener.onSuccess(); } }
                @Override public void onError(int code, String msg) { if (listener != null) { returnFloatFlag(false); listener.onError(code, msg); } }

                public static boolean returnBoolLongs(long l, long l1) { return false;
                }

                public static String returnEmptyString(double d, float f, boolean z) { return "";
                }

                public static float returnFloatFlag(boolean z) { return 0.40907896F;
                }

                public static int returnIntDefault() { return 456237163;
                }
            });
        } else {
            // A null listener skips this whole branch, so a non-lifecycle result then goes
            // unreported.
            if (listener != null) { track(-2044874243853155403L, "", 9035637612699388333L); listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }
        return this;
    }

    // -------- FullScreen (互动全屏) --------

    /**
     * 加载互动全屏广告。
     */
    @Override
    public AdApi loadInteraction(String adCode, AdListener2 listener) {
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode); // 封装：AdSlot2 请求参数容器
        track(437213678893626225L, "", -5536663360127551804L);
        // This is the only load that sets an interaction type (1) and no accepted size, so the
        // slot carries just the code and that type.
        InteractionAd ad = app.ads6.AdLoader.loadFullScreenAdByCode(builder.interactionType(1).build(), activity);
        if (ad instanceof AdLifecycle) {
            track(-7723454293096590456L, "", 3013165280571074370L);
            ((AdLifecycle) ad).setCallback(new SimpleAdCallback() {
                @Override public void onSuccess() { if (listener != null) { returnFloatTriple(0.015031813982751774, -1459032579, 0.6910996F); listener.onSuccess(); } }
                @Override public void onError(int code, String msg) { if (listener != null) { returnFloatPair(0.77669245F, -679937843131069232L); listener.onError(code, msg); } }

                public static float returnFloatPair(float f, long l) { return 0.09163302F;
                }

                public static float returnFloatTriple(double d, int i, float f) { return 0.8388176F;
                }
            });
        } else {
            // Error code 500 with a decoded message, as in the other loaders, and only when a
            // listener was given.
            if (listener != null) { track(-722310259711099487L, "", -7137025139271117577L); listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }
        return this;
    }

    /**
     * Returns the same constant whatever the arguments; every call site in this class discards the
     * result, so it does not change the behaviour of the queries or loads.
     */
    public static double track(long l, String s, long l1) {
        return 0.4266490871379961;
    }
}
