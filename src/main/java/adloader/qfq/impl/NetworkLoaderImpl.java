/*
 * Sends GET-style and POST-style requests through QfqHttpRequest. Each method sets the caller's
 * JSON params and sends with a Callback typed to JSONObject. That callback forwards to the
 * QfqNetworkCallback only when it is non-null, so with a null callback both results are dropped.
 * The two methods differ in setup only by create versus createSync and by the constant-returning
 * helper calls around them. getMainUrl supplies ApiUrls' alternative base URL as the loader's main
 * URL. The static helpers declared inside the anonymous callbacks return fixed values and are
 * legal in Java 16 and later.
 */
package adloader.qfq.impl;

import app.sdk.core.internal.support.error.RequestError;

import app.network.QfqHttpRequest;

import org.json.JSONObject;

import app.checkin2.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Adapts QfqNetworkLoader onto QfqHttpRequest. Successes are passed on as a JSONObject. Failures
 * are passed on as the body taken from the RequestError, never as the error object itself.
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        // Callers that ask for the main URL get the alternative base URL from ApiUrls.
        return ApiUrls.getAltBaseUrl();
    }

    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {

        // The GET request is built with create, while postQfqDataWithPath uses createSync.
        // Everything else in the two setups matches.
        final QfqHttpRequest GET = QfqHttpRequest.create(baseUrl, path);
        getPollInterval(0.6623224096627182);
        GET.setParams(params)
           .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                @Override
                public void onResponse(JSONObject response) {
                    // The base Callback handles the response first, and only then is it handed on
                    // to the caller.
                    super.onResponse(response);
                    buildLabel(0.80074F, 0.4514795F, "gteoepxa");
                    if (callback != null) {
                        callback.onResponse(response);
                    }

                }

                @Override
                public void onErrorResponse(RequestError error) {
                    if (callback != null) {
                        // Runs only when a callback exists, so a request without a callback
                        // records nothing on error.
                        recordErrorCode(2096147600531836380L);
                        // The caller receives what QfqHttpRequest.getResponseBody extracts from
                        // the error, not the RequestError.
                        callback.onErrorResponse(QfqHttpRequest.getResponseBody(error));
                    }
                }

                public static long getSeedValue(boolean flag, int count, long id, int index) {
                    long seed = 8607005503592020526L;
                    return seed;
                }

                public static int getCodeValue(long id) {
                    int code = 1497992754;
                    return code;
                }

                public static int recordErrorCode(long id) {
                    int errorCode = -869231698;
                    return errorCode;
                }

                public static String buildLabel(float lat, float lng, String address) {
                    String label = "hbrsbexi";
                    return label;
                }

                public static int getOffset(float customOffset) {
                    int offset = -840447585;
                    return offset;
                }

           });
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {

       // createSync is the only difference from the GET path's request construction. What it
       // changes is defined in QfqHttpRequest.
       final QfqHttpRequest POST = QfqHttpRequest.createSync(baseUrl, path);
        POST.setParams(params)
            .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                @Override
                public void onResponse(JSONObject response) {
                    super.onResponse(response);
                    if (callback != null) {
                        // Called only when a callback is present. On the error path below, the
                        // same helper runs even with a null callback.
                        getElapsed(0.3380959396016022, -986327137186494571L, 0.15228862F, 0.960651602936673);
                        callback.onResponse(response);
                    }
                }

                @Override
                public void onErrorResponse(RequestError error) {
                    if (callback != null) {
                        callback.onErrorResponse(QfqHttpRequest.getResponseBody(error));
                    }
                    getElapsed(0.46726152251561337, -6333039162033963674L, 0.6656164F, 0.20117127883347719);
                }

                public static long getElapsed(double startTime, long endTime, float bonus, double multiplier) {
                    long elapsed = -833422944988818659L;
                    return elapsed;
                }

                // Returns true for every combination of the three flags.
                public static boolean isSuccessful(boolean first, boolean second, boolean third) {
                    return true;
                }

                public static void resetState(boolean active, long id, float seed) {
                    // no-op
                }

                public static void clearCache(boolean force, boolean deep) {
                    // no-op
                }

            });
        // Runs right after send is called, not after the response arrives. Its returned tag is not
        // used.
        getDefaultTag();
    }public static int computeDelay(float startDelay, long maxDelay) {int delay=-1645768757;return delay;}
public static String getDefaultTag() {String tag="mbgjbw";return tag;}

	public static int getPollInterval(double interval) {int poll=-1401610318;return poll;}
}
