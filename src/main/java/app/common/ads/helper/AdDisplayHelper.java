/*
 * Static entry points that turn an ad code or a request object into an AdSlot2, ask AdManager2 for
 * a loader of the matching kind (banner, feed, rewarded video, full-screen video, interstitial,
 * splash or CPU content), and pass the loader's events on to the caller's callback. Most methods
 * follow the same path: check the activity, fill in defaults such as size and slot id, build the
 * slot, report a failure (often code 404) when no loader comes back, then attach an anonymous
 * listener that maps show, click, skip, error and completion onto the caller's interface. Several
 * paths retry through the request object for as long as it says it should. Banner, feed and splash
 * loads attach a lifecycle observer to a ComponentActivity so the loader is released on
 * ON_DESTROY. Popup dialogs share three static maps: reusable dialogs per activity class and
 * window id, pending close callbacks per window id and content hash, and the activity class names
 * that already have a cleanup observer.
 */
package app.common.ads.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.sdk.ad.data.bean.AdSlot2;

import app.checkin2.UserCenterViewModel;

import app.ads3.ScreenUtils2;
import app.ads3.ScreenStatusHelper;

import app.ads.nativead.AdListener2;
import app.ads.nativead.NativeAdBinder;
import app.ads.nativead.VideoAdListener;
import adcore.RewardVideoCallback;
import adcore.FullScreenAdCallback;
import adcore.FeedCallback;
import app.ads.nativead.RewardDialogBuilder;
import app.ads.nativead.RewardVideoRequest;
import app.ads.nativead.RewardVideoListener;
import app.ads.nativead.AdListener;
import adcore.FeedAdCallback;
import adcore.DialogHandler;

import app.bridge.AdUtils;

import ads2.DialogPrompt;
import ads2.RewardVideoOwner;
import ads2.AdLoader;
import ads2.AdProvider;
import ads2.AdInteractionRegistrar;
import ads2.TokenCallbackSource;
import ads2.InteractionAd;
import manager.AdManager2;
import ads2.AdResult;
import ads2.InterstitialAd;
import ads2.RewardAd;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告显示辅助类
 * 处理广告加载、显示和事件回调
 * 使用 AndroidX Activity API 管理生命周期
 */
public class AdDisplayHelper {
    /**
     * Returns false unconditionally, so every `if (isDisabled()) return;` check in this class
     * falls through. If it returned true, each method would stop at its first such check, and in
     * several methods that check comes before any callback is invoked.
     */
    public static boolean isDisabled() { return false; }

    public static float getDefaultRatio() { return 0.03604406F; }

    /**
     * Log tag for the error logs in loadFullScreenVideo and the value returned by getTag; several
     * methods copy it into a local variable of the same name, which holds the same value.
     */
    private static final String TAG = "pwcvctrl1";

    // 对话框缓存
    private static Map<String, TokenCallbackSource> dialogCache = new HashMap<>();
    /**
     * Close callbacks waiting for a dialog, keyed by the window id followed by content.hashCode().
     * An entry is removed as soon as the dialog's confirm or close event delivers it, so each
     * stored callback fires at most once.
     */
    private static Map<String, DialogHandler>       callbackCache = new HashMap<>();
    /**
     * Used as a set of activity class names (values are always the empty string) that already
     * carry a dialog-cleanup lifecycle observer. The name is removed inside that observer on
     * ON_DESTROY, so the next instance of the same activity class registers a fresh one.
     */
    private static Map<String, String>              activityObservers = new HashMap<>();

    /**
     * 加载横幅广告
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container,
                                    AdLoader.AdLoadListener listener) {
        // Requests a banner as wide as the screen with a height of 0 in the slot, tagged with the
        // device token as user id.
        AdSlot2.Builder builder = new AdSlot2.Builder();
        AdSlot2 slot = builder.adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdUtils.getDeviceToken())
                .build();
        AdLoader bannerLoader = AdManager2.getInstance().getBannerAdLoader(slot, activity);
        // Without a loader the listener gets error 404, and nothing is bound or observed.
        if (bannerLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerLoader.bindView(container, listener);

        // 注册生命周期观察者
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before releasing the loader so it does not stay
                    // registered on the destroyed lifecycle. An Activity that is not a
                    // ComponentActivity gets no observer, so its banner loader is not released by
                    // this method.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerLoader.release();
                    }
                }
            });
        }
    }

    /**
     * 加载信息流广告
     *
     * @param activity  当前Activity
     * @param position  广告位置
     * @param container 广告容器
     * @param autoClose 点击后是否自动关闭
     * @param slotId    广告位ID
     * @param listener  广告回调
     */
    public static void loadFeedAd(Activity activity, int position,
                                  ViewGroup container, boolean autoClose,
                                  String slotId, QfqAdLoader.QfqFeedCallback listener) {
        // Keeps the caller's autoClose and leaves width and height at 0, so loadFeedAdInternal
        // derives both from the screen.
        loadFeedAdInternal(activity, position, container, autoClose, 0, 0, slotId, listener);
    }

    /**
     * 加载信息流广告（简化版）
     */
    public static void loadFeedAdSimple(Activity activity, int position,
                                        ViewGroup container, String slotId,
                                        QfqAdLoader.QfqFeedCallback listener) {
        // Passes width and height of 0; going through loadFeedAdWithSize also forces autoClose to
        // true.
        loadFeedAdWithSize(activity, position, container, 0, 0, slotId, listener);
    }

    /**
     * 加载信息流广告（指定高度）
     */
    public static void loadFeedAdWithHeight(Activity activity, int position,
                                            ViewGroup container, int height,
                                            String slotId, QfqAdLoader.QfqFeedCallback listener) {
        // Only the height is fixed; the width of 0 is replaced by the screen-based default, and
        // autoClose is forced to true.
        loadFeedAdWithSize(activity, position, container, 0, height, slotId, listener);
    }

    /**
     * 加载信息流广告（指定宽高）
     */
    public static void loadFeedAdWithSize(Activity activity, int position,
                                          ViewGroup container, int width, int height,
                                          String slotId, QfqAdLoader.QfqFeedCallback listener) {
        // Every overload that goes through here removes the ad views on click, because autoClose
        // is hard-wired to true.
        loadFeedAdInternal(activity, position, container, true, width, height, slotId, listener);
    }

    /**
     * 加载信息流广告（带高度）
     */
    public static void loadFeedAdWithIndex(Activity activity, int position,
                                           ViewGroup container, boolean autoClose,
                                           int height, String slotId,
                                           QfqAdLoader.QfqFeedCallback listener) {
        // Same as loadFeedAdWithHeight, but the caller chooses autoClose; position is passed on
        // unchanged.
        loadFeedAdInternal(activity, position, container, autoClose, 0, height, slotId, listener);
    }

    /**
     * 信息流广告加载内部实现
     * 
     * 功能说明：
     * 1. 参数校验和默认值处理
     * 2. 创建广告位配置
     * 3. 获取广告加载器实例
     * 4. 设置广告加载回调
     * 5. 绑定广告到容器
     * 6. 重置广告容器状态
     * 
     * @param activity 当前Activity，用于显示广告和获取Context
     * @param position 广告位置
     * @param container 广告容器，用于承载广告视图
     * @param autoClose 点击后是否自动移除广告
     * @param width 广告期望宽度（像素），0表示使用默认宽度
     * @param height 广告期望高度（像素），0表示使用默认高度
     * @param slotId 广告位ID，用于制定广告位配置
     * @param listener 广告加载回调，用于接收广告事件和结果
     */
    public static void loadFeedAdInternal(Activity activity, int position,
                                          ViewGroup container, boolean autoClose,
                                          int width, int height,
                                          String slotId, QfqAdLoader.QfqFeedCallback listener) {
        // ========== 第一步：Activity状态校验 ==========
        // 检查Activity是否有效（非空、未finish）
        if (activity == null || activity.isFinishing()) {
            // A missing or finishing activity ends the call silently: no error reaches the
            // listener.
            if (isDisabled()) return;
            return;
        }
        
        // ========== 第二步：计算广告尺寸 ==========
        // 如果未指定宽度，使用屏幕宽度减去边距（76dp）
        if (width <= 0) {
            int screenWidth = ScreenUtils2.getScreenWidth(activity);
            // Example: if getScreenWidth returns 1080 and dpToPx returns 228 for the 76dp margin,
            // the width becomes 852.
            width = screenWidth - ScreenUtils2.dpToPx(activity, 76.0f);
        }
        if (isDisabled()) return;
        
        // 如果未指定高度，使用宽度的一半
        if (height <= 0) {
            // Integer division keeps a 2:1 ratio rounded down, so widths of 852 and 853 both give
            // a height of 426. Only non-positive heights are replaced, so a caller-supplied height
            // is kept even if it does not match the width.
            height = width / 2;
        }
        
        // ========== 第三步：广告位ID处理 ==========
        // 如果未提供广告位ID，使用Activity的类名作为默认值
        if (TextUtils.isEmpty(slotId)) {
            // The simple class name is used as the code, so every instance of the same activity
            // class maps to the same fallback slot.
            slotId = activity.getClass().getSimpleName();
            if (isDisabled()) return;
        }
        
        // ========== 第四步：创建广告位配置 ==========
        // 构建广告位配置对象，包含广告位ID、尺寸、用户ID等信息
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getDeviceToken())
                .build();
        
        // ========== 第五步：获取广告加载器 ==========
        // 从广告管理器获取对应广告位的信息流广告加载器
        AdInteractionRegistrar adLoader = AdManager2.getInstance().getFeedAdLoader(slot, activity);
        // Width, height and slotId are all resolved by this point. A null loader is reported as
        // 404 only when a listener exists.
        if (adLoader == null) {
            if (isDisabled()) return;
            // 如果获取不到广告加载器，回调错误信息
            if (listener != null) {
                listener.onAdError(404, "no adloader");
            }
            return;
        }
        
        // ========== 第六步：设置广告加载回调监听 ==========
        // 注册广告加载事件监听器，处理广告展示、点击、错误等事件
        AdInteractionRegistrar finalAdLoader = adLoader;
        if (isDisabled()) return;
        // From here on the listener must be non-null, because onAdShow and onError call it without
        // checking. Each loader event is translated into the caller's feed callback.
        adLoader.loadNativeAd(new AdInteractionRegistrar.NativeAdListener(){

            /**
             * 广告成功加载并准备展示时的回调
             * 
             * @param t 泛型数据，通常为广告数据对象（如TTFeedAd）
             * @param <T> 数据类型泛型
             */
            @Override
            public <T> void onAdShow(T t) {
                // 确保广告容器可见
                if(container.getVisibility()!=View.VISIBLE){
                    // A container left hidden would keep the bound ad invisible, so it is shown
                    // first. The ad object is then cast to TTFeedAd for binding, so the loader
                    // must deliver that type or the cast throws ClassCastException.
                    container.setVisibility(View.VISIBLE);
                }
                // 将广告数据绑定到容器中，确保广告视图正确显示
                NativeAdBinder.bindNativeAd( activity,position,  container,  (TTFeedAd) t,     finalAdLoader, listener);
                // 触发广告展示回调
                listener.onAdShow();
                // 如果监听器支持原生广告回调，也触发原生广告展示回调
                if(listener instanceof QfqAdLoader.QfqNativeFeedCallback){
                    // A native-feed callback also receives the raw ad object, after the plain
                    // onAdShow() call.
                    QfqAdLoader.QfqNativeFeedCallback qfqFeedCallback = (QfqAdLoader.QfqNativeFeedCallback)listener;
                    qfqFeedCallback.onAdShow(t);
                }
            }

            /**
             * 广告被点击时的回调
             */
            @Override
            public void onAdClicked() {
                // 如果配置了点击后自动关闭，则移除容器中的所有广告视图
                if(autoClose){
                    // Clearing the container removes the ad at once, while the container keeps its
                    // place and visibility. This runs before the AdListener2 click notification,
                    // so the views are already gone when that notification runs.
                    container.removeAllViews();
                }
                // 如果监听器支持扩展点击回调，触发扩展回调
                if(listener instanceof AdListener2){
                    ((AdListener2)listener).onAdClick();
                }
            }

            /**
             * 广告加载失败时的回调
             * 
             * @param code 错误码
             * @param message 错误信息
             */
            @Override
            public void onError(int code, String message) {
                // 将错误信息传递给广告回调
                listener.onAdError(code,message);
            }

        });
        
        // ========== 第七步：重置广告容器状态 ==========
        ScreenStatusHelper.setupView(container);
        if (isDisabled()) return;
    }

    /**
     * 加载Feed广告（Feed广告接口版本）
     */
    public static void loadFeedByCode(Activity activity, ViewGroup container,
                                      String adCode, FeedCallback callback) {
        // Wraps the container and code in a fresh request, so preload, retry and remove-on-click
        // keep the request's own defaults.
        RewardVideoRequest request = new RewardVideoRequest();
        loadFeed(activity, request.setContainer(container).setAdCode(adCode), callback);
        if (isDisabled()) return;
    }

    /**
     * 加载Feed广告（完整实现）
     */
    public static void loadFeed(Activity activity, RewardVideoRequest params,
                              FeedCallback callback) {
        // A null request is treated like a missing container, so the check below covers both. In
        // every such case the call returns without notifying the callback.
        ViewGroup container = params == null ? null : params.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            if (isDisabled()) return;
            return;
        }
        String slotId = params.getAdCode();
        String logStr = "loadFeed:" + slotId;
        if (isDisabled()) return;
        if (TextUtils.isEmpty(slotId)) {
            // The same fallback as the feed path: the activity's simple class name becomes the
            // slot code.
            slotId = activity.getClass().getSimpleName();
        }
        // The width uses the same screen-minus-76dp rule as loadFeedAdInternal, but the height is
        // always 0 here.
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f), 0)
                .userId(AdUtils.getDeviceToken())
                .build();
        if (isDisabled()) return;
        // isPreload selects getFeedProviderFast instead of getFeedProvider.
        AdProvider provider = params.isPreload() ?
                AdManager2.getInstance().getFeedProviderFast(slot, activity) :
                AdManager2.getInstance().getFeedProvider(slot, activity);
        if (isDisabled()) return;
        // Adds two behaviours on top of FeedAdCallback: removal of the ad views on click when the
        // request asks for it, and a retry on error.
        FeedAdCallback feedCallback = new FeedAdCallback(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (params.shouldRemoveOnClick()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A retry marks the request and then reruns the whole method with the same
                // request. That repeats slot building, provider lookup and observer registration.
                // The original callback sees the error only once shouldRetry() answers false.
                if (params.shouldRetry()) {
                    params.markRetried();
                    loadFeed(activity, params, callback);
                    return;
                }
                super.onError(code, message);
            }
        };

        // 加载广告，添加空值检查
        if (provider != null) {
            if (isDisabled()) return;
            provider.bindBanner(container, feedCallback);
        } else {
            // A missing provider goes through the same onError as a load failure, so it can also
            // start the retry path. Returning here skips setupView and the destroy observer, which
            // would otherwise capture a null provider.
            feedCallback.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // 重置容器状态
        ScreenStatusHelper.setupView(container);
        if (isDisabled()) return;

        // 注册生命周期观察者
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The captured provider is non-null, because the null case returned earlier;
                    // the observer unregisters itself before destroying it.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        provider.destroy();
                    }
                    if (isDisabled()) return;
                }
            });
        }
    }

    /**
     * 加载激励视频（激励视频接口版本）
     */
    public static void loadVideoByCode(Activity activity, String adCode,
                                       AdListener callback) {
        // Builds a request holding only the ad code, so preload, retry, orientation and enabled
        // come from RewardVideoRequest's defaults.
        loadRewardedVideo(activity, new RewardVideoRequest().setAdCode(adCode), callback);
        if (isDisabled()) return;
    }

    /**
     * 按广告类型加载激励视频或全屏视频
     */
    public static void loadVideo(Activity activity, RewardVideoRequest params,
                                 AdListener callback) {
        // Ad type 5 selects the full-screen video path; every other value, including 0, goes to
        // the rewarded path. params must be non-null here, because getAdType() is called before
        // either path's own null check.
        if (params.getAdType()==5) {
            loadFullScreenVideo(activity, params, callback);
            if (isDisabled()) return;
            return;
        } else {
            loadRewardedVideo(activity, params, callback);
        }
        if (isDisabled()) return;
    }

    /**
     * 激励视频实现
     */
    public static void loadRewardedVideo(Activity activity, RewardVideoRequest params,
                                         AdListener callback) {
        // Invalid input is reported as onResponse(false, null), unlike loadFeed, which returns
        // silently.
        if (activity == null || params == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String slotId = params.getAdCode();
        String logStr = "loadRewardedVideo:" + slotId;

        // 创建广告配置
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken());
        // The orientation comes straight from the request, whereas loadFullScreenVideo derives it
        // from isVerticalVideo().
        AdSlot2 slot = builder.orientation(params.getOrientation()).build();

        // 获取广告加载器
        RewardAd rewardLoader = params.isPreload() ?
                AdManager2.getInstance().getRewardVideoLoaderFast(slot, activity) :
                AdManager2.getInstance().getRewardVideoLoader(slot, activity);
        // A missing loader is reported as a plain failure with no retry, unlike loadFeed, which
        // routes it through its retrying onError.
        if (rewardLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Maps loader events onto AdListener: onAdComplete gives onResponse(true, token); onError
        // (once retries run out) and onRewardFailed give onResponse(false, null); a skip gives
        // onVideoSkip. Each override calls super first, so the base class handles the event before
        // the caller is told.
        RewardVideoCallback rewardListener = new RewardVideoCallback() {
            @Override
            public void onAdShow(String token) {
                super.onAdShow(token);
                if (callback != null) {
                    // RewardVideoListener is checked first, so a callback implementing both
                    // interfaces gets onVideoShow() without the token.
                    if (callback instanceof RewardVideoListener) {
                        ((RewardVideoListener) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow(token);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The request is reset with prepareRetry(null, null) rather than markRetried(),
                // and then the whole method reruns with the same request and callback.
                if (params.shouldRetry()) {
                    params.prepareRetry(null, null);
                    loadRewardedVideo(activity, params, callback);
                    return;
                }
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardFailed(int code, String message) {
                super.onRewardFailed(code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdComplete(String token) {
                super.onAdComplete(token);
                if (callback != null) {
                    callback.onResponse(true, token);
                }
            }
        };
        rewardLoader.loadApp(rewardListener, params.isEnabled());
    }

    /**
     * 根据广告类型加载激励类广告
     */
    public static void loadAdByType(Activity activity, int adType,
                                    String adCode, AdListener callback) {
        // Only type 5 means full-screen video; every other value loads a rewarded video.
        boolean isFullScreenVideo = adType == 5;
        loadVideoOrRewarded(activity, isFullScreenVideo, adCode, callback);
        if (isDisabled()) return;
    }

    /**
     * 根据类型加载激励视频或全屏视频
     */
    public static void loadVideoOrRewarded(Activity activity, boolean isFullScreenVideo,
                                           String adCode, AdListener callback) {
        // Both branches build a request from the code alone, with default preload and retry
        // settings.
        if (isFullScreenVideo) {
            loadFullScreenVideoByCode(activity, adCode, callback);
            if (isDisabled()) return;
        } else {
            loadVideoByCode(activity, adCode, callback);
            if (isDisabled()) return;
        }
    }

    /**
     * 加载全屏视频
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode,
                                                 AdListener callback) {
        // A request holding only the code, so isVerticalVideo, preload and retry use their
        // defaults.
        loadFullScreenVideo(activity, new RewardVideoRequest().setAdCode(adCode), callback);
        if (isDisabled()) return;
    }

    /**
     * 全屏视频实现
     */
    public static void loadFullScreenVideo(Activity activity, RewardVideoRequest params,
                                           AdListener callback) {
        if (activity == null || params == null) {
            if (isDisabled()) return;
            // Unlike the other early exits here, this one also writes an error log before
            // reporting onResponse(false, null).
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String slotId = params.getAdCode();
        if (isDisabled()) return;
        String TAG = AdDisplayHelper.TAG;
        String logStr = "loadFullScreenVideo:" + slotId;

        // 创建广告配置
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken());

        // 设置视频方向
        if (isDisabled()) return;
        // isVerticalVideo chooses between the two orientation constants, so the slot always gets
        // one of them.
        AdSlot2 slot = builder
                .orientation(params.isVerticalVideo() ?
                        AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // 获取广告加载器
        if (isDisabled()) return;
        // isPreload picks getVerticalFullScreenLoader, otherwise getFullScreenAdLoader; the choice
        // depends only on that flag, not on the orientation set above.
        RewardVideoOwner rewardAd = params.isPreload() ?
                AdManager2.getInstance().getVerticalFullScreenLoader(slot, activity) :
                AdManager2.getInstance().getFullScreenAdLoader(slot, activity);
        if (rewardAd == null) {
            // Logs and reports failure without retrying, like the rewarded path.
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (isDisabled()) return;
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // 设置广告加载监听器
        rewardAd.requestAd(new FullScreenAdCallback() {
            // Uses the same event mapping as the rewarded listener, including the
            // RewardVideoListener-first order on show. There is no reward-failure event;
            // completion gives onResponse(true, token).
            @Override
            public void onAdShow(String token) {
                super.onAdShow(token);
                if (callback != null) {
                    if (callback instanceof RewardVideoListener) {
                        RewardVideoListener listener = (RewardVideoListener) callback;
                        listener.onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow(token);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry marks the request with markRetried() and reruns this method with the
                // same arguments.
                if (params.shouldRetry()) {
                    params.markRetried();
                    loadFullScreenVideo(activity, params, callback);
                    return;
                }
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdComplete(String token) {
                super.onAdComplete(token);
                if (callback != null) {
                    callback.onResponse(true, token);
                }
            }
        });

        if (isDisabled()) return;
    }

    /**
     * 加载CPU（个性化内容）广告
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container,
                                        String placementId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixes imgWidth at 1022; only the container, placement and callback vary.
        loadCpuAdView(activity, container, placementId, 1022, callback);
        if (isDisabled()) return;
    }

    /**
     * 加载CPU（个性化内容）广告（完整实现）
     */
    public static void loadCpuAdView(Activity activity, ViewGroup container,
                                     String placementId, int imgWidth,
                                     QfqAdLoader.QfqCpuAdCallback callback) {
        // A UUID string has 36 characters including four hyphens. Removing them leaves 32 hex
        // digits, and the first 16 are kept, so each call sends a new 16-character id that does
        // not link successive loads.
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        if (isDisabled()) return;

        // 构建CPU请求参数
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        // 创建CPU广告视图
        if (isDisabled()) return;
        // Of the status events, only onAdImpression and loadDataError reach the caller: the first
        // as onAdShow(), the second as onAdError(0, message). Clicks, content impressions and
        // landing-page events stay inside this listener.
        CpuAdView cpuAdView = new CpuAdView(activity, placementId, imgWidth, requestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {
                    @Override
                    public void onAdClick() {
                        if (isDisabled()) return;
                    }

                    @Override
                    public void onContentClick() {
                        if (isDisabled()) return;
                    }

                    @Override
                    public void onAdImpression(String impressionAdNums) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        String logStr = "onAdImpression: impressionAdNums " + impressionAdNums;
                        if (isDisabled()) return;
                    }

                    @Override
                    public void onContentImpression(String impressionContentNums) {
                        String logStr = "onContentImpression: impressionContentNums = " + impressionContentNums;
                        if (isDisabled()) return;
                    }

                    @Override
                    public void loadDataError(String s) {
                        if (callback != null) {
                            // The SDK reports only a message, so the error code is always 0.
                            callback.onAdError(0, s);
                        }
                        String logStr = "loadDataError: " + s;
                        if (isDisabled()) return;
                    }

                    @Override
                    public void onExitLp() {
                        if (isDisabled()) return;
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        // Entries are read by key and appended only when the value has the
                        // expected type: String for type, contentId and act, Integer for the rest.
                        // Missing or differently typed values are left out of the summary string.
                        if (map == null) {
                            return;
                        }
                        Object type = map.get("type");
                        Object contentId = map.get("contentId");
                        Object act = map.get("act");
                        Object vduration = map.get("vduration");
                        Object vprogress = map.get("vprogress");
                        Object webContentH = map.get("webContentH");
                        Object webScroolY = map.get("webScroolY");
                        StringBuilder sb = new StringBuilder();
                        if (type instanceof String) sb.append("type = ").append(type);
                        if (contentId instanceof String) sb.append(",contentId = ").append(contentId);
                        if (act instanceof String) sb.append(",act =  ").append(act);
                        if (vduration instanceof Integer) sb.append(",vduration =  ").append(vduration);
                        if (vprogress instanceof Integer) sb.append(",vprogress = ").append(vprogress);
                        if (webContentH instanceof Integer) sb.append(", webContentH = ").append(webContentH);
                        if (webScroolY instanceof Integer) sb.append(",webScroolY = ").append(webScroolY);
                        String logStr = "onLpCustomEventCallBack: " + sb.toString();
                    }
                });

        // 请求广告数据
        cpuAdView.requestData();
        // container must be non-null. Clearing it first makes the CPU view replace whatever it
        // held, including an earlier CPU view; data is requested before the view is attached.
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * 加载全屏插页广告（插页广告版本）
     */
    public static void loadInteractionFullAd(Activity activity, RewardVideoRequest params,
                                             IAdCallback.IInteractionAdCallback callback) {
        if (activity == null || params == null) {
            if (isDisabled()) return;
            if (callback != null) {
                // A null activity or request is reported as onResponse(false, null) without
                // touching a loader.
                callback.onResponse(false, null);
            }
            if (isDisabled()) return;
            return;
        }
        String slotId = params.getAdCode();
        String TAG = AdDisplayHelper.TAG;
        if (isDisabled()) return;
        String logStr = "loadFullInteraction:" + slotId;

        // 创建广告配置
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken());
        if (isDisabled()) return;
        // The slot carries the code, a 1080x1920 size and the user id, but no orientation.
        AdSlot2 slot =  builder.build();

        // 获取广告加载器
        InterstitialAd ad = AdManager2.getInstance().getInterstitialLoader(slot, activity);
        if (isDisabled()) return;
        // A missing loader is reported as a plain failure; this path never retries.
        if (ad == null) {
            if (isDisabled()) return;
            if (callback != null) {
                callback.onResponse(false, null);
            }
            if (isDisabled()) return;
            return;
        }

        // 显示广告
        if (isDisabled()) return;
        // Closing counts as success: onAdClose gives onResponse(true, token). Errors give
        // onResponse(false, null) with no retry, and show, click and skip pass straight through.
        ad.loadAdAuto(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String token) {
                String TAG = AdDisplayHelper.TAG;
                String logStr = "loadFullInteraction onAdShow:" + slotId;
                if (callback != null) {
                    callback.onAdShow(token);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                String TAG = AdDisplayHelper.TAG;
                String errInfo = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code,message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdClose(String token) {
                String TAG = AdDisplayHelper.TAG;
                if (callback != null) {
                    callback.onResponse(true, token);
                }
            }
        });
    }

    /**
     * 加载插页广告（详细参数版本）
     */
    public static void loadInteractionAd(Activity activity, int adType, String adCode,
                                       boolean isUrl,
                                       InteractionAd.FullscreenListener listener) {
        String TAG = AdDisplayHelper.TAG;
        String logStr = "loadInteractionAd:" + adCode;
        // With isUrl set, the code goes to AdUtils.openPage together with adType, and the listener
        // is never called. Otherwise the code becomes a request with default flags.
        if (isUrl) {
            if (isDisabled()) return;
            AdUtils.openPage(activity, adType, adCode);
        } else {
            loadInteractionAdWithType(activity, adType,
                    new RewardVideoRequest().setAdCode(adCode),
                    listener);
        }
    }

    /**
     * 根据广告类型加载插页广告
     */
    public static void loadInteractionAdWithType(Activity activity, int adType,
                                              RewardVideoRequest params,
                                              InteractionAd.FullscreenListener listener) {
        // params must be non-null. The slot carries only the code and the interaction type, with
        // no size or user id, unlike the other slots built here.
        String slotId = params.getAdCode();
        if (isDisabled()) return;
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(slotId)
                .interactionType(adType)
                .build();
        // isPreload true chooses getInteractionLoader; false chooses getInteractionLoaderAlt.
        InteractionAd normalLoader = params.isPreload() ?
                AdManager2.getInstance().getInteractionLoader(slot, activity) :
                AdManager2.getInstance().getInteractionLoaderAlt(slot, activity);
        if (isDisabled()) return;

        // Without a loader the listener gets error 404 and no retry is attempted.
        if (normalLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            if (isDisabled()) return;
            return;
        }

        // The wrapper forwards click, show and dismiss unchanged and handles errors itself.
        normalLoader.loadFullscreen(new InteractionAd.FullscreenListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                if (isDisabled()) return;
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                    if (isDisabled()) return;
                }
            }

            @Override
            public void onError(int code, String message) {
                // A retry reruns with the same adType and request; the caller's onError is held
                // back until shouldRetry() returns false.
                if (params.shouldRetry()) {
                    params.markRetried();
                    loadInteractionAdWithType(activity, adType, params, listener);
                    if (isDisabled()) return;
                } else if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        if (isDisabled()) return;
    }

    /**
     * 加载插页广告（默认回调）
     */
    public static void showInteractionAd(Activity activity, int adType,
                                         String adCode, boolean isUrl) {
        // Every callback body only declares locals, so the show, click, dismiss and error events
        // are dropped and the caller gets no result.
        loadInteractionAd(activity, adType, adCode, isUrl, new InteractionAd.FullscreenListener() {
            @Override
            public void onAdShow() {
                String TAG = AdDisplayHelper.TAG;
            }

            @Override
            public void onAdClicked() {
                String TAG = AdDisplayHelper.TAG;
            }

            @Override
            public void onDismiss() {
                String TAG = AdDisplayHelper.TAG;
            }

            @Override
            public void onError(int code, String message) {
                String TAG = AdDisplayHelper.TAG;
                String logStr = "onError: code=" + code + " msg:" + message;
            }
        });
        if (isDisabled()) return;
    }

    /**
     * 显示弹窗（详细参数版本）
     */
    public static void showDialog(Activity activity, String windowId, int templateId,
                                  String content,
                                  DialogHandler callback) {
        // Dialogs with a window id are cached per activity class and kept until that activity's
        // ON_DESTROY. Dialogs without one are created for each call and dismissed when they close.
        TokenCallbackSource dialog = null;

        // 获取或创建dialog
        if (!TextUtils.isEmpty(windowId) && dialogCache.containsKey(activity.getClass().getName() + windowId)) {
            // The key is the full class name followed by the window id; for example, class
            // app.ui.Home with window id w1 gives app.ui.Homew1. An empty id skips the lookup, so
            // activity is not dereferenced here.
            dialog = dialogCache.get(activity.getClass().getName() + windowId);
        } else {
            dialog = AdUtils.createReporter();
        }

        // 注册Activity缓存
        if (!TextUtils.isEmpty(windowId)) {
            String activityName = activity.getClass().getName();
            if (isDisabled()) return;
            String cacheKey = activityName + windowId;

            // The put only happens when no dialog is stored under the key, which, given the reuse
            // above, means a new dialog was just created.
            if (!dialogCache.containsKey(cacheKey)) {
                dialogCache.put(cacheKey, dialog);
            }

            // 注册生命周期观察者
            if (isDisabled()) return;
            // One cleanup observer per activity class name: a second live instance of the same
            // class adds none. An activity that is not a ComponentActivity is not recorded and
            // gets no observer, so its cached dialogs are not cleared by one.
            if (!activityObservers.containsKey(activityName)) {
                if (activity instanceof ComponentActivity) {
                    activityObservers.put(activityName, "");

                    ComponentActivity componentActivity = (ComponentActivity) activity;
                    componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                // Removing the name lets a later instance of the same class
                                // register its own observer.
                                activityObservers.remove(activityName);

                                // 销毁该Activity下缓存的所有弹窗
                                Iterator<Map.Entry<String, TokenCallbackSource>> iterator = dialogCache.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, TokenCallbackSource> entry = iterator.next();
                                    // Keys are matched by the class-name prefix. Each matching
                                    // dialog is dismissed and removed through the iterator, which
                                    // is the way to delete from a HashMap during iteration without
                                    // a ConcurrentModificationException.
                                    if (entry.getKey().startsWith(activityName)) {
                                        TokenCallbackSource dialogOrButton = entry.getValue();
                                        dialogOrButton.dismiss();
                                        iterator.remove();
                                    }
                                }

                                String TAG = AdDisplayHelper.TAG;
                                String logStr = "loadPopWindow ON_DESTROY:" + dialogCache.size();
                            }
                        }
                    });
                }
            }
        }
        if (isDisabled()) return;

        // 构建完整的缓存key
        String fullCacheKey = windowId + content.hashCode();

        // 注册callback
        if (callback != null) {
            // The key is windowId followed by content.hashCode(), so content must be non-null, and
            // a null windowId is written as the text null. For example, window w1 with a content
            // hash of 42 gives w142. If a callback already waits under the same key, the new one
            // is ignored and the earlier one receives the next close.
            if (!callbackCache.containsKey(fullCacheKey)) {
                callbackCache.put(fullCacheKey, callback);
            }
        }

        // 显示dialog
        TokenCallbackSource finalDialog1 = dialog;
        String finalWindowId = windowId;
        // dialog is non-null here in both branches. The listener looks up the callback by key when
        // the event arrives, so it calls whichever callback is stored under that key at that
        // moment.
        dialog.showDialog(activity, templateId, content, new TokenCallbackSource.DialogConfirmListener() {
            @Override
            public void onConfirm(String buttonId, String actionUrl) {
                // 上报点击事件
                AdUtils.reportEvent(buttonId);

                // 执行回调
                if (callbackCache.containsKey(fullCacheKey)) {
                    // The button id is first reported through AdUtils.reportEvent. Then the
                    // actionUrl, or an empty string when it is empty or null, goes to the waiting
                    // callback, which is then dropped.
                    DialogHandler customCallback = callbackCache.get(fullCacheKey);
                    customCallback.onClose(TextUtils.isEmpty(actionUrl) ? "" : actionUrl);
                    callbackCache.remove(fullCacheKey);
                }
                String TAG = AdDisplayHelper.TAG;
                String logStr = "============onDialogButtonClick:" + actionUrl + " key:" + fullCacheKey;
            }

            @Override
            public void onDialogClose() {
                if (callbackCache.containsKey(fullCacheKey)) {
                    DialogHandler customCallback = callbackCache.get(fullCacheKey);
                    // A close without a button gives the callback an empty string.
                    customCallback.onClose("");
                    callbackCache.remove(fullCacheKey);
                }

                // Only uncached dialogs (empty window id) are dismissed on close. Cached ones stay
                // in dialogCache for reuse until the activity is destroyed.
                if (TextUtils.isEmpty(finalWindowId)) {
                    if (finalDialog1 != null) {
                        finalDialog1.dismiss();
                    }
                }

                String TAG = AdDisplayHelper.TAG;
                String logStr = "============onDialogClose: key:" + fullCacheKey;
            }
        });
        if (isDisabled()) return;
    }

    /**
     * 显示弹窗（简化版 - RewardDialogBuilder版本）
     */
    public static void showPopWindowSimple(Activity activity, RewardDialogBuilder builder) {
        // A null window id means a new, uncached dialog that is dismissed on close. With a null
        // callback nothing is stored in callbackCache.
        showPopWindow(activity, null, builder, null);
        if (isDisabled()) return;
    }

    /**
     * 显示弹窗（完整版 - RewardDialogBuilder版本）
     */
    public static void showPopWindow(Activity activity, String windowId,
                                     RewardDialogBuilder builder,
                                     DialogHandler callback) {
        // The template comes from builder.getType() and the content from builder.toString(). That
        // same string also feeds the callback key, so two builders with equal text share a key.
        int templateId = builder.getType();
        String content = builder.toString();
        showDialog(activity, windowId, templateId, content, callback);
        if (isDisabled()) return;
    }

    /**
     * 加载带弹窗的视频（带数量信息）
     */
    public static void loadVideoWithNumber(Activity activity, int videoType,
                                           String adCode, String preDesc, int count, String unit,
                                           AdListener callback) {
        // Dialog type 1 carries the preDesc/count/unit text block; videoType becomes the adType
        // inside adConfig.
        loadVideoWithDialog(activity, 1, videoType, adCode, preDesc, count, unit, null, null, callback);
        if (isDisabled()) return;
    }

    /**
     * 加载带弹窗的视频（带文本信息）
     */
    public static void loadVideoWithTextInfo(Activity activity, int videoType,
                                             String adCode, String text1, String text2,
                                             AdListener callback) {
        // Dialog type 2 carries the two free text fields and no count block.
        loadVideoWithDialog(activity, 2, videoType, adCode, null, 0, null, text1, text2, callback);
        if (isDisabled()) return;
    }

    /**
     * 加载带弹窗的视频
     */
    private static void loadVideoWithDialog(Activity activity, int dialogType, int adType,
                                            String adCode, String preDesc, int count, String unit,
                                            String text1, String text2, AdListener callback) {
        String TAG = AdDisplayHelper.TAG;
        String logStr = "loadVideoWithDialog:" + adCode;
        // This method does not load a video itself; it hands adType and adCode to the dialog
        // inside adConfig.
        if (isDisabled()) return;

        if (activity == null) {
            // A null activity is reported as onResponse(false, null) before any JSON is built.
            if (callback != null) {
                callback.onResponse(false, null);
            }
            if (isDisabled()) return;
            return;
        }

        // 构建弹窗配置
        JsonObject object = new JsonObject();
        JsonObject adConfigObj = new JsonObject();
        // adConfig holds time (fixed at 3), adType and adCode.
        adConfigObj.addProperty("time", 3);
        adConfigObj.addProperty("adType", adType);
        if (isDisabled()) return;
        adConfigObj.addProperty("adCode", adCode);
        object.add("adConfig", adConfigObj);

        // 根据dialog类型添加额外信息
        if (dialogType == 1) {
            if (isDisabled()) return;
            JsonObject textInfoObj = new JsonObject();
            // Only dialog type 1 gets the nested textInfo object with preDesc, number and unit.
            textInfoObj.addProperty("preDesc", preDesc);
            textInfoObj.addProperty("number", count);
            if (isDisabled()) return;
            textInfoObj.addProperty("unit", unit);
            object.add("textInfo", textInfoObj);
        }

        if (dialogType == 2) {
            // Type 2 puts text1 and text2 at the top level rather than in a nested object; any
            // other dialogType gets neither block.
            object.addProperty("text1", text1);
            if (isDisabled()) return;
            object.addProperty("text2", text2);

        }

        // 添加账户信息
        JsonObject accountInfo = new JsonObject();
        int coins = UserCenterViewModel.getInstance().getCoinCount();
        if (isDisabled()) return;
        // Example: 12345 coins gives "12345≈1.2元", because 12345 / 10000 = 1.2345, rounded to one
        // decimal. The float cast avoids integer division, and Locale.ENGLISH keeps the decimal
        // separator a dot under any device locale.
        String money = String.format(Locale.ENGLISH, "%d≈%.1f元", coins, (float) coins / 10000);
        accountInfo.addProperty("accountDesc", money);
        object.add("accountInfo", accountInfo);

        // 显示弹窗
        DialogPrompt listener = AdUtils.createListener();
        // onResult is treated as failure and onDialogClose as success with a null token; both
        // dismiss the dialog before notifying the callback.
        listener.showDialog(activity, dialogType, object.toString(), new DialogPrompt.DialogPromptListener() {
            @Override
            public void onResult(String message) {
                String TAG = AdDisplayHelper.TAG;
                String logStr = "onDialogError:[msg=" + message + "]";
                listener.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                String TAG = AdDisplayHelper.TAG;
                listener.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
        if (isDisabled()) return;
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode,
                                    QfqAdLoader.QfqSplashGoCallback callback) {
        // The splash slot carries the code and a 1080x1920 size, with no user id.
        AdSlot2.Builder builder = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        AdSlot2 slot = builder.build();
        AdResult splashLoader = AdManager2.getInstance().getSplashAdLoader(slot, activity);
        if (splashLoader == null) {
            // The callback is null-checked here but not in the listener below, so callers that
            // want splash events must pass one.
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        // Skip and timeout both map to onClose, the same as a normal close, so the caller cannot
        // tell them apart. onAdShow reports the requested adCode in place of the adId supplied by
        // the loader.
        splashLoader.show(container, new AdResult.SplashAdListener() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            @Override
            public void onAdShow(String adId, String extra) {
                callback.onAdShow(adCode, extra);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError();
            }

            @Override
            public void onSkip() {
                callback.onClose();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }
        });

        // 注册生命周期观察者
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The splash loader is destroyed with the activity; the observer unregisters
                    // itself first.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 销毁广告
     */
    public static void destroyAd(Activity activity, String placementId, boolean force) {
        // Delegates entirely to the ad controller with the same arguments.
        AdManager2.getAdController().destroyAd(activity, placementId, force);
        if (isDisabled()) return;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These getters return the live static maps themselves as raw Map types, not copies. Changes
     * made through them affect dialog reuse, callback delivery and observer registration.
     */
    public static Map getActivityObservers() {
        return activityObservers;
    }

    public static Map getCallbackCache() {
        return callbackCache;
    }

    public static Map getDialogCache() {
        return dialogCache;
    }

}
