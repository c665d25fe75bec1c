/*
 * Implements IQfqNetworkService by building QfqHttpRequest calls and translating their callbacks
 * back to IQfqNetworkCallback. wrapCallback() makes one adapter per request that forwards success,
 * both error forms and finish, and keeps the response's raw ext object for onExtResponse. get()
 * and post() differ only in building the request with create or createSync.
 */
package app.network3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.QfqHttpRequest;
import app.checkin.model.UserAccount;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Adapts IQfqNetworkService calls onto QfqHttpRequest, passing results and the raw "ext" object back
 * through the caller's callback.
 */
public class NetworkServiceImpl implements IQfqNetworkService {

    /**
     * A null callback yields null, so the request is sent with no callback; otherwise the adapter
     * takes its result type from callback.getClazz().
     */
    @Nullable
    private <T> QfqHttpRequest.Callback<T> wrapCallback(@Nullable IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }

        return new QfqHttpRequest.Callback<T>(callback.getClazz()) {
            // Holds the ext object seen by onResponse, or stays null when the response had none.
            private JSONObject extData;

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (callback != null) {
                    callback.onError(errorMessage);
                }
            }

            // The numeric code is dropped; the caller gets only the message, as with the
            // one-argument onError.
            @Override
            public void onError(int code, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorMessage);
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            // ext is stored before super.onResponse runs, so it is already set when the parent's
            // handling continues.
            @Override
            public void onResponse(@Nullable JSONObject object) {
                // 保存 ext 字段，供 onExtResponse 转交给调用方
                if (object != null && object.has("ext")) {
                    extData = object.optJSONObject("ext");
                }
                super.onResponse(object);
            }

            // The UserAccount argument is ignored; the caller gets the raw ext JSON instead, and
            // nothing when no ext was present.
            @Override
            public void onExtResponse(UserAccount ext) {
                if (extData != null && callback != null) {
                    callback.onExtResponse(extData);
                }
            }
        };
    }

    @Override
    public String getName() {
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    @Override
    public <T> void get(@NonNull String bizName, @NonNull String apiPath,
                        @Nullable JSONObject params, @Nullable IQfqNetworkCallback<T> callback) {
        QfqHttpRequest.create(bizName, apiPath)
                .setParams(params)
                .send(wrapCallback(callback));
    }

    @Override
    public <T> void post(@NonNull String bizName, @NonNull String apiPath,
                         @Nullable JSONObject params, @Nullable IQfqNetworkCallback<T> callback) {
        // Only the builder differs from get(): createSync instead of create.
        QfqHttpRequest.createSync(bizName, apiPath)
                .setParams(params)
                .send(wrapCallback(callback));
    }
}
