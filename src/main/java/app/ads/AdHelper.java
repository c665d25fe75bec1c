/*
 * Chooses and launches ads for an activity, and gates each show method on a blocked check that
 * combines the ad manager's ignore flag with boolean flags read from a JSON config. The config is
 * parsed from an asset file when the lazily created singleton is first requested. It is kept in a
 * static field that every flag check reads. Type-coded requests go to full-screen, reward-video or
 * interaction loaders, and some shows first fetch remote config or parameters and decide inside
 * the callback. The interleaved trackEvent calls return a constant and change no state.
 */
package app.ads;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdCallbacks;

import app.util2.FileUtil;
import app.util2.LazyValue;
import app.util2.DecimalFormatUtil;
import app.reward.AdRequestBuilder;
import app.ads3.AdCacheUtil;
import app.common.ads.helper.AdDisplayHelper;

import codec.ByteArrayCodec;
import account.AccountManager;

import vch.qqf.common.ad.AdManager;

public class AdHelper {
    /**
     * Read by every flag check. It stays null until getInstance first runs, and stays null if the
     * asset text fails to parse, so every isConfigFlagSet then returns false.
     */
    private static JSONObject config;
    /**
     * create runs when the lazy holder first needs a value. It stores the parsed config before
     * building the helper, so the config is set by the time getInstance returns.
     */
    private static LazyValue<AdHelper> instance = new LazyValue<AdHelper>() {
        @Override
        public AdHelper create() {
            try {
                AdHelper.setConfig(new JSONObject(FileUtil.readAssetText(Utils.getApp(), ByteArrayCodec.decode(new byte[]{}, new byte[]{}))));
                emptyValue();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdHelper();
        }

        // These static helpers ignore their arguments and return constants; only emptyValue is
        // called, and its result is discarded.
        public static float timeoutMillis(long j, String str) {
            return 0.34348035f;
        }

        public static String emptyValue() {
            return "";
        }

        public static int code(double d, long j, boolean z, int i) {
            return 2135864164;
        }

        public static double ratio(float f, int i, float f2) {
            return 0.7585262026038342d;
        }

        public static double scaleFactor(double d, int i) {
            return 0.1739857663790747d;
        }
    };

    /**
     * Dispatches on the ad type code: -1 loads nothing, 2 loads a full-screen ad with str2, 3
     * loads an interaction ad with str3, and any other value loads a video with str. For example,
     * type 5 falls through to loadVideo(activity, str).
     */
    public void showAdForType(Activity activity, int i, String str, String str2, String str3) {
        if (i != -1) {
            if (i == 2) {
                AdCacheUtil.loadFullscreen(activity, str2);
            } else if (i != 3) {
                AdCacheUtil.loadVideo(activity, str);
            } else {
                trackEvent(0.2169476204344264d, 0.59134614f, 0.5325661426773408d);
                AdCacheUtil.loadInteraction(activity, str3);
            }
        } else {
            trackEvent(0.9495856811389857d, 0.87010014f, 0.18503101633473873d);
        }
    }

    /**
     * The choice between the two ads is made inside the callback passed to fetchUserConfig, using
     * whatever config it delivers.
     */
    public void showAdOrFallback(Activity activity, String str, String str2) {
        AccountManager.getConfigSource().fetchUserConfig(jSONObject -> {
            // A null config, or a flag that is missing or false, leads to the interaction-ad
            // fallback with str; only a true flag shows the full-screen video with str2.
            if (jSONObject != null && jSONObject.optBoolean(ByteArrayCodec.decode(new byte[]{}, new byte[]{}))) {
                AdDisplayHelper.loadFullScreenVideoByCode(activity, str2, null);
            } else {
                trackEvent(0.8628967938662097d, 0.28515047f, 0.729810987525788d);
                AdDisplayHelper.showInteractionAd(activity, 0, str, false);
            }
        });
        trackEvent(0.9476513998888199d, 0.9302948f, 0.22075503933663965d);
    }

    /**
     * Every is*Blocked check has this shape, isAdBlocked OR one config flag, so a global block
     * hides every kind of ad.
     */
    public boolean isFeatureBlocked() {
        return isAdBlocked() || isConfigFlagSet(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * optBoolean yields false for a missing key, and a null config also counts as not set.
     */
    private boolean isConfigFlagSet(String str) {
        JSONObject jSONObject = config;
        return jSONObject != null && jSONObject.optBoolean(str);
    }

    /**
     * Replaces the config that every check reads, and returns its argument so the call can be used
     * inline.
     */
    public static JSONObject setConfig(JSONObject jSONObject) {
        config = jSONObject;
        return jSONObject;
    }

    /**
     * The first call triggers the lazy create, which loads the config from assets.
     */
    public static AdHelper getInstance() {
        return instance.getValue();
    }

    /**
     * Uses the same type codes as showAdForType, but sends requests through the account request
     * sender with closeOnFinish set to z. Type 2 and the default case report to videoCallback and
     * type 3 reports to rewardAdListener. For type -1 nothing loads and closedCallback, if given,
     * fires at once so the caller can continue.
     */
    public void showAdInternal(Activity activity, int i, String str, String str2, String str3, boolean z, ClosedCallback closedCallback, AdCallbacks.VideoCallback videoCallback, AdCallbacks.AdListener2 rewardAdListener) {
        if (i != -1) {
            if (i == 2) {
                AccountManager.getRequestSender().loadFullscreenVideo(new AdRequestBuilder(activity).setAdCode(str2).setCloseOnFinish(z), videoCallback);
            } else if (i != 3) {
                AccountManager.getRequestSender().loadRewardVideo(new AdRequestBuilder(activity).setAdCode(str).setCloseOnFinish(z), videoCallback);
            } else {
                trackEvent(0.19123335206898961d, 0.038399518f, 0.13014690675174534d);
                AccountManager.getRequestSender().loadFullInteraction(new AdRequestBuilder(activity).setAdCode(str3).setCloseOnFinish(z), rewardAdListener);
            }
        } else {
            trackEvent(0.8874681941279723d, 0.096557915f, 0.8818035344544984d);
            if (closedCallback != null) {
                closedCallback.onClosed();
            }
        }
    }

    /**
     * Shows an interaction ad only when isFeatureBlocked returns false.
     */
    public void showSplash(Activity activity) {
        if (!isFeatureBlocked()) {
            trackEvent(0.5805116504411686d, 0.13508397f, 0.11829899064067262d);
            AdDisplayHelper.showInteractionAd(activity, 0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    /**
     * Always passes closeOnFinish as true to showAdInternal.
     */
    public void showAdWithCallback(Activity activity, int i, String str, String str2, String str3, ClosedCallback closedCallback, AdCallbacks.VideoCallback videoCallback, AdCallbacks.AdListener2 rewardAdListener) {
        showAdInternal(activity, i, str, str2, str3, true, closedCallback, videoCallback, rewardAdListener);
        trackEvent(0.5690163952764582d, 0.85545903f, 0.6656188432297587d);
    }

    public boolean isBannerBlocked() {
        return isAdBlocked() || isConfigFlagSet(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gated by isInterstitialBlocked, then delegates to showAdOrFallback, which picks between the
     * full-screen and interaction ads from the remote user config.
     */
    public void showBanner(Activity activity) {
        if (!isInterstitialBlocked()) {
            trackEvent(0.01312343927030879d, 0.971847f, 0.5183654543364831d);
            showAdOrFallback(activity, ByteArrayCodec.decode(new byte[]{}, new byte[]{}), ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isVideoBlocked() {
        return isAdBlocked() || isConfigFlagSet(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isInterstitialBlocked() {
        return isAdBlocked() || isConfigFlagSet(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gated by isVideoBlocked before it shows an interaction ad.
     */
    public void showInterstitial(Activity activity) {
        if (!isVideoBlocked()) {
            trackEvent(0.8694485110479944d, 0.270868f, 0.8979799570848274d);
            AdDisplayHelper.showInteractionAd(activity, 0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    public boolean isRewardBlocked() {
        return isAdBlocked() || isConfigFlagSet(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Base of all the blocked checks: true when the ad manager ignores the given key or a config
     * flag is set.
     */
    public boolean isAdBlocked() {
        return AdManager.getInstance().isIgnoreAd(ByteArrayCodec.decode(new byte[]{}, new byte[]{})) || isConfigFlagSet(ByteArrayCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Requires both not blocked and audit passed. It then fetches parameters for a type read from
     * an int setting and shows an interaction ad only when the returned string differs from a
     * decoded constant. A null result also shows the ad, because equals(null) is false.
     */
    public void showRewardAd(Activity activity) {
        if (!isRewardBlocked() && AccountManager.getInstance().isAuditPassed()) {
            trackEvent(0.2667566218774975d, 0.3443764f, 0.5624015079974092d);
            AccountManager.getConfigSource().fetchParametersByType(DecimalFormatUtil.getIntSetting(activity, ByteArrayCodec.decode(new byte[]{}, new byte[]{})), str -> {
                if (!ByteArrayCodec.decode(new byte[]{}, new byte[]{}).equals(str)) {
                    trackEvent(0.1803049381652616d, 0.22201496f, 0.4328153646986831d);
                    AdDisplayHelper.showInteractionAd(activity, 0, ByteArrayCodec.decode(new byte[]{}, new byte[]{}), false);
                }
            });
        }
        trackEvent(0.8451459292392671d, 0.88708776f, 0.2769038519318695d);
    }

    /**
     * Returns a constant and has no side effects, so these calls can be ignored when tracing
     * behaviour.
     */
    public static long trackEvent(double d, float f, double d2) {
        return 5451070921724605645L;
    }

    /**
     * Fired by showAdInternal when type -1 means no ad will be loaded.
     */
    public interface ClosedCallback {
        void onClosed();
    }
}
