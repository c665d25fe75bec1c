/*
 * Chooses and shows one full-screen ad from two configured ad codes for an InterstitialListener
 * caller. showAd routes by which codes are present: with one code it shows that code directly, and
 * with both it runs loadAllAds. loadAllAds asks AdApi for each code's ECPM result (type 4 for the
 * first code, type 5 for the second), either from cache or by loading. Each result lands in
 * primaryResult or secondaryResult and calls selectAndShowAd, which acts only once both are
 * non-null, sends a tracking event and hands off to loadInterstitialAd (first code), loadRewardAd
 * (second code) or loadCachedAd. Load errors accumulate in errorLog, and a shared stats tracker is
 * started per round and stopped on selection or by a delayed timer.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import app.sdk.ad.data.bean.AdShowInfo;
import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads6.AdLoader;
import app.bridge.AdUtils;
import app.bridge.SensorsTracker;
import app.util.AdCache;
import strings.StringDecoder;

import timer.TaskRunner;

import ads2.AdApi;
import manager.AdManager2;
import ads2.InterstitialLoader;
import ads2.RewardAd;
import ads2.RewardVideoOwner;

/**
 * Waterfall loader for two ad codes.
 * Waits for both ECPM checks, picks the higher one and shows that ad.
 * If both checks fail, falls back to a preloaded ad.
 */
public class AdWaterfallLoader implements InterstitialLoader {
    private final Activity activity;
    /**
     * firstAdCode is shown through RewardAd with show type 4; secondAdCode is shown through
     * RewardVideoOwner with show type 5.
     */
    private final String firstAdCode;
    private final String secondAdCode;

    /**
     * Null means this round's result has not arrived yet. A failed load is stored as a non-null
     * EcpmResult(false, null) so that the pair can still complete.
     */
    private EcpmResult primaryResult;
    private EcpmResult secondaryResult;
    /**
     * Not reset between rounds, and loadCachedAd sends its whole accumulated text as the error
     * message.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Bound to the main looper, so the delayed stop posted by scheduleTimeout runs on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final TaskRunner.Tracker statsTracker;

    public AdWaterfallLoader(Activity activity,
                             String firstAdCode,
                             String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // The tracker is fetched once per loader and shared by every round; scheduleTimeout starts
        // it and reportStats stops it.
        this.statsTracker = TaskRunner.getInstance().getTracker(activity);
    }

    @Override
    public void requestAd(InterstitialListener callback) {
        // requestAd is showAd with fromTiedSort false; elsewhere the flag is only passed through
        // to the ad objects' show calls.
        showAd(callback, false);
    }

    @Override
    public void showAd(InterstitialListener callback, boolean fromTiedSort) {
        // Both codes empty (null or zero length, per TextUtils.isEmpty) fails at once with code
        // -1, before any load or tracker start.
        boolean noCodes = TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode);
        if (noCodes) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // With only one code present there is nothing to compare, so that code is shown directly
        // with viaCache false and no tracking event. For example, an empty firstAdCode and a set
        // secondAdCode go to loadRewardAd, which uses secondAdCode.
        if (TextUtils.isEmpty(firstAdCode)) {
            loadRewardAd(false, callback, fromTiedSort);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadInterstitialAd(false, callback, fromTiedSort);
        } else {
            loadAllAds(callback, fromTiedSort);
        }
    }

    /**
     * fetches the ECPM results of both ad codes, using cached results where available,
     * then selects the ad to show once both are known.
     */
    private void loadAllAds(InterstitialListener callback, boolean fromTiedSort) {
        // A new round waits for its own two results, not those of an earlier showAd.
        primaryResult = null;
        secondaryResult = null;
        // Starts the tracker before any result can arrive, since a cached result may trigger
        // selection, and with it reportStats, inside this same call.
        scheduleTimeout();
        final AdApi adApi = AdManager2.getInstance().getAdApi(activity);

        EcpmResult cachedPrimary = adApi.getAdConfig(4, firstAdCode);
        // A cached success counts as the result without loading. secondaryResult is still null at
        // this point, so this selectAndShowAd call returns at once.
        if (cachedPrimary.isSuccess()) {
            primaryResult = cachedPrimary;
            selectAndShowAd(callback, fromTiedSort);
        } else {
            // On a cache miss the first code is loaded through loadRewardVideo, and on success its
            // result is re-read from getAdConfig, so the stored value is whatever AdApi holds
            // after loading.
            adApi.loadRewardVideo(firstAdCode, new AdApi.AdListener2() {
                @Override
                public void onSuccess() {
                    primaryResult = adApi.getAdConfig(4, firstAdCode);
                    selectAndShowAd(callback, fromTiedSort);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
                    // A failure is stored as an unsuccessful result rather than left null, so the
                    // other result can still complete the pair. For example, first fails and
                    // second succeeds leads to loadRewardAd showing the second code.
                    primaryResult = new EcpmResult(false, null);
                    selectAndShowAd(callback, fromTiedSort);
                }
            });
        }

        // The second code follows the same pattern with type 5 and loadSplash; whichever of the
        // two results is set last triggers the real selection.
        EcpmResult cachedSecondary = adApi.getAdConfig(5, secondAdCode);
        if (cachedSecondary.isSuccess()) {
            secondaryResult = cachedSecondary;
            selectAndShowAd(callback, fromTiedSort);
        } else {
            adApi.loadSplash(secondAdCode, new AdApi.AdListener2() {
                @Override
                public void onSuccess() {
                    secondaryResult = adApi.getAdConfig(5, secondAdCode);
                    selectAndShowAd(callback, fromTiedSort);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg).append("\n");
                    secondaryResult = new EcpmResult(false, null);
                    selectAndShowAd(callback, fromTiedSort);
                }
            });
        }
    }

    /**
     * picks the better ad by ecpm. if both are equal, randomly picks one.
     */
    private void selectAndShowAd(InterstitialListener callback, boolean fromTiedSort) {
        // Called once per arriving result, and only the call that finds both set goes further.
        // With both results cached, the first call returns here and the second one selects.
        if (primaryResult == null || secondaryResult == null) return;

        // Stops the tracker started by scheduleTimeout; the delayed stop from that method still
        // runs later.
        reportStats();

        // collects both results for the tracking event
        JSONObject waterfallInfo = new JSONObject();
        boolean firstOk = primaryResult.isSuccess();
        boolean secondOk = secondaryResult.isSuccess();

        // Both failed: the event records false, false and zero prices, and loadCachedAd is tried
        // instead of either code.
        if (!firstOk && !secondOk) {
            // both failed — fall back to a preloaded ad
            try {
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadCachedAd(callback);
        } else if (!firstOk) {
            try {
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadRewardAd(false, callback, fromTiedSort);
        } else if (!secondOk) {
            try {
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadInterstitialAd(false, callback, fromTiedSort);
        } else {
            // Both succeeded: viaCache is true in every branch below, so the close info names the
            // other code as the cached one.
            double priceA = primaryResult.getEcpm();
            double priceB = secondaryResult.getEcpm();
            try {
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priceA);
                waterfallInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priceB);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // For example, priceA 3.5 and priceB 2.0 give 1 and show the first code, while 2.0 and
            // 3.5 give -1 and show the second code.
            int compare = Double.compare(priceA, priceB);
            if (compare == 1) {
                loadInterstitialAd(true, callback, fromTiedSort);
            } else if (compare == -1) {
                loadRewardAd(true, callback, fromTiedSort);
            } else {
                // exact tie — 50/50 coin flip
                boolean pickFirst = new Random().nextBoolean();
                // A new Random is made per tie, so equal prices such as 2.0 and 2.0 show either
                // code with equal chance.
                if (pickFirst) {
                    loadInterstitialAd(true, callback, fromTiedSort);
                } else {
                    loadRewardAd(true, callback, fromTiedSort);
                }
            }
        }

        // Sent after the chosen ad call has been started, for every outcome that reaches this
        // point, including the fallback.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                waterfallInfo);
    }

    private void loadRewardAd(final boolean viaCache, final InterstitialListener callback, boolean fromTiedSort) {
        // Builds the slot for secondAdCode at 1080x1920 with the device token as user id; every
        // slot in this class uses the same size and user id.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .build();

        RewardVideoOwner rewardAd = AdManager2.getInstance().createRewardVideo(adSlot, activity);
        // A null owner ends the request with code -1 and no close info.
        if (rewardAd == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardAd.showAd(new RewardVideoOwner.RewardAdListener() {
            @Override
            public void onAdClose(String reahAdCodeId) {
                AdShowInfo adCloseInfo = new AdShowInfo();
                // viaCache true means this ad won the comparison, so the close info also names
                // firstAdCode with type 4 as the cached alternative.
                if (viaCache) {
                    adCloseInfo.setCacheAdCode(firstAdCode);
                    adCloseInfo.setCacheAdType(4);
                }
                adCloseInfo.setRealShowAdCodeId(reahAdCodeId);
                // Show type 5 marks the second code's ad, matching the type used with getAdConfig
                // for that code.
                adCloseInfo.setShowAdType(5);
                callback.onAdClose(adCloseInfo);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdShow(String reahAdCodeId) {
                callback.onAdShow(reahAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                // Bar clicks reach the caller as a plain onClick.
                callback.onClick();
            }
        }, fromTiedSort);
    }

    private void loadInterstitialAd(final boolean viaCache, final InterstitialListener callback, boolean fromTiedSort) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .build();

        // The first code's ad comes from createRewardAd and is started with loadApp; a null result
        // fails with code -1.
        RewardAd interstitialAd = AdManager2.getInstance().createRewardAd(adSlot, activity);
        if (interstitialAd == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        interstitialAd.loadApp(new RewardAd.RewardListener() {
            @Override
            public void onAdClose(String realAdCodeId) {
                AdShowInfo adCloseInfo = new AdShowInfo();
                if (viaCache) {
                    adCloseInfo.setCacheAdCode(secondAdCode);
                    adCloseInfo.setCacheAdType(5);
                }
                adCloseInfo.setRealShowAdCodeId(realAdCodeId);
                adCloseInfo.setShowAdType(4);
                callback.onAdClose(adCloseInfo);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            // Video errors, reward verification, download and install events are ignored; only
            // onError reaches the caller as an error.
            @Override
            public void onVideoError(int errorCode, String extraInfo) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdShow(String realAdCodeId) {
                callback.onAdShow(realAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        }, fromTiedSort);
    }

    /**
     * fallback path when both ad codes failed —
     * shows an ad from the preload cache.
     */
    private void loadCachedAd(InterstitialListener callback) {
        // The fallback slot uses firstAdCode, and its close info reports show type 4 without any
        // cached-code fields.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceToken())
                .build();

        // Takes the preloaded request for type 4. When none exists, the accumulated errorLog plus
        // one more message is sent as the error.
        AdRequest cachedRequest6 = AdCache.getPreloadedRequest(4);
        if (cachedRequest6 == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }

        // The source is set on the preloaded request before AdLoader turns it into an ad.
        cachedRequest6.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardAd firstAd = AdLoader.createInterstitialAd(cachedRequest6, adSlot, null, activity);
        if (firstAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        // Unlike the other paths, this one starts with downloadApp and passes no fromTiedSort
        // flag.
        firstAd.downloadApp(new RewardAd.RewardListener() {
            @Override
            public void onAdClose(String realAdCodeId) {
                AdShowInfo adCloseInfo = new AdShowInfo();
                adCloseInfo.setRealShowAdCodeId(realAdCodeId);
                adCloseInfo.setShowAdType(4);
                callback.onAdClose(adCloseInfo);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors here append to errorLog and report code -1 with the whole log, not the
                // code received.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg);
                callback.onError(-1, errorLog.toString());
            }

            @Override
            public void onVideoError(int errorCode, String extraInfo) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdShow(String realAdCodeId) {
                callback.onAdShow(realAdCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    /**
     * stops the stats tracker.
     */
    private void reportStats() {
        // This can run twice per round, once on selection and once from the delayed runnable.
        statsTracker.stop();
    }

    /**
     * starts the stats tracker and stops it again after 10 seconds.
     */
    private void scheduleTimeout() {
        statsTracker.start();
        // The delayed runnable only stops the tracker; it neither ends the round nor calls the
        // callback, so a round whose results never arrive gets no callback from here.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportStats();
            }
        }, 10000);
    }
}
