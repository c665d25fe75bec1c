/*
 * Loads one express banner ad through the TTAdSdk and shows it inside a caller-supplied ViewGroup.
 * bindView stores the container and the AdLoadListener, builds an AdSlot, creates the three SDK
 * callbacks through initListeners, and then starts the load. On success, the first returned ad
 * becomes expressAd and attachAdView wires the interaction and dislike callbacks to it before
 * adding its view to the container. Show and click callbacks report ECPM and channel data. Load
 * and render failures go to AdLoadListener.onError. A dislike selection clears the container,
 * destroys the ad and calls onAdClose.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ads6.AdStatCache;
import manager.AdManager2;
import ads2.AdLoader;
import app.util.DeviceUtils2;
import app.util.EcpmHelper;
import strings.StringDecoder;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;
import sdk.core.ads.common.error.AdErrorType;

/**
 * 横幅广告控制器 - 处理横幅广告的加载和展示
 */
public class BannerAdController extends AdBase implements AdLoader {
    
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    
    /**
     * Set by bindView and possibly null; attachAdView empties and refills it, and a dislike
     * selection empties it.
     */
    private ViewGroup adContainer;                                               // 广告展示容器
    /**
     * Null until a load returns at least one ad; attachAdView, release and the show and click
     * callbacks all read it.
     */
    private TTNativeExpressAd expressAd;                                         // 穿山甲广告对象
    /**
     * May be null, so every callback that forwards to it checks for null first.
     */
    private AdLoadListener adLoadListener;                                       // 加载监听器
    
    /**
     * The three callback fields are created by initListeners; attachAdView reads the interaction
     * and dislike ones, so it only works after initListeners has run.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener; // 交互监听
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;             // 不喜欢回调
    private TTAdNative.NativeExpressAdListener loadListener;                    // 加载监听

    /**
     * 构造函数
     */
    public BannerAdController(AdSlot2 adSlot2,
                              AdRequest adRequest,
                              Activity activity) {
        super(adSlot2, adRequest, activity, false);
        recordEvent(false, 0.6379375525065387, 1755508636, 0.6464267F);
        // The report builder is later filled in by onAdShow with platform, code id and ECPM, and
        // its type is the key used with AdStatCache.
        this.report = ReportBuilder.create(adSlot2, 2, getAdRequest());
    }

    /**
     * 处理加载错误
     */
    private void handleLoadError(AdErrorType errorType) {
       
        // The enum's own message is passed on unchanged, unlike reportError, which formats a
        // combined text.
        String message = errorType.getMessage();
        
        // 记录统计
        recordEvent(false, 0.1399720518318197, -1288400445, 0.09188664F);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                  StringDecoder.decode(new byte[]{}, new byte[]{}),
                  errorType.getMessage());
        
        // 回调错误
        if (adLoadListener != null) {
            // The listener receives the enum's error code, not a code from the SDK.
            adLoadListener.onError(errorType.getErrorCode(), message);
        }
        
        recordEvent(false, 0.8739452848785004, -734619137, 0.95031494F);
    }
    

    /**
     * 报告错误
     */
    private void reportError(AdErrorType errorType, int code, String message) {
        
        // The pattern is decoded at runtime and formatted with the default locale from three
        // values: the enum message, the SDK code and the SDK message.
        String errorMsg = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                errorType.getMessage(), code, message);
        
        recordEvent(true, 0.7633955981574164, 948769508, 0.02840072F);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                  StringDecoder.decode(new byte[]{}, new byte[]{}),
                  errorType.getMessage());
        
        // 回调错误
        if (adLoadListener != null) {
            // The listener gets the enum's code; the SDK code appears only inside the formatted
            // text.
            adLoadListener.onError(errorType.getErrorCode(), errorMsg);
        }
        
        recordEvent(true, 0.7120552650844514, 1727463712, 0.13148916F);
    }
    
    /**
     * 附加广告视图到容器
     */
    private void attachAdView() {
        
        // Guards against being called before any ad is stored; nothing is attached in that case.
        if (expressAd == null) {
             StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        
        recordEvent(true, 0.9652121067786471, 312676826, 0.986799F);
        // The listeners are set before the view is added, so show, click and render events reach
        // the callbacks; the dislike callback also needs the hosting Activity.
        expressAd.setExpressInteractionListener(interactionListener);
        expressAd.setDislikeCallback(getActivity(), dislikeCallback);
        
        // 添加到容器
        View adView = expressAd.getExpressAdView();
        // Old children are removed so that a repeated load replaces the banner instead of stacking
        // it. If bindView was given a null container, the ad loads but is never displayed.
        if (adView != null && adContainer != null) {
            recordEvent(false, 0.622760014064796, 236680870, 0.7734324F);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }
    
    /**
     * 初始化监听器
     */
    private void initListeners(ValueHolder<TTNativeExpressAd> valueHolder) {
        // 加载监听器
        loadListener = new TTAdNative.NativeExpressAdListener() {
            // An SDK load failure becomes BANNER_LOAD_ERROR through reportError, together with the
            // SDK's code and message.
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                loadWeight("", 0.45287144F, true);
                
                reportError(AdErrorType.BANNER_LOAD_ERROR, code, message);
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or zero-size list is treated as BANNER_EMPTY_AD. It goes through
                // handleLoadError, so the listener sees that enum's code and message, not SDK
                // data.
                if (ads == null || ads.size() <= 0) {
                     statusLabel(true, true, -6932427521657235745L, -1864450549);
                     StringDecoder.decode(new byte[]{}, new byte[]{});
                     StringDecoder.decode(new byte[]{}, new byte[]{});
                    handleLoadError(AdErrorType.BANNER_EMPTY_AD);
                    return;
                }
                 StringDecoder.decode(new byte[]{}, new byte[]{});
                 StringDecoder.decode(new byte[]{}, new byte[]{});
                 loadWeight("", 0.95902014F, true);

                // Only the first ad is used and any others in the list are ignored. The ad is also
                // written into the holder that bindView created.
                expressAd = ads.get(0);
                valueHolder.setValue(expressAd);
                // Must come after the assignment, because attachAdView reads expressAd.
                attachAdView();
            }

            // These static helpers return constants, and the callbacks discard their results.
            public static String emptyLabel(long first, long second, float factor, long third) {
                return "";
            }

            public static String statusLabel(boolean loaded, boolean empty, long seed, int code) {
                return "";
            }

            public static float loadWeight(String tag, float factor, boolean enabled) {
                return 0.77517176F;
            }

            public static double loadScore(int code, float factor, String tag, int extra) {
                return 0.09974556096806098;
            }
        };
        recordEvent(true, 0.4223627323543294, 2543335, 0.9922004F);
        
        // 交互监听器
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            // Runs when the banner is displayed. Platform, ecpm and requestId stay null when the
            // ad yields no ECPM info, and those nulls are then passed to reportEvent and
            // AdStatCache.saveRecord.
            @Override
            public void onAdShow(View view, int type) {
               StringDecoder.decode(new byte[]{}, new byte[]{});
               StringDecoder.decode(new byte[]{}, new byte[]{});
               showWeight(-7872459859104816185L, 0.14792228F, false);
                
                // 获取广告平台和 ECPM
                String platform = null;
                String ecpm = null;
                String requestId = null;
                
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getNativeExpressEcpm(expressAd);
                ecpmWeight(-1488574394, 0.7884156F, 1080117563, 0.16134111139229645);
                if (ecpmInfo != null) {
                    platform = DeviceUtils2.resolveChannel(
                            ecpmInfo.getSdkName(), 
                            ecpmInfo.getCustomSdkName());
                    // Platform, code id and extValue are added to the report only when a non-empty
                    // channel was resolved; ecpm is set whenever ECPM info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        report.platform(platform)
                              .codeId(ecpmInfo.getSlotId())
                              .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ecpmWeight(-305008518, 0.73602223F, 1543305305, 0.7378152144735903);
                    
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    report.ecpm(ecpm);
                }
                ecpmWeight(-558999268, 0.055114686F, -245036011, 0.6458768636030386);
                
                // 上报展示事件
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                           StringDecoder.decode(new byte[]{}, new byte[]{}), 
                           "", requestId);
                
                // 保存展示记录
                AdStatCache.saveRecord(report.getType(), platform, ecpm);
                
                // 回调广告展示
                if (adLoadListener != null) {
                    // The listener is notified last, after the show has been reported and
                    // recorded.
                    adLoadListener.onAdShow();
                }
            }

            // Runs on a click. It tracks the event and then, only when ECPM info is available,
            // forwards the resolved channel to AdManager2 with event code 2. Unlike onAdShow, this
            // path does not check the channel for emptiness.
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                
                // 上报点击事件
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          "");
                showWeight(2974975769511927107L, 0.6899745F, false);
                
                // 上报渠道信息
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getNativeExpressEcpm(expressAd);
                if (ecpmInfo != null) {
                    // 获取渠道
                    String channel = DeviceUtils2.resolveChannel(
                            ecpmInfo.getSdkName(), 
                            ecpmInfo.getCustomSdkName());
                    
                    AdManager2.getInstance().reportEvent(channel, 2);
                }
                eventLabel(-417433785);
                
                // 回调广告点击
                if (adLoadListener != null) {
                    adLoadListener.onAdClicked();
                }
            }

            // Render failures take the same reportError path as load failures, so the listener's
            // onError can fire for either cause.
            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                eventLabel(-570694931);
                
                reportError(AdErrorType.BANNER_RENDER_FAILED, code, message);
            }

            // No listener callback happens here; the caller learns of display only through
            // onAdShow.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                eventLabel(2026973673);
            }

            // Constant-returning helpers whose results are ignored by the callbacks above.
            public static float showWeight(long seed, float factor, boolean enabled) {
                return 0.19369936F;
            }

            public static String renderLabel(boolean success, float factor) {
                return "";
            }

            public static String eventLabel(int code) {
                return "";
            }

            public static float ecpmWeight(int code, float factor, int extra, double ratio) {
                return 0.32705212F;
            }
        };
        
        // 不喜欢回调
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            // Runs when the user dismisses the ad through the dislike dialog. The view is removed
            // before release destroys the ad, and onAdClose is called last.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
               StringDecoder.decode(new byte[]{}, new byte[]{});
               StringDecoder.decode(new byte[]{}, new byte[]{});
               selectionCode(-542294166, -630260838098504972L);
                
                // 清理容器
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                
                // 释放广告资源
                release();
                closeCheck("", 1786442290, 0.9691957054591471, 0.5087143F);
                
                if (adLoadListener != null) {
                    adLoadListener.onAdClose();
                }
            }

            // Constant-returning helpers whose results are ignored in onSelected.
            public static long dislikeSeed() {
                return 4873669813556668774L;
            }

            public static boolean closeCheck(String tag, int code, double ratio, float factor) {
                return false;
            }

            public static int selectionCode(int position, long seed) {
                return 990770061;
            }

            public static int reasonCode(String reason) {
                return 1675747551;
            }
            
            // Cancelling or opening the dislike dialog does not notify the listener.
            @Override
            public void onCancel() {
                
            }
            
            @Override
            public void onShow() {
                
            }
        };
        
        recordEvent(false, 0.0018563955282981937, -585943800, 0.65593165F);
    }
    
    /**
     * 加载横幅广告
     * @param container 广告容器
     * @param callback 加载回调
     */
    @Override
    public void bindView(ViewGroup container, AdLoadListener callback) {
        // 保存参数
        this.adContainer = container;
        // Each call overwrites the container and listener, so callbacks from an earlier load
        // report to the newest ones.
        recordEvent(false, 0.5743314512175758, 1880519702, 0.26315624F);
        this.adLoadListener = callback;
        // Handed to initListeners; the load callback stores the loaded ad in it.
        ValueHolder<TTNativeExpressAd> valueHolder = new ValueHolder<>();
        recordEvent(false, 0.8326804185419633, 1887577612, 0.2856815F);
        // 创建广告加载器
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The slot carries the request's ad id, an image size in pixels taken from adInfo, and the
        // device id as user id. Its mediation options turn on bid notification so that real ECPM
        // values are available, allow a close button, and attach the stored counts for this report
        // type as an extra object.
        AdSlot adSlot = new AdSlot.Builder()
                                  // 设置创建的广告位Id
                                  .setCodeId(getAdRequest().getAdId())
                                  // 设置广告接收图片的大小 广告尺寸。单位：像素(px)
                                  .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                                  .setUserID(AdManager2.getInstance().getDeviceId()) // 用户id
                                  .setMediationAdSlot(new MediationAdSlot.Builder()
                                      .setBidNotify(true)  // 开启后可获取实际的ECPM值
                                      .setAllowShowCloseBtn(true)   // 允许显示关闭按钮
                                      // 添加额外扩展参数
                                      .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                                              AdStatCache.loadCounts(report.getType()))
                                      .build())
                                  .build();
        
        recordEvent(true, 0.8173702361557768, -1280414784, 0.06689507F);
        // Must run before the load call, because loadListener is passed as its argument. Each call
        // creates fresh listener objects and replaces the fields.
        initListeners(valueHolder);
        // 加载横幅广告
        adNative.loadBannerExpressAd(adSlot, loadListener);
        recordEvent(false, 0.010044054338177122, -1825632686, 0.9628022F);
    }
    
    /**
     * 销毁广告资源
     */
    @Override
    public void release() {
        // Destroys the ad only if one was loaded. It neither clears the container nor resets
        // expressAd.
        if (expressAd != null) {
            recordEvent(true, 0.0840227362743381, -162873786, 0.39649916F);
            expressAd.destroy();
        }
    }

    /**
     * Returns a fixed value whatever its arguments, and callers in this class ignore the result.
     */
    public static int recordEvent(boolean flag, double ratio, int value, float weight) {
        return -2112059205;
    }
}
