/*
 * Each load method builds a slot for the ad code and gets an ad object from AdManager2. When that
 * object is an AdLifecycle, it gets a callback that ignores the result; nothing else is done with
 * it. The isCached methods ignore the Activity and answer from AdCache's stored request for the
 * code and type.
 */
package app.ads3;

import android.app.Activity;

import ads2.AdLifecycle;
import app.ads2.SimpleAdCallback;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.util.AdCache;
import manager.AdManager2;

/**
 * Preloads an ad code's ad through the ad core (the ad's queue prefetches it, as AdLauncher does
 * for splash) and asks app.ads4.AdLoader's cache whether one is ready. Ad types as AdSelector's:
 * feed 0, splash 1, interaction 3, reward video 4, full-screen video 5.
 */
public class AdCacheUtil {

    /**
     * One shared no-op callback; it holds no state, so every preload uses this one instance.
     */
    private static final SimpleAdCallback IGNORE = new SimpleAdCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    private static AdSlot2 slot(String adCode) {
        // A fixed 1080x1920 size for every ad type, whatever the device screen.
        return new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
    }

    private static void prefetch(Object ad) {
        // instanceof is false for null, so a null from AdManager2, like any object that is not an
        // AdLifecycle, is skipped without error.
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setCallback(IGNORE);
        }
    }

    private static boolean cached(String adCode, int type) {
        AdRequest request = AdCache.loadAdRequest(adCode, type);
        // With no stored request for this code and type, the answer is false before AdLoader is
        // asked. Otherwise the channel and ad id come from that request and the type is passed on;
        // for example, isVideoCached asks with type 4.
        return request != null
                && app.ads4.AdLoader.isCached(request.getChannel(), type, request.getAdId());
    }

    public static void loadSplash(Activity activity, String adCode) {
        prefetch(AdManager2.getInstance().getSplashAdLoader(slot(adCode), activity));
    }

    public static void loadInteraction(Activity activity, String adCode) {
        prefetch(AdManager2.getInstance().getInteractionLoader(slot(adCode), activity));
    }

    public static void loadFeed(Activity activity, String adCode) {
        prefetch(AdManager2.getInstance().getFeedProvider(slot(adCode), activity));
    }

    public static void loadNativeFeed(Activity activity, String adCode) {
        // Uses a different AdManager2 getter than loadFeed, but its cache check uses the same type
        // 0.
        prefetch(AdManager2.getInstance().getFeedAdLoader(slot(adCode), activity));
    }

    public static void loadVideo(Activity activity, String adCode) {
        prefetch(AdManager2.getInstance().getRewardVideoLoader(slot(adCode), activity));
    }

    public static void loadFullscreen(Activity activity, String adCode) {
        prefetch(AdManager2.getInstance().getFullScreenAdLoader(slot(adCode), activity));
    }

    public static boolean isSplashCached(Activity activity, String adCode) {
        return cached(adCode, 1);
    }

    public static boolean isInteractionCached(Activity activity, String adCode) {
        return cached(adCode, 3);
    }

    public static boolean isFeedCached(Activity activity, String adCode) {
        return cached(adCode, 0);
    }

    public static boolean isNativeFeedCached(Activity activity, String adCode) {
        // Same type 0 as isFeedCached, so both give the same answer for one ad code.
        return cached(adCode, 0);
    }

    public static boolean isVideoCached(Activity activity, String adCode) {
        return cached(adCode, 4);
    }

    public static boolean isFullscreenCached(Activity activity, String adCode) {
        return cached(adCode, 5);
    }
}
