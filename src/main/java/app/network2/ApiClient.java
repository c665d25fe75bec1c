/*
 * A singleton HTTP client that sends requests on a cached thread pool and delivers the result to
 * the main thread through a Handler. The public senders build the URL with buildUrl and the body
 * as JSON or as a form, then pass them to enqueue. enqueue calls execute, which opens an
 * HttpURLConnection, writes any body, reads the status, body and headers, and throws
 * HttpStatusException for any status outside 2xx. enqueue turns a parsed JSON body into
 * onResponse, and anything else into a RequestError for the error listener. The synchronous
 * variants call execute directly on the caller's thread and return "" when the request fails.
 */
package app.network2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.internal.support.error.RequestError;
import app.util.EncryptedConfig;
import http.Response;
import network.AdRequest;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's HTTP client over HttpURLConnection. A request goes to base + path (with no base, to the
 * server address of the SETTING_D setting); the work runs on a background thread and the listeners
 * are called on the main thread: the response's JSON, or a RequestError that holds the response
 * (status, body) when the server answered with an error status or with no JSON, and none when it
 * could not be reached.
 */
public class ApiClient {

    /**
     * Created eagerly when the class loads, and shared by all callers.
     */
    private static final ApiClient INSTANCE = new ApiClient();
    /**
     * Applied separately to connecting and to each read, so a slow request can take longer than 15
     * seconds in total.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * Each concurrent request gets its own thread; idle threads are reused.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Both listeners are always posted here, so they run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** POST with the params as a JSON body. */
    public void sendPost(String url, String path, JSONObject params, Response.ResponseListener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null params object becomes "{}", so a JSON POST always has a body and a Content-Type.
        String body = params == null ? "{}" : params.toString();
        enqueue("POST", buildUrl(url, path, null), body, "application/json; charset=utf-8", listener, errorListener);
    }

    /** POST with the params form-encoded. */
    public void sendPostType2(String url, String path, JSONObject params, Response.ResponseListener<JSONObject> listener, Response.ErrorListener errorListener) {
        // toQuery(null) gives "", a non-null body, so even an empty form POST sends a Content-Type
        // and Content-Length 0.
        enqueue("POST", buildUrl(url, path, null), toQuery(params), "application/x-www-form-urlencoded; charset=utf-8", listener, errorListener);
    }

    /** GET with the params in the query. */
    public void getWithParams(String url, String path, JSONObject params, Response.ResponseListener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The body is null, so execute sends no Content-Type and does not open an output stream.
        enqueue("GET", buildUrl(url, path, params), null, null, listener, errorListener);
    }

    /** POST of a bean as JSON to the server address. */
    public void postModel(Object model, Response.ResponseListener<JSONObject> listener, Response.ErrorListener errorListener) {
        // buildUrl(null, "", null) gives just the server address from the SETTING_D setting.
        enqueue("POST", buildUrl(null, "", null), QfqStringUtil.toJson(model), "application/json; charset=utf-8", listener, errorListener);
    }

    /** Blocking POST of a text body; the response body, or "" when it failed. */
    public String postSync(String url, String data) {
        try {
            // HttpStatusException is an IOException, so an error status also returns "" and its
            // body is dropped.
            return new String(execute("POST", url, data, "application/json; charset=utf-8").data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Blocking GET; the response body, or "" when it failed. */
    public String requestUrlSync(String url) {
        try {
            return new String(execute("GET", url, null, null).data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private void enqueue(final String method, final String url, final String body, final String contentType,
                         final Response.ResponseListener<JSONObject> listener, final Response.ErrorListener errorListener) {
        executor.execute(() -> {
            RequestError error;
            try {
                AdRequest response = execute(method, url, body, contentType);
                try {
                    // Only a JSON object body succeeds; an empty body or a JSON array throws
                    // JSONException.
                    final JSONObject json = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onResponse(json);
                        }
                    });
                    // Returns so that the error post below is skipped after a success.
                    return;
                } catch (JSONException e) {
                    error = new RequestError(response);
                }
            } catch (HttpStatusException e) {
                error = new RequestError(e.response);
            } catch (IOException e) {
                error = new RequestError(e);
            }
            // Copied into a final local so the lambda can capture it.
            final RequestError failure = error;
            mainHandler.post(() -> {
                if (errorListener != null) {
                    errorListener.onErrorResponse(failure);
                }
            });
        });
    }

    /** Sends one request; an answer outside 2xx throws HttpStatusException with the response. */
    private AdRequest execute(String method, String url, String body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // A null body (GET) opens no output stream; an empty string still writes a zero-length
            // body.
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                // Sets the length in UTF-8 bytes rather than characters, so "é" counts as 2; this
                // also avoids chunked transfer.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            // HttpURLConnection.getInputStream throws for statuses of 400 and above, so those
            // bodies are read from the error stream instead.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can return null, for example when there is no body; this gives an
            // empty array instead.
            byte[] data = in == null ? new byte[0] : readAll(in);
            Map<String, String> headers = new HashMap<>();
            Map<String, List<String>> allHeaders = connection.getHeaderFields();
            for (Map.Entry<String, List<String>> entry : allHeaders.entrySet()) {
                // HttpURLConnection lists the status line under a null key, which is skipped here.
                // Only the first value of each header goes into headers, while allHeaders keeps
                // them all.
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            AdRequest response = new AdRequest(status, data, headers, allHeaders);
            // Statuses 1xx and 3xx count as failures too, not just 4xx and 5xx.
            if (status < 200 || status > 299) {
                throw new HttpStatusException(response);
            }
            return response;
        } finally {
            // Runs on success and on every throw, including HttpStatusException.
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the stream it was given, so callers must not reuse it.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String buildUrl(String url, String path, JSONObject query) {
        // A null or empty base falls back to the SETTING_D server address.
        String base = url == null || url.isEmpty() ? EncryptedConfig.getSettingD() : url;
        String full = base + (path == null ? "" : path);
        String q = toQuery(query);
        return q.isEmpty() ? full : full + (full.contains("?") ? "&" : "?") + q;
    }

    private static String toQuery(JSONObject params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (sb.length() > 0) {
                    sb.append('&');
                }
                try {
                    // String.valueOf turns JSON null into "null" and a nested object into its JSON
                    // text; URLEncoder encodes a space as "+".
                    sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(params.opt(key)), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Carries the full response through the IOException path, so enqueue can build a RequestError
     * with the status and body.
     */
    private static class HttpStatusException extends IOException {
        final AdRequest response;

        HttpStatusException(AdRequest response) {
            super("HTTP " + response.statusCode);
            this.response = response;
        }
    }
}
