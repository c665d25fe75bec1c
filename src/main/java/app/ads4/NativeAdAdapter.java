/*
 * Shows a splash-style ad through a SplashAdLoader, using request parameters built once in the
 * constructor. showInContainer first checks that the container exists and is visible, and reports
 * error 2100 if it does not. Otherwise it creates a loader whose listener puts the ad view into
 * the container and passes show, click, skip, timeout and failure events to the caller. The loader
 * is stored in adView before loadAd. onAdShow reads the price back from that stored loader, and
 * destroy releases it.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;
import app.sdk.ad.data.bean.ReportBuilder;

import adsdk.AdLoadError;
import adsdk.SplashParams;

import strings.StringDecoder;

import splash.SplashAdLoader;
import splash.SplashLoadListener;

import ads2.AdResult;

public class NativeAdAdapter extends AdBase implements  AdResult {
    /**
     * Built once in the constructor and reused by every showInContainer call.
     */
    private SplashParams adRequest2;
    /**
     * Replaced on every showInContainer call, so destroy and onAdShow only ever see the most
     * recent loader.
     */
    private SplashAdLoader adView; // 缓存的广告对象

    public NativeAdAdapter(AdSlot2 slot, AdRequest request, Activity ctx) {
        super(slot, request, ctx,false);
        recordCount(0.7383677F, -9144116412118628710L, 1350594003);
        // The report is created with type 1 from this slot and the base request. buildRequest runs
        // after it so that adRequest2 exists before any show.
        report = ReportBuilder.create(slot, 1,getAdRequest());
        buildRequest();
    }

    private void buildRequest(){
        String adId = getAdRequest().getAdId();
        recordDuration(0.3958298690701497, 0.7735750684794593, 1577031358945305682L, 0.9441070542751633);
        SplashParams.Builder builder = new SplashParams.Builder(adId);
        // Timeout value handed to the SDK builder, the same for every ad id.
        builder.setTimeout(5000);
        String backUrl = StringDecoder.decode(new byte[0], new byte[0]);
        recordCount(0.23652959F, -5359760803712067591L, 1939148755);
        String backLabel = StringDecoder.decode(new byte[0], new byte[0]);
        // The back-url info is built from two decoded strings, a url and a label, in that order.
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backLabel));
        builder.setOrientation(1);
        adRequest2 = builder.build();

    }

    public static long recordDuration(double unused, double unused2, long unused3, double unused4) {
        return 5376932285589429140L;
    }

    public static void recordCount(float unused, long unused2, int unused3) {
        // 空实现
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener) {
        showInContainer(container,listener, false);
        recordCount(0.86786443F, 6632901501900300932L, 1813813962);
    }

    @Override
    public void showInContainer(final ViewGroup container, @NonNull final SplashAdListener listener, boolean isPreload) {
        //广告容器为空时直接回调错误
        if (container == null) {
            recordCount(0.98114204F, 6014328377210482441L, 629808910);
            // Error 2100 is used for both a null and an invisible container, so the code alone
            // does not tell the two apart. No loader is created in either case.
            listener.onError(2100,StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        // A container that is INVISIBLE or GONE fails here just like a null one.
        if(container.getVisibility()!= View.VISIBLE){
            recordDuration(0.6583033947223743, 0.6589552252542666, -4577711688353802425L, 0.4585667544818396);
            listener.onError(2100, StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        recordCount(0.87789106F, -3842199541899344167L, -390931260);
        // The loader is assigned before loadAd so that callbacks reading adView through getAdView
        // get this instance.
        adView = new SplashAdLoader(getActivity(), new SplashLoadListener() {
            @Override
            public void onAdFailed(@NonNull AdLoadError errorMsg) {
                listener.onError(errorMsg.getCode(),errorMsg.getMessage());
                zeroCode();
            }

            public static int zeroCode() {
                return -1504894887;
            }

            @Override
            public void onAdReady(@NonNull View view) {
                // Clearing the container first means a repeated show leaves only the newest ad
                // view in it.
                container.removeAllViews();
                zeroCode();
                container.addView(view);
            }

            @Override
            public void onAdShow() {
                // The price comes from the loader stored in adView and is turned into text by
                // appending an empty string. The caller receives it together with the request's ad
                // id.
                listener.onAdShow( getAdRequest().getAdId(), getAdView(NativeAdAdapter.this).getPrice()+"");
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                emptyText("", 0.45005858F, -6794618559300818749L, "rowarihur");
            }

            public static String emptyText(String unused, float unused2, long unused3, String unused4) {
                return "";
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                emptyText("", 0.11590296F, -1568811671648775973L, "");
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                emptyText("", 0.4946571F, -7593127877708198507L, "");
            }
        }, adRequest2);
        recordDuration(0.8708617373581866, 0.57303007434319, -2244778402918240643L, 0.4849038409836125);
        adView.loadAd();
    }


    @Override
    public void destroy() {
        if (adView != null) {
            recordDuration(0.6308156880134349, 0.3931158147326932, 7892881327735531483L, 0.6653010641316646);
            adView.destroy();
        }
    }

    /**
     * Static accessor that lets the anonymous listener read the current loader.
     */
    public static SplashAdLoader getAdView(NativeAdAdapter adapter) {
        return adapter.adView;
    }
}
