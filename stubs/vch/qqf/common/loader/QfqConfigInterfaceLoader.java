// Stand-in for the vch.qqf base SDK: the config loader interface the app implements
// (ConfigLoaderImpl) for A/B, function and withdraw config; each answer is the fetched JSON.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abName, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
