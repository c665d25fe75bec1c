/*
 * Answers configuration requests asynchronously: A/B data comes from a shared AbTestManager keyed
 * by abName, while function and withdraw configs both come from the AppConfigManager singleton.
 * Each response is relayed to the caller's listener only when that listener is non-null.
 */
package adloader.qfq.impl;

import adconfig.AbTestManager;
import config.AppConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 库中的配置加载
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Public and static, so every instance of this loader shares one manager, and any code can
     * replace it.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int abName, IConfigResponseListener listener) {
        abTestManager.fetchData(abName, response -> {
            if (listener != null) {
                computeRequestId(188762979, "yymqdib");
                listener.onResponse(response);
            }
        });
        computeSyncInterval(-709419219, -1719005290946918461L, 0.6263868653766739);
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        AppConfigManager.getInstance().request(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
            buildTag("stgk");
        });
        buildTag("anprovotur");
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        // Makes the same request call as fetchFunctionConfigData, so both listeners are fed the
        // response of that one request type.
        AppConfigManager.getInstance().request(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
            computeRequestId(1952684963, "sdgbkhrthm");
        });
    }

    public static float computeSyncInterval(int abName, long timestamp, double factor) {
        return 0.1607601F;
    }

    public static long computeRequestId(int code, String tag) {
        return 8615939980272167914L;
    }

    public static String buildTag(String key) {
        return "njud";
    }
}
