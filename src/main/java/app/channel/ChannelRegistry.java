/*
 * Static map from a channel code to its AdLoader, filled once when the class loads. get returns
 * null for any code other than 2.
 */
package app.channel;

import java.util.HashMap;
import java.util.Map;

import app.alipay.AlipayAuth;
import sdk.ads.AdLoader;

/**
 * The account-binding flow of each channel code (2: Alipay), as AuthDispatcher looks them up.
 */
public final class ChannelRegistry {

    private static final Map<Integer, AdLoader> LOADERS = new HashMap<>();

    static {
        LOADERS.put(2, new AlipayAuth());
    }

    private ChannelRegistry() {
    }

    public static AdLoader get(int channel) {
        return LOADERS.get(channel);
    }
}
