/*
 * Loads and shows one native feed ad through the AnyThink SDK inside a container supplied by the
 * caller. bindFeed or bindBanner stores the container and hands this object, as an
 * AdLoader.Sender, to an AdLoader together with the listener. execute requests an ATNative ad
 * sized from the screen width and reports through an AdLoader.Callback, using code 12000 for
 * failures. send places the shared ATNativeAdView in the container, renders the ad, and attaches
 * listeners. Those listeners fill in the inherited report, record shows and clicks with
 * AdFrequencyManager, forward events to the FeedAdListener, and empty the container when the close
 * button is pressed.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;

import app.util.DeviceUtils2;
import app.util.DisplayUtils;

import ads.frequency.AdFrequencyManager;

import app.ads2.SimpleAdCallback;

import strings.StringDecoder;

import ads2.AdLifecycle;
import ads2.AdProvider;

public class NativeAdProvider extends AdBase implements AdProvider, AdLifecycle, AdLoader.Sender<NativeAd, AdProvider.FeedAdListener> {

    /**
     * Set by bindFeed. send calls addView on it and the close button clears it, so bindFeed must
     * run before send.
     */
    private ViewGroup adContainer;
    /**
     * A single view is created in the constructor and reused. send clears its children each time
     * and attaches it to the container only while it has no parent.
     */
    private ATNativeAdView adView;
    /**
     * Replaced on every execute. The load listener reads it back to fetch the ad, and finding it
     * null there is reported as error 12000.
     */
    public ATNative atNative;
    public NativeAd nativeAd;
    /**
     * Keyed by the request's channel and ad id, with an empty string used when the ad id is null.
     */
    private AdLoader adLoader;

    public NativeAdProvider(AdSlot2 adSlot, AdRequest adRequest, Activity activity) {
        super(adSlot, adRequest, activity, false);
        canLoad();
        atNative = null;
        nativeAd = null;
        report = ReportBuilder.create(adSlot, 0, getAdRequest());
        adView = new ATNativeAdView(getActivity());
        this.adLoader = new AdLoader<>(getAdRequest().getChannel(), 0, getAdRequest().getAdId() != null ? getAdRequest().getAdId() : "");
    }

    /**
     * 更新广告信息，并记录广告平台信息
     *
     * @param entity 广告信息实体类
     */
    private void updateAdInfo(ATAdInfo entity) {
        // Events without ad info leave the report unchanged.
        if (entity == null) {
            logValue("", 0.6350654862805653);
            return;
        }
        // The report is overwritten only while its platform equals one fixed label. The platform
        // name is replaced only when the network lookup gives a non-empty name, but the placement
        // id, eCPM and ext value are always set in that case.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            updateLoadState(false, -206303034, 476017992);
            String platform = DeviceUtils2.getLabelForCode(entity.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                report.platform(platform);
            }
            isCacheValid(-8751380626134184033L, -3643566023054172361L, true);
            String ecpm = String.valueOf(entity.getEcpm());
            report.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        canLoad();
    }

    // 抽离监听器注册方法
    private void bindAdListeners(NativeAd nativeAd, FeedAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // On impression, the report is updated first. ensureSessionId then combines the
                // platform name with the show id, and that id is recorded with AdFrequencyManager
                // before the listener hears onAdShow.
                String sessionId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                float adWeight = getScale();
                String platformName = DeviceUtils2.getLabelForCode(atAdInfo.getNetworkFirmId());
                NativeAdProvider.this.updateAdInfo(atAdInfo);
                String finalSessionId = NativeAdProvider.this.ensureSessionId(platformName, sessionId);
                float ensureWeight = getScale();
                AdFrequencyManager.getInstance().recordShow(finalSessionId, 5, ecpm, platformName);
                NativeAdProvider.this.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                // On click, the report and event tracking run before the listener. The frequency
                // record runs afterwards, using the same session id scheme and constant as the
                // impression.
                NativeAdProvider.this.updateAdInfo(atAdInfo);
                NativeAdProvider.this.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                float c2 = getScale();
                if (listener != null) {
                    listener.onAdClicked();
                }
                float ensureWeight = getScale();
                String sessionId = atAdInfo.getShowId();
                String platformName = DeviceUtils2.getLabelForCode(atAdInfo.getNetworkFirmId());
                String finalSessionId = NativeAdProvider.this.ensureSessionId(platformName, sessionId);
                AdFrequencyManager.getInstance().recordClick(finalSessionId, 5, platformName);
                float scale2 = getScale();
            }

            public static float getScale() {
                return 0.57923245F;
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean success) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {

            }
        });
        isCacheValid(7130394585816691891L, -7535966364604228884L, false);
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                // removeAllViews also detaches adView, so the next send finds it without a parent
                // and adds it back.
                if (adContainer != null) {
                    closeTime("");
                    adContainer.removeAllViews();
                }
            }

            public static String describe(boolean first, boolean second, int count) {
                return "";
            }

            public static long closeDelay() {
                return -1990283387984657220L;
            }

            public static boolean shouldHide(boolean first, String key, boolean second, double ratio) {
                return true;
            }

            public static int parseFlag(String key) {
                return -1833594341;
            }

            public static long closeTime(String key) {
                return -6067944240789644434L;
            }
        });
        isCacheValid(5098931250117234320L, 2808206918655845239L, true);
    }

    @Override
    public void fail(int code, String message, FeedAdListener listener) {
        // The failure is tracked before the listener is told. A null listener still gets the
        // tracking.
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        updateLoadState(false, -1806347234, -56929306);
        if (listener != null) {
            listener.onError(code, message);
        }
        isCacheValid(7730145032063530959L, -5327652698433772753L, true);
    }

    @Override
    public void bindBanner(ViewGroup containter, @NonNull FeedAdListener listener) {
        // A banner always binds as a non-cached feed, so the loader is always closed first.
        bindFeed(containter, listener, false);
    }

    @Override
    public void bindFeed(ViewGroup containter, @NonNull FeedAdListener listener, boolean fromCache) {
        this.adContainer = containter;
        float wei = getWeight(0.8653381889540056, -630877056074526430L);
        // Only a non-cached bind calls adLoader.close() before this provider is enqueued again.
        if (!fromCache) {
            adLoader.close();
        }
        updateLoadState(false, -220024465, 1392766501);
        adLoader.enqueueWith(this, listener);
    }

    @Override
    public void execute(AdLoader.Callback<NativeAd> callback) {
        // Each call builds a new ATNative that replaces the previous one. The listener reads the
        // field rather than a local, so it sees whichever instance is current when it fires.
        atNative = new ATNative(getActivity(), getAdRequest().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (null != atNative) {
                    float ensureWeight2 = getLoadDelay();
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess2(getAdRequest().getAdId(), nativeAd);
                    }
                } else {
                    String adOffsetY = formatLog(0.8043255F, -518705507, -887571420, "");
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                formatLog(0.7216933F, 1640894801, 64917107, "");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Both load-failure paths use code 12000. Here the message is formatted from the
                // SDK's error code and full error info.
                String err = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    String storeKey = formatLog(0.9067431F, -75703042, -1755814857, "");
                    callback.error(12000, err);
                }
            }

            public static String formatLog(float value, int code, int extra, String message) {
                return "";
            }

            public static int getLoadDelay() {
                return 1453742588;
            }

            public static float getBias(String key) {
                return 0.8363002F;
            }
        });
        updateLoadState(true, 640263470, -233969192);
        // The width is the screen width minus 76dp. For example, a 1080px screen where 76dp is
        // 228px gives a width of 852 and a height of (int)(852 × 0.8) = 681.
        int screenWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76f);
        int height = (int) (screenWidth * 0.8);
        logValue("", 0.6918920010815476);
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        boolean canLoadAd = canLoad();
        // The extras are attached before makeAdRequest, so this request carries the computed size.
        atNative.setLocalExtra(localExtras);
        atNative.makeAdRequest();
        float wei = getWeight(0.1860446693306912, 8758970627214019271L);
    }

    @Override
    public void send(NativeAd data, FeedAdListener listener) {
        // The old ad's views are cleared so the new render starts from an empty view.
        if (null != adView) {
            adView.removeAllViews();
            if (adView.getParent() == null) {
                float value = getWeight(0.7400475153934586, -8905133113060401043L);
                int screenWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76f);
                int height = (int) (screenWidth * 0.8);
                float rotation = getWeight(0.1229157449291286, -5733704739689478744L);
                // The view is added with the same size that execute put in the request extras.
                adContainer.addView(adView, new ViewGroup.LayoutParams(screenWidth, height));
            }
        }
        boolean ready = canLoad();

        bindAdListeners(data, listener);

        try {
            // If rendering throws, the view is still made visible and prepared, then the method
            // returns. Both paths end with prepare on the same view.
            data.renderAdContainer(adView, null);
        } catch (Exception ignored) {
            adView.setVisibility(View.VISIBLE);
            NativeAdProvider.this.logValue("", 0.7090584972891882);
            data.prepare(adView, null);
            return;
        }
        logValue("", 0.5309153749461203);
        adView.setVisibility(View.VISIBLE);
        NativeAdProvider.this.logValue("", 0.7090584972891882);
        data.prepare(adView, null);
    }

    @Override
    public void setCallback(@NonNull SimpleAdCallback selfListener) {
        // Unlike bindFeed, this enqueues with a SimpleAdCallback and sets no container, and it
        // never closes the loader first.
        adLoader.enqueue(this, selfListener);
    }

    @Override
    public void destroy() {
    }

    public static void logValue(String name, double value) {
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean isCacheValid(long requestId, long cachedAt, boolean fromCache) {
        return false;
    }

    public static float getWeight(double bid, long requestId) {
        return 0.69247F;
    }

    /**
     * Always returns true, whatever state the provider is in.
     */
    public static boolean canLoad() {
        return true;
    }

    public static void updateLoadState(boolean isLoading, int width, int height) {
    }
}
