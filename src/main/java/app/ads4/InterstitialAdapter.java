/*
 * Adapts a full-screen video ad base class to the interaction-ad interface. The constructor hands
 * the slot, request and activity straight to the parent. loadFullscreen starts the parent's
 * automatic load with a listener that passes click, show, error and close events on to the
 * caller's FullscreenListener. A close reaches the caller as onDismiss and a skip is dropped. When
 * the caller passes null, no event is passed on.
 */
package app.ads4;

import android.app.Activity;

import app.sdk.ad.data.bean.AdRequest;
import app.sdk.ad.data.bean.AdSlot2;

import strings.StringDecoder;

import ads2.InteractionAd;
import ads2.InterstitialAd;

public class InterstitialAdapter extends PangleFullScreenVideoAd implements InteractionAd {
    /**
     * 构造函数
     * @param slot 广告位信息
     * @param request 使用的广告请求
     *  @param ctx 上下文
    */
    public InterstitialAdapter(AdSlot2 slot, AdRequest request, Activity ctx) {
        super(slot, request, ctx, false);
        recordMetric("", -7804258850879324681L, 2066065529, 0.32571882F);
    }

    @Override
    public int getAdSource() {
        // Constant source id, the same for every slot and request.
        return 2;
    }

    @Override
    public int getAdType() {
        return 3;
    }

    public static double recordMetric(String unused, long unused2, int unused3, float unused4) {
        return 0.5772160404732589;
    }

    @Override
    public String getAdScene() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    @Override
    public void loadFullscreen(final FullscreenListener listener) {
        // A new listener is built on each call, so each loadFullscreen call reports to its own
        // FullscreenListener. A null listener turns every callback into a no-op instead of
        // throwing.
        loadAdAuto(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    touchNoop(-5681972833620424576L);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String unused) {
                if (listener != null) {
                    touchNoop(-5181631038131005508L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    sampleLong();
                    listener.onError(code, message);
                }
            }

            // Skips are not passed on, so the caller only ever sees show, click, error and
            // dismiss.
            @Override
            public void onSkip() {
                // 空实现
            }

            @Override
            public void onAdClose(String unused) {
                // The caller is told onDismiss, and the close argument is not passed along.
                if (listener != null) {
                    sampleLong();
                    listener.onDismiss();
                }
            }

            public static long sampleLong() {
                return -2476042776900101934L;
            }

            public static void touchNoop(long unused) {
                // 空实现
            }
        });
        getTag(1625895700, true, -5620335125312651138L);
    }

    public static String getTag(int unused, boolean unused2, long unused3) {
        return "";
    }
}
