/*
 * Each ad call takes an activity, an ad id and a channel number, after init has been given the SDK
 * info. loadAd, showAd and requestAd report their outcome through LoadListener as a success flag
 * and a message; preloadAd takes no listener.
 */
package sdk.ads;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A channel's account-binding flow (AuthDispatcher hands each call to the one registered for the
 * channel in app.channel.ChannelRegistry; app.alipay.AlipayAuth for Alipay).
 */
public interface AdLoader {

    void init(QfqSdkInfo qfqSdkInfo);

    void preloadAd(Activity activity, String adId, int channel);

    void loadAd(Activity activity, String adId, int channel, LoadListener adLoadListener);

    void showAd(Activity activity, String adId, int channel, LoadListener adLoadListener);

    void requestAd(Activity activity, String adId, int channel, LoadListener adLoadListener);

    interface LoadListener {
        void onResult(boolean success, String message);
    }
}
