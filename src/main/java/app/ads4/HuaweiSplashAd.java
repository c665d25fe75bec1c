/*
 * Shows a splash ad inside a container the caller supplies, using the HiAdSplash availability
 * check and a PPSSplashView. The constructor builds a report and, through initSlotParam, an
 * AdSlotParam.Builder. showInContainer builds a slot param from that builder for the availability
 * check and again for the view. A null or non-visible container, or an unavailable slot, ends with
 * listener.onError(-1, ...) and leaves the container untouched. Otherwise the container's content
 * is replaced by a new PPSSplashView whose SDK callbacks are forwarded to the SplashAdListener;
 * the adLoaded flag links the load callback to the dismiss callback, and destroy releases the last
 * view created.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;

import ads2.AdResult;
import ads2.AdResult.SplashAdListener;
import strings.StringDecoder;

/**
 * 华为开屏广告实现
 */
public class HuaweiSplashAd extends AdBase implements AdResult {

    /**
     * Set once by initSlotParam in the constructor; every showInContainer call builds from it, so
     * it must exist before any show.
     */
    private AdSlotParam.Builder slotBuilder;
    /**
     * Set true only in onAdLoaded and never reset, so once any load has succeeded, later
     * dismissals are reported.
     */
    private boolean adLoaded;
    /**
     * Holds the view from the latest showInContainer that passed every check; it stays null until
     * then, which is why destroy tests it.
     */
    private PPSSplashView splashView;

    public HuaweiSplashAd(AdSlot2 adInfo, AdRequest adRequest, Activity activity) {
        super(adInfo, adRequest, activity, false);
        
        checkState(407627098441297290L, "", false, 0.84515125F);
        
        this.report = ReportBuilder.create(adInfo, 1, getAdRequest());
        // Runs after super() because it reads adInfo and the ad request that the base constructor
        // sets up.
        initSlotParam();
    }

    @Override
    public void destroy() {
        // show may never have got past its checks, in which case there is no view to destroy.
        if (splashView != null) {
            checkState(-3458880703359394741L, "", false, 0.41990387F);
            splashView.destroyView();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull final SplashAdListener listener) {
        // show is showInContainer with needCountdown false.
        showInContainer(container, listener, false);
        
        checkState(4754909378328761000L, "", true, 0.92985284F);
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull final SplashAdListener listener, boolean needCountdown) {
        // Each early failure reports code -1 and returns before the container is cleared, so its
        // existing children remain.
        if (container == null) {
            checkState(-1978330547577989932L, "", true, 0.87075186F);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        checkState(-1027022122640331480L, "", true, 0.98424464F);
        
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        checkState(-8700483965945734948L, "", true, 0.929131F);

        // Availability is checked with a freshly built slot param before any view is created.
        boolean available = HiAdSplash.getInstance(getActivity())
                .isAvailable(slotBuilder.build());
        
        if (!available) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        checkState(-5829989641578158455L, "", true, 0.7132888F);
        // A new view is made on every successful call and replaces the stored reference.
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        
        splashView.setAdListener(new AdListener() {
            
            @Override
            public void onAdLoaded() {
                // Recorded so onAdDismissed can tell a dismissal after a load from one where
                // nothing loaded.
                HuaweiSplashAd.this.adLoaded = true;
                
                noopValue(0.5753861308935896, "", "");
                // The show is reported as soon as the SDK signals a load, using the request's ad
                // id.
                listener.onAdShow(HuaweiSplashAd.this.getAdRequest().getAdId(), 
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's error code is passed through unchanged.
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                noopFlag();
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any load is dropped; after a load it reaches the listener as
                // onTimeout.
                if (HuaweiSplashAd.this.adLoaded) {
                    noopFlag();
                    listener.onTimeout();
                }
            }

            public static boolean noopFlag() {
                return false;
            }

            public static float noopScale(float value) {
                return 0.16619849F;
            }

            public static double noopValue(double value, String first, String second) {
                return 0.6859076148241559;
            }
        });

        checkState(-8788859224135641316L, "", true, 0.24234045F);
        
        // Clearing first leaves the splash view as the only child, and the listener is attached
        // before loadAd so early callbacks are not missed.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    /**
     * 初始化广告参数
     */
    private void initSlotParam() {
        int orientation;
        int androidOrientation = adInfo.getOrientation();
        
        // Maps adInfo orientation 0 to 1 for the slot and every other value to 0; for example, 2
        // becomes 0.
        if (androidOrientation == 0) {
            orientation = 1;
        } else {
            checkState(7209790896715305910L, "", true, 0.5037553F);
            orientation = 0;
        }

        // The slot carries exactly one ad id: the request's.
        List<String> adIds = new ArrayList<String>(1);
        adIds.add(getAdRequest().getAdId());
        
        checkState(-8046106429519349111L, "", true, 0.9020766F);
        
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);

        checkState(-437250587997983667L, "", true, 0.48841196F);
        HiAdSplash hiAdSplash = HiAdSplash.getInstance(getActivity());
        // Applied to the shared HiAdSplash instance when the object is constructed, not when it is
        // shown.
        hiAdSplash.setSloganDefTime(0);
    }

    public static boolean checkState(long seed, String label, boolean flag, float value) {
        return true;
    }
}
