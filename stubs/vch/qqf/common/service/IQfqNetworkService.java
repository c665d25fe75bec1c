// Stand-in for the vch.qqf base SDK: the network service the app implements (NetworkServiceImpl)
// and registers with QfqService.addService; registered under getName(), by default this type's name.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {

    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    <T> void get(String bizName, String apiPath, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String bizName, String apiPath, JSONObject params, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        void onError(String message);

        void onFinish(boolean success);

        void onExtResponse(JSONObject ext);
    }
}
