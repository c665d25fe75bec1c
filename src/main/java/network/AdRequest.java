package network;

import java.util.List;
import java.util.Map;

/**
 * One HTTP response as app.network2.ApiClient received it: the status code, the raw body and the
 * headers. The request errors (app.sdk.core.internal.support.error) carry it as networkResponse.
 */
public class AdRequest {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final Map<String, List<String>> allHeaders;

    public AdRequest(int statusCode, byte[] data, Map<String, String> headers, Map<String, List<String>> allHeaders) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
    }
}
