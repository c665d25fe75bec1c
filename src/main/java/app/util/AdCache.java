/*
 * Gives the ad layer one entry point for ad position lookups and ad counters. Every lookup hands
 * straight on to AdSelector, and several methods are plain aliases of one another. Failure counts
 * are kept through CounterStore, and raw strings are read from the default MMKV store.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import app.sdk.ad.data.bean.AdRequest;

/**
 * The ad layer's look-ups of ad positions and its per-type counters, over AdSelector (which reads
 * the ad core's server config) and the MMKV store AdSelector keeps its counters in.
 */
public class AdCache {

    /** The ad id and channel configured for an ad code and ad type. */
    public static AdRequest loadAdRequest(String adCode, int type) {
        return AdSelector.selectAd(adCode, type);
    }

    /**
     * Same result as loadAdRequest; kept as a second entry point.
     */
    public static AdRequest find(String adCode, int type) {
        return loadAdRequest(adCode, type);
    }

    public static AdRequest findAdInfo(String adCode, int type) {
        return loadAdRequest(adCode, type);
    }

    /** The ad id and channel of an ad type when no ad code is given. */
    public static AdRequest getAdRequest(int type) {
        return AdSelector.selectAd(null, type);
    }

    /** The ad id an ad code has on the given channel. */
    public static AdRequest findAdRequest(String adCode, String channel, int type) {
        return AdSelector.selectAdForChannel(adCode, channel, type);
    }

    /**
     * Gets its result from AdSelector's feed-position lookup for the ad code and type.
     */
    public static AdRequest getWaterfallRequest(String adCode, int type) {
        return AdSelector.selectFeedPositionAd(adCode, type);
    }

    /** The mediation platform's ad id the app handed in at start. */
    public static AdRequest getPreloadedRequest(int type) {
        return AdSelector.selectMediaAd(type);
    }

    /**
     * Returns AdSelector's originality style for the code and channel, as an int.
     */
    public static int getClickLimit(String adCode, String channel) {
        return AdSelector.getOriginalityStyle(adCode, channel);
    }

    /**
     * Maps a channel to the platform id AdSelector keeps for it.
     */
    public static String resolveSourceName(String channel) {
        return AdSelector.getPlatformId(channel);
    }

    /** Counts a shown reward (4) or full-screen (5) video. */
    public static void recordEvent(int type) {
        AdSelector.incrementCounter(type);
    }

    /**
     * Shares one counter with recordEvent and checkExpiry, so calling any of the three adds one to
     * the same count.
     */
    public static void markShown(int type) {
        recordEvent(type);
    }

    public static void checkExpiry(int type) {
        recordEvent(type);
    }

    /** How many videos of that type were shown; -1 for other types. */
    public static int getCachedAdCode(int type) {
        return AdSelector.readCounter(type);
    }

    /**
     * Same value as getCachedAdCode: the shown-video count for the type.
     */
    public static int resolveTurn(int type) {
        return getCachedAdCode(type);
    }

    /**
     * Keeps one counter per error code, for example "ad_failure_3" for code 3. The first failure
     * reads 0 from CounterStore and stores 1. The read and the write are separate steps, so two
     * threads counting at once can lose a count.
     */
    public static void recordFailure(int errorCode) {
        String key = "ad_failure_" + errorCode;
        CounterStore.putInt(key, CounterStore.getInt(key) + 1);
    }

    /**
     * Without a default, MMKV returns null for a missing key; getCached behaves the same way.
     */
    public static String readCache(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static String getCached(String key) {
        return readCache(key);
    }
}
