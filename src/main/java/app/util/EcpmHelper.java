/*
 * Reads eCPM data from the mediation manager attached to ad objects of the ad SDK. Six typed
 * getters each take one ad type and return the manager's show eCPM object. getBestEcpmText instead
 * unwraps a ValueHolder, picks a branch by the runtime type of the held ad, and returns the
 * manager's best eCPM as a string. All methods are static and share no state, so they can be
 * called in any order. A null ad, a null manager or a null eCPM object makes the result null
 * rather than throwing.
 */
package app.util;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads4.ValueHolder;

/**
 * 广告ECPM提取工具类
 * 功能：从不同类型的广告对象中提取ecpm信息
 */
public class EcpmHelper {
    
    /**
     * 开屏广告ecpm提取
     * 从CSJSplashAd对象中提取展示ecpm信息
     * 
     * @param ad 开屏广告对象
     * @return 展示ecpm信息，如果无法获取则返回null
     */
    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd ad) {
        // Starts as null so that an ad without a mediation manager falls through to a null result
        // instead of an exception.
        MediationAdEcpmInfo ecpmInfo = null;
        
        // 检查广告对象
        if (ad == null) {
            return null;
        }
        
        // 获取聚合管理器
        MediationBaseManager mediationManager = ad.getMediationManager();
        // A null manager is tolerated here, and the caller then gets null exactly as for a null
        // ad, so callers cannot tell the two cases apart.
        if (mediationManager != null) {
            // 获取展示ecpm
            ecpmInfo = mediationManager.getShowEcpm();
        }
        
        return ecpmInfo;
    }
    
    /**
     * 原生广告ecpm提取
     * 从TTNativeAd对象中提取展示ecpm信息
     * 
     * @param ad 原生广告对象
     * @return 展示ecpm信息，如果无法获取则返回null
     */
    public static MediationAdEcpmInfo getNativeEcpm(TTNativeAd ad) {
        // Same pattern as getSplashEcpm, applied to a native ad: null ad or null manager gives
        // null, otherwise the show eCPM object is returned as the SDK gives it.
        MediationAdEcpmInfo ecpmInfo = null;
        
        // 检查广告对象
        if (ad == null) {
            return null;
        }
        
        // 获取聚合管理器
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // 获取展示ecpm
            ecpmInfo = mediationManager.getShowEcpm();
        }
        
        return ecpmInfo;
    }
    
    /**
     * 原生广告（Feed流）ecpm提取
     * 从TTFeedAd对象中提取展示ecpm信息
     * 
     * @param ad Feed广告对象
     * @return 展示ecpm信息，如果无法获取则返回null
     */
    public static MediationAdEcpmInfo getFeedEcpm(TTFeedAd ad) {
        // Same null handling as the other getters. It uses getShowEcpm, while getBestEcpmText uses
        // getBestEcpm, so for the same feed ad the two helpers can report different eCPM values.
        MediationAdEcpmInfo ecpmInfo = null;
        
        // 检查广告对象
        if (ad == null) {
            return null;
        }
        
        // 获取聚合管理器
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // 获取展示ecpm
            ecpmInfo = mediationManager.getShowEcpm();
        }
        
        return ecpmInfo;
    }
    
    /**
     * NativeExpress广告ecpm提取
     * 从TTNativeExpressAd对象中提取展示ecpm信息
     *
     * @param ad NativeExpress广告对象
     * @return 展示ecpm信息，如果无法获取则返回null
     */
    public static MediationAdEcpmInfo getNativeExpressEcpm(TTNativeExpressAd ad) {
        // Follows the same steps as the other getters. Only the parameter type differs, and the
        // returned object is passed through without reading any field from it.
        MediationAdEcpmInfo ecpmInfo = null;
        if (ad == null) {
            return null;
        }
        // 获取聚合管理器
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // 获取展示ecpm
            ecpmInfo = mediationManager.getShowEcpm();
        }
    
        return ecpmInfo;
    }
    
    /**
     * 全屏视频广告ecpm提取
     * 从TTFullScreenVideoAd对象中提取展示ecpm信息
     * 
     * @param ad 全屏视频广告对象
     * @return 展示ecpm信息，如果无法获取则返回null
     */
    public static MediationAdEcpmInfo getFullScreenVideoEcpm(TTFullScreenVideoAd ad) {
        // The returned object is not unwrapped. A caller wanting the number as text must call
        // getEcpm on it and must handle a null result first.
        MediationAdEcpmInfo ecpmInfo = null;
        
        // 检查广告对象
        if (ad == null) {
            return null;
        }
        
        // 获取聚合管理器
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // 获取展示ecpm
            ecpmInfo = mediationManager.getShowEcpm();
        }
        
        return ecpmInfo;
    }
    
    /**
     * 激励视频广告ecpm提取
     * 从TTRewardVideoAd对象中提取展示ecpm信息
     * 
     * @param ad 激励视频广告对象
     * @return 展示ecpm信息，如果无法获取则返回null
     */
    public static MediationAdEcpmInfo getRewardVideoEcpm(TTRewardVideoAd ad) {
        // Reward video variant of the same lookup. The result is null unless both the ad and its
        // mediation manager are present.
        MediationAdEcpmInfo ecpmInfo = null;
        
        // 检查广告对象
        if (ad == null) {
            return null;
        }
        
        // 获取聚合管理器
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // 获取展示ecpm
            ecpmInfo = mediationManager.getShowEcpm();
        }
        
        return ecpmInfo;
    }
    
    /**
     * 获取广告的最佳ecpm价格字符串
     * 
     * @param adHolder 当前广告对象
     * @return ecpm价格字符串，如果无法获取则返回null
     */
    public static String getBestEcpmText(ValueHolder<?> adHolder) {
        // 检查广告对象
        if (adHolder == null) {
            return null;
        }
        
        String ecpmText = null;
        // If the holder itself is non-null but holds null, every instanceof test below is false
        // and the method returns null.
        Object ad = adHolder.getValue();
        MediationAdEcpmInfo ecpmInfo = null;
        
        // 根据广告类型获取ecpm信息
        if (ad instanceof TTNativeExpressAd) {
            TTNativeExpressAd expAd = (TTNativeExpressAd) ad;
            MediationBaseManager mediationManager = expAd.getMediationManager();
            if (mediationManager != null) {
                // Unlike the typed getters above, this asks for the best eCPM rather than the show
                // eCPM.
                ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    // The SDK string is returned as is, with no parsing, trimming or number
                    // formatting, so it may also be null or empty.
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fsvAd = (TTFullScreenVideoAd) ad;
            MediationBaseManager mediationManager = fsvAd.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) ad;
            MediationBaseManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd) ad;
            MediationBaseManager mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTNativeAd) {
            TTNativeAd nativeAd = (TTNativeAd) ad;
            MediationBaseManager mediationManager = nativeAd.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        } else if (ad instanceof TTRewardVideoAd) {
            TTRewardVideoAd rvAd = (TTRewardVideoAd) ad;
            MediationBaseManager mediationManager = rvAd.getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        }
        
        // Any held type not listed above, for example an ad of another kind, leaves ecpmText null.
        return ecpmText;
    }
}
