/*
 * Forwards every AdLoader call, through one shared instance, to the loader that ChannelRegistry
 * returns for the given channel.
 */
package app.alipay;

import android.app.Activity;

import app.channel.ChannelRegistry;
import sdk.ads.AdLoader;

import vch.qqf.common.bean.QfqSdkInfo;

public class AuthDispatcher implements AdLoader {
    private static AuthDispatcher instance;

    private AuthDispatcher() {
    }

    /**
     * Creates the instance lazily and checks again inside the lock, so threads that race past the
     * first check still create only one.
     */
    public static AuthDispatcher getInstance() {
        if (null == instance) {
            synchronized (AuthDispatcher.class) {
                if (null == instance) {
                    instance = new AuthDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(QfqSdkInfo qfqSdkInfo) {
        // init always goes to registry entry 2, whatever channel later calls use. With no loader
        // there, nothing is initialised.
        AdLoader loader = ChannelRegistry.get(2);
        if (loader != null) {
            loader.init(qfqSdkInfo);
        }
    }

    @Override
    public void preloadAd(Activity activity, String adId, int channel) {
        // When the registry has no loader for the channel, this and the following methods return
        // without calling the listener.
        AdLoader loader = ChannelRegistry.get(channel);
        if (loader != null) {
            loader.preloadAd(activity, adId, channel);
        }
    }

    @Override
    public void loadAd(Activity activity, String adId, int channel, LoadListener adLoadListener) {
        AdLoader loader = ChannelRegistry.get(channel);
        if (loader != null) {
            loader.loadAd(activity, adId, channel, adLoadListener);
        }
    }

    @Override
    public void showAd(Activity activity, String adId, int channel, LoadListener adLoadListener) {
        AdLoader loader = ChannelRegistry.get(channel);
        if (loader != null) {
            loader.showAd(activity, adId, channel, adLoadListener);
        }
    }

    @Override
    public void requestAd(Activity activity, String adId, int channel, LoadListener adLoadListener) {
        AdLoader loader = ChannelRegistry.get(channel);
        if (loader != null) {
            loader.requestAd(activity, adId, channel, adLoadListener);
        }
    }
}
