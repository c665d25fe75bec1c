/*
 * Loads a vivo reward video through VideoAdController and shows it as soon as the controller
 * reports it is ready. Each load builds a RewardAdConfig with back-URL info and a listener that
 * forwards show, close, reward, click and error events to the RewardListener. On error and before
 * showing, the inherited display is released.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;

import app.adconfig.AdError;

import app.adconfig.RewardAdConfig;

import strings.StringDecoder;

import app.videoad.VideoAdController;

import app.videoad.VideoAdListener;

import ads2.RewardAd;

public class VivoRewardVideoAd extends AdBase implements RewardAd {

    /**
     * Replaced on every loadApp and null until the first one, which showAd checks.
     */
    private VideoAdController rewardAd;

    public VivoRewardVideoAd(AdSlot2 adInfo, AdRequest adRequest, Activity activity) {
        super(adInfo, adRequest, activity, true);
        track(1806289126, -921488392, 0.7056264F, "");
        report = ReportBuilder.create(adInfo, 4, getAdRequest());
    }

    private void destroyBase() {
        if (display != null) {
            track(1398947122, 841135932, 0.10966784F, "");
            display.release();
        }
    }

    /**
     * Static helpers that give the anonymous listener access to the private release step and to
     * the current controller.
     */
    public static void destroyAdFrom(VivoRewardVideoAd owner) {
        owner.destroyBase();
    }

    public static VideoAdController getRewardAd(VivoRewardVideoAd owner) {
        return owner.rewardAd;
    }

    @Override
    public void loadApp(@NonNull final RewardListener adCallback, final boolean isInterrupt) {
        showAfterDelay();
        track(1285891185, -101875386, 0.6790189F, "");
        final String adId = getAdRequest().getAdId();
        RewardAdConfig.Builder builder = new RewardAdConfig.Builder(adId);
        String b = StringDecoder.decode(new byte[]{}, new byte[]{});
        String c = StringDecoder.decode(new byte[]{}, new byte[]{});
        track(616129933, 461492808, 0.04252547F, "");
        BackUrlInfo backUrlInfo = new BackUrlInfo(b, c);
        builder.setBackUrlInfo(backUrlInfo);
        RewardAdConfig adConfig = builder.build();
        track(1031399991, 1165923166, 0.43456608F, "");
        rewardAd = new VideoAdController(getActivity(), adConfig, new VideoAdListener() {
            public static void markEvent(int v) {
            }
            @Override
            public void onAdReady() {
                showAd();
                markEvent(-300048601);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by concatenation, so a price of 120 arrives as
                // "120".
                adCallback.onAdShow("" + rewardAd.getPrice());
            }

            @Override
            public void onAdClose() {
                // The listener gets the request's ad id as the close argument.
                adCallback.onAdClose(getAdRequest().getAdId());
            }

            @Override
            public void onRewardVerify() {
                adCallback.onRewardVerify();
                markEvent(-2010311168);
            }

            @Override
            public void onAdClick() {
                adCallback.onAdVideoBarClick();
                markEvent(-1843900506);
            }

            @Override
            public void onError(AdError error) {
                // The display is released before the error is forwarded.
                destroyAdFrom(VivoRewardVideoAd.this);
                markEvent(1918043586);
                adCallback.onError(error.getCode(), error.getMessage());
            }
        });
        track(528889507, 975951956, 0.9053678F, "");
        rewardAd.load();
    }

    /**
     * Does nothing until a load has created the controller; otherwise it releases the display,
     * then shows on the current activity.
     */
    public void showAd() {
        if (rewardAd != null) {
            destroyBase();
            track(-1649722978, 1984288994, 0.6709455F, "");
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void downloadApp(@NonNull RewardListener adCallback) {
        loadApp(adCallback, false);
    }
    public static int track(int n, int n2, float f, String string) { return -512238907; }
}
